/*
 * Builds SpannableStrings that colour key text with a ForegroundColorSpan. indexOf finds only the
 * first occurrence of each key: for desc "abcab" and key "ab", only characters 0 to 2 get
 * coloured. The spans are exclusive at both ends, so text later inserted at their edges stays
 * uncoloured.
 */
package app.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

object SpanHighlighter {


    fun highlight(
        desc: String,
        key: String,
        textColor: Int
    ): SpannableString {
        // An empty key skips the search and returns the description with no spans.
        if (!TextUtils.isEmpty(key)){
            val working = SpannableString(desc)
            val highlightSpan =
                ForegroundColorSpan(textColor)
            val start = working.indexOf(key)
            // a key missing from the text is left unhighlighted
            if (start >= 0) {
                working.setSpan(
                    highlightSpan,
                    start,
                    start + key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return working
        }
        return SpannableString(desc)
    }

    fun highlightKeywords(
        desc: String,
        keys: List<String>?,
        textColor: Int
    ): SpannableString {
        val working = SpannableString(desc)
        // A null list returns the description with no spans.
        if (keys != null) {
            for (key in keys) {
                // Each key gets a new span object, because calling setSpan again with the same
                // span would move it rather than add a second one. When keys overlap, both spans
                // are kept.
                val highlightSpan =
                    ForegroundColorSpan(textColor)
                val start = working.indexOf(key)
                // a key missing from the text is left unhighlighted
                if (start >= 0) {
                    working.setSpan(
                        highlightSpan,
                        start,
                        start + key.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return working
    }


}
