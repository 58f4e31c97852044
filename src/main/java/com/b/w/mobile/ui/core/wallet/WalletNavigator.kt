/*
 * Navigator for the wallet screen that ignores settings and dialog requests. getPureShowAd and
 * onError each show a toast with a resolved string and then send a message through
 * MessageDispatcher.
 */
package com.b.w.mobile.ui.core.wallet

import analytics.AnalyticsEvents
import app.util.text.MessageDispatcher
import EvriVex.Navigator
import strings.StringResolver
import toast.ToastHelper

class WalletNavigator(
    private val activity: CWalletActivity,
) : Navigator {
    override fun openSettings() = Unit

    override fun showDialog() = Unit

    override fun getPureShowAd() {
        ToastHelper.showToast(
            activity,
            StringResolver.resolve("", "")
        )
        MessageDispatcher.send(
            "",
            "",
            AnalyticsEvents.DEFAULT
        )
    }

    override fun onError() {
        ToastHelper.showToast(
            activity,
            StringResolver.resolve("", "")
        )
        MessageDispatcher.send(
            "",
            "",
            AnalyticsEvents.DEFAULT
        )
    }
}
