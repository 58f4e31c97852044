/*
 * Answers Navigator calls for CWalletFragment: onError and getPureShowAd each show a decoded toast
 * on the fragment's activity and log the Toaster event, while openSettings and showDialog do
 * nothing.
 */
package com.b.w.mobile.ui.core.wallet

import analytics.AnalyticsEvents
import strings.StringTable
import support.AnalyticsLogger
import toast.ToastHelper
import EvriVex.Navigator

class CWalletFragmentWalletNavigator(
    private val fragment: CWalletFragment
) : Navigator {
    override fun onError() {
        // requireActivity throws IllegalStateException if the fragment is not attached when
        // called.
        val act = fragment.requireActivity()
        ToastHelper.showToast(act, StringTable.decode("", ""))
        AnalyticsLogger.logEvent("", "", AnalyticsEvents.Toaster)
    }
    override fun getPureShowAd() {
        val act = fragment.requireActivity()
        ToastHelper.showToast(act, StringTable.decode("", ""))
        AnalyticsLogger.logEvent("", "", AnalyticsEvents.Toaster)
    }
    override fun openSettings() {
    }
    override fun showDialog() {
    }
}
