/*
 * Answers Navigator calls for NewWalletFragment: getPureShowAd and openWithdrawRecord each open a
 * page through Router and send the walletEntry event, while openSettings and showDialog do
 * nothing.
 */
package com.b.w.mobile.ui.core.wallet

import router.Router
import EvriVex.Navigator
import strings.StringDecoder
import analytics.AnalyticsEvents
import app.util.text.MessageDispatcher

class NewWalletFragmentWalletNavigator(private val fragment: NewWalletFragment) : Navigator {
    override fun openSettings() {
    }

    override fun getPureShowAd() {
        // Both page names are decoded again on each call.
        Router.openPage(fragment.requireActivity(), StringDecoder.decode("", ""))
        MessageDispatcher.send("", "", AnalyticsEvents.walletEntry)
    }

    override fun openWithdrawRecord() {
        Router.openPage(fragment.requireActivity(), StringDecoder.decode("", ""))
        MessageDispatcher.send("", "", AnalyticsEvents.walletEntry)
    }

    override fun showDialog() {
    }
}
