/*
 * Answers Navigator calls for DWalletFragment: getPureShowAd and openLinkedPage both dispatch a
 * CLICK event, open a page named by a looked-up string and set WalletManager.settingsOpened;
 * showDialog and openSettings do nothing.
 */
package com.b.w.mobile.ui.core.wallet

import launcher.PageLauncher
import EvriVex.Navigator
import strings.StringTable
import event.EventKind
import app.util.text.MessageDispatcher
import app.wallet.withdraw.WalletManager

class DWalletFragmentWalletNavigator(private val fragment: DWalletFragment) : Navigator {
    override fun getPureShowAd() {
        MessageDispatcher.dispatch(
            "",
            "",
            EventKind.CLICK
        )
        PageLauncher.openPage(fragment.requireActivity(), StringTable.lookup("", ""))
        // settingsOpened is set on each call and never cleared here.
        WalletManager.settingsOpened = true
    }

    override fun openLinkedPage() {
        MessageDispatcher.dispatch(
            "",
            "",
            EventKind.CLICK
        )
        PageLauncher.openPage(fragment.requireActivity(), StringTable.lookup("", ""))
        WalletManager.settingsOpened = true
    }

    override fun showDialog() {}
    override fun openSettings() {}
}
