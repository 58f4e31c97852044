/*
 * Answers Navigator calls for NewWalletActivity: onClosed and getPureShowAd each open a page
 * through PageRouter and dispatch an analytics message, while openSettings and showDialog do
 * nothing.
 */
package com.b.w.mobile.ui.core.wallet

import router.PageRouter
import strings.StringTable
import events.AnalyticsEvents
import app.util.text.MessageDispatcher
import EvriVex.Navigator

class NewWalletActivityWalletNavigator(private val activity: NewWalletActivity) : Navigator {
    override fun onClosed() {
        PageRouter.open(activity, StringTable.decode("", ""))
        MessageDispatcher.dispatch("", "", AnalyticsEvents)
    }

    override fun getPureShowAd() {
        PageRouter.open(activity, StringTable.decode("", ""))
        MessageDispatcher.dispatch("", "", AnalyticsEvents)
    }

    override fun openSettings() {

    }

    override fun showDialog() {

    }
}
