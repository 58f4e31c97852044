/*
 * Refreshes the progress dialog from the wallet's ad count against a fixed goal of five. It sets
 * the bar and the count text. The hint is a fixed string once the goal is met; otherwise it shows
 * a remaining-count message with two colored spans.
 */
package com.b.w.mobile.ui.core.dialog

import BelbeFen.ColorClickableSpan
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import com.b.w.mobile.ui.core.R
import strings.StringDecoder
import app.wallet.withdraw.WalletManager
import kotlinx.coroutines.delay

suspend fun CommonProgressRPDialog.updateProgress() {
    delay(100)
    val tasks = WalletManager.getAdCount()
    // Integer math maps the count to a percentage: 3 ads give 3 * 100 / 5 = 60, and counts above 5
    // give values over 100.
    binding.progressBar.progress = tasks * 100 / 5
    binding.countText.text = getString(R.string.progress_count_format, tasks, 5)
    if (tasks >= 5) {
        binding.hintText.text = StringDecoder.decode("", "")
    } else {
        val spannable = SpannableString(
            getString(
                R.string.remaining_count_format,
                (5 - tasks).coerceAtLeast(0)
            )
        )
        val watchVideoColor = Color.parseColor(StringDecoder.decode("", ""))
        // The first span runs from index 2 up to the start of a decoded marker substring.
        spannable.setSpan(
            object : ColorClickableSpan(watchVideoColor) {
                override fun onClick(widget: View) {}
            },
            2,
            spannable.indexOf(StringDecoder.decode("", "")),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val highLightColor = Color.parseColor(StringDecoder.decode("", ""))
        // The second span starts three characters past the same kind of marker and runs to the end
        // of the text.
        spannable.setSpan(
            object : ColorClickableSpan(highLightColor) {
                override fun onClick(widget: View) {}
            },
            spannable.indexOf(
                StringDecoder.decode(
                    "",
                    ""
                )
            ) + 3, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.hintText.text = spannable
    }
}
