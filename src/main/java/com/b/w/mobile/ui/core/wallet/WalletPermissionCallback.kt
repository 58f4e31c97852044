/*
 * Runs when the reminder dialog closes and asks the wallet activity to pin its widget unless the
 * wallet notice was already shown.
 */
package com.b.w.mobile.ui.core.wallet

import CalteRio.ActivityBinder
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import app.wallet.withdraw.WalletManager

/**
 * 明确是关闭时需要用的listener
 */
class WalletPermissionCallback(private val walletActivity: NewWalletActivity) : ActivityBinder {
    /**
     * Callers must be on Android O or newer, the level this path requires.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun bind(activity: FragmentActivity) {
        if (!WalletManager.isNoticeShown()) {
            walletActivity.requestPinWidget()
        }
    }

}
