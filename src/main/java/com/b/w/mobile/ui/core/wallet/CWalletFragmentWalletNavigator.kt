package com.b.w.mobile.ui.core.wallet

import analytics.AnalyticsEvents
import strings.StringTable
import support.AnalyticsLogger
import tasks.TaskLauncher
import EvriVex.Navigator

class CWalletFragmentWalletNavigator(
    private val fragment: CWalletFragment
) : Navigator {
    override fun openTask() {
        val act = fragment.requireActivity()
        TaskLauncher.launch(act, StringTable.decode("", ""))
        AnalyticsLogger.logEvent("", "", AnalyticsEvents.Toaster)
    }
    override fun getPureShowAd() {
        val act = fragment.requireActivity()
        TaskLauncher.launch(act, StringTable.decode("", ""))
        AnalyticsLogger.logEvent("", "", AnalyticsEvents.Toaster)
    }
    override fun openSettings() {
    }
    override fun showDialog() {
    }
}
