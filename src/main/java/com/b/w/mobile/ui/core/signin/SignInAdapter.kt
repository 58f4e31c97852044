/*
 * Binds a fixed seven-day sign-in strip. days holds seven SignDay entries, passed to the base
 * adapter at construction, and bindItem draws each row from items. setCurrentDay stores the number
 * of claimed days and rebinds all rows. Days up to that number are dimmed and unlocked, and later
 * days show a lock. The last slot uses a different icon set from the first six.
 */
package com.b.w.mobile.ui.core.signin

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.model2.SignDay
import app.strings.StringDecoder
import util.hideView
import util.resetView
import util.showView
import com.b.w.mobile.ui.core.BaseRvAdapter
import com.b.w.mobile.ui.core.databinding.ItemSignBinding

/**
 * 签到RecyclerView适配器
 */
class SignInAdapter(context: Context) : BaseRvAdapter<SignDay, ItemSignBinding>(context) {
    val days = arrayListOf(
        SignDay(1, StringDecoder.decode("", "")),
        SignDay(2, StringDecoder.decode("", "")),
        SignDay(3, StringDecoder.decode("", "")),
        SignDay(4, StringDecoder.decode("", "")),
        SignDay(5, StringDecoder.decode("", "")),
        SignDay(6, StringDecoder.decode("", "")),
        SignDay(7, StringDecoder.decode("", "")),
    )

    init {
        setItems(days)
    }

    /**
     * Counts days, not items, so the two lists must have the same length or items[position] can go
     * out of range.
     */
    override fun getItemCount(): Int = days.size

    override fun createItemView(parent: ViewGroup, viewType: Int): ItemSignBinding {
        return ItemSignBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemSignBinding, position: Int) {
        val day = items[position]

        viewBinding.apply {
            dayText.text = "${day.day}${StringDecoder.decode("", "")}"
            // Position 6 is the seventh day and shows only doneIcon. The other six days show
            // pendingIcon and bonusIcon instead.
            if (position == 6) {
                doneIcon.resetView()
                pendingIcon.hideView()
                bonusIcon.hideView()
            } else {
                doneIcon.hideView()
                pendingIcon.resetView()
                bonusIcon.resetView()
            }
            moneyText.text = day.money

            // With currentDay 3, days 1 to 3 are drawn at half alpha without a lock, and days 4 to
            // 7 are fully opaque with a lock. At the initial value of 0, every day is locked.
            if (day.day <= currentDay) {
                item.alpha = 0.5f
                lockIcon.hideView()
            } else {
                item.alpha = 1f
                lockIcon.showView()
            }
        }

    }


    private var currentDay: Int = 0
    /**
     * All rows are rebound because every row's lock state and alpha depend on currentDay.
     */
    fun setCurrentDay(currentDay: Int) {
        this.currentDay = currentDay
        notifyDataSetChanged()
    }

    fun createSizedText(text: String): SpannableString {
        return SpannableString(text).apply {
            setSpan(
                AbsoluteSizeSpan(20, true), // 20sp
                0,
                text.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
