/*
 * Shows chat summaries in a recycler list. Each row shows the item's image, its name, and a
 * description whose marked sections highlight colours; tapping a row logs a search event and opens
 * SimpleChatActivity.
 */
package com.b.w.mobile.ui.gchat.simple

import app.analytics.AnalyticsTracker
import app.strings.StringDecoder
import ZalmeVel.ChatSummary
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.gchat.databinding.ItemSimpleChatBinding

class SimpleChatAdapter(
        context: Context
): BaseRecyclerViewAdapter<ChatSummary, ItemSimpleChatBinding>(context) {

    /**
     * Passes false so the recycler view attaches the row itself.
     */
    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemSimpleChatBinding {
        return ItemSimpleChatBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(view: ItemSimpleChatBinding, item: ChatSummary) {

        view.icon.setImageResource(item.imageRes)
        view.title.setText(item.name)
        view.subtitle.setText(highlight(item.description))
        view.root.setOnClickListener {

            AnalyticsTracker.trackSearch(StringDecoder.decode("", ""))
            // indexOf gives the first equal item's position, so duplicate summaries open with the
            // first one's index.
            SimpleChatActivity.start(item.name, item.imageRes, items.indexOf(item), context)
        }
    }

    // Colours every section from an opening marker up to and including its closing marker.
    fun highlight(input: String): SpannableString {

        val spannable = SpannableString(input)

        var start = 0
        var end = 0

        // Both indices start at 0, so the first search scans the whole string; the loop ends once
        // either marker search returns -1.
        while (start >= 0 && end >= 0) {

            start = input.indexOf(StringDecoder.decode("", ""), end)
            end = input.indexOf(StringDecoder.decode("", ""), start)

            if (start < 0 || end < 0)
                continue

            // end + 1 includes the closing marker's first character, e.g. markers at 3 and 9
            // colour characters 3 through 9.
            spannable.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), start, end + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        return spannable
    }
}
