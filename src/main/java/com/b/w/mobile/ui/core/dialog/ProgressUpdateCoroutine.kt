/*
 * After a short pause, shows the wallet's ad count against a fixed target of 5 in the host
 * dialog's progress bar, counter text and tip. When the target is met, the tip gets a fixed
 * message. Otherwise the tip states how many remain and gets two colour spans, one on each side of
 * a marker.
 */
package com.b.w.mobile.ui.core.dialog

import strings.StringTable
import app.wallet.withdraw.WalletManager

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString

import com.b.w.mobile.ui.core.R

import kotlinx.coroutines.delay

class ProgressUpdateCoroutine(private val dialog: CommonProgressRPDialog) {
    suspend operator fun invoke() {
        delay(100)
        val currentCount = WalletManager.getAdCount()
        val targetCountVal = 5
        // Integer percent: 3 ads give 3*100/5 = 60, and counts above 5 give more than 100.
        dialog.binding.progressBar.progress = currentCount * 100 / targetCountVal
        dialog.binding.progressText.text = dialog.getString(
            R.string.progress_count_format,
            currentCount,
            targetCountVal
        )
        if (currentCount >= targetCountVal) {
            dialog.binding.tipText.text = StringTable.lookup("", "")
        } else {
            val remaining = (targetCountVal - currentCount).coerceAtLeast(0)
            val tipContent = dialog.getString(R.string.remaining_tip_format, remaining)
            val str = SpannableString(tipContent)
            // Colour the text before the marker and the text after it separately
            val prefixColor = Color.parseColor(StringTable.lookup("", ""))
            // Starts at index 2 and ends where the marker first occurs.
            str.setSpan(PrefixColorSpan(prefixColor), 2, str.indexOf(StringTable.lookup("", "")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val countColor = Color.parseColor(StringTable.lookup("", ""))
            // Starts three characters past the marker and runs to the end of the text.
            str.setSpan(
                CountTextColorSpan(countColor),
                str.indexOf(StringTable.lookup("", "")) + 3,
                str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dialog.binding.tipText.text = str
        }
    }
}
