/*
 * Shows a reward dialog for the current check-in day. It reads a stored day counter, looks up that
 * day's points, advances the counter and adds the points to an accumulated total. It then shows
 * the earned, total and remaining amounts against a 10,000 goal. The restored flag set in onCreate
 * decides whether initViews writes anything, so a dialog rebuilt from saved state repeats the
 * display without counting the day or its points again.
 */
package com.b.w.mobile.ui.core.hundred

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import PrefsHolder.Prefs
import analytics.AnalyticsTracker
import strings.StringTable
import checkin.CheckInHelper
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogHundredUpBinding

class HundredUpDialog : BaseDialog<DialogHundredUpBinding>() {

    companion object {
        @JvmStatic
        fun create() = HundredUpDialog()
    }

    /**
     * True when the dialog is rebuilt from saved state. It must be set before initViews runs,
     * because both the counter write and the points added depend on it.
     */
    private var restored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restored = savedInstanceState != null
    }

    override fun initViews() {
        // On a fresh show the stored value is the day to award, but one show has already advanced
        // it, so a restored dialog steps back one. Example: stored 3 on a fresh show gives day 3
        // and stores 4; on restore it reads 4 and still shows day 3.
        val dayNumber = Prefs.instance().getInt(StringTable.decode("", ""), 1) - if (restored) 1 else 0
        val pointsEarned = CheckInHelper.pointsFor(dayNumber) * 1L
        if (!restored) Prefs.instance().putInt(StringTable.decode("", ""), dayNumber + 1)
        val pointsFormatted = CheckInHelper.formatMoney(pointsEarned)
        val headerText = String.format(StringTable.decode("", ""), pointsFormatted)
        binding.currentPoints.text =
            CheckInHelper.highlightText(requireContext(), R.color.points_highlight, headerText, pointsFormatted)
        // Passing 0 on restore still returns the running total for display, without adding the
        // day's points a second time.
        val totalPoints: Long = CheckInHelper.addAccumulated(if (restored) 0L else pointsEarned)
        binding.progressText.text = CheckInHelper.formatMoney(totalPoints)
        // The result is not clamped, so a total above 10,000 gives a negative remainder.
        val remainingPoints = 10_000L - totalPoints
        val remainingFormatted = CheckInHelper.formatMoney(remainingPoints)
        val remainingText = String.format(StringTable.decode("", ""), remainingFormatted)
        binding.remainingText.text =
            CheckInHelper.highlightText(requireContext(), R.color.remaining_highlight, remainingText, remainingFormatted)
        binding.progressBar.setStartLabel(StringTable.decode("", ""))
        binding.progressBar.setEndLabel(StringTable.decode("", ""))
        binding.closeButton.setOnClickListener {
            AnalyticsTracker.trackEvent(StringTable.decode("", ""))
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.progressBar.stop()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogHundredUpBinding = DialogHundredUpBinding.inflate(inflater, container, false)

    override fun getPageName(): String = StringTable.decode("", "")
}
