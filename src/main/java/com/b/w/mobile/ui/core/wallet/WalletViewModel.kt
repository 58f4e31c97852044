/*
 * Holds the wallet screen's state and runs withdrawal checks and requests. applyWalletConfig
 * copies a WalletConfig into the item list, WalletManager's shared coin balance, login days and
 * AdViewCounter, and restore and setTransaction both delegate to it. checkWithdrawEligibility
 * tests an item against that state, and requestWithdraw then sends a pre-pay request. Every
 * outcome, success included, reaches the caller through onWithdrawError, so the config should be
 * applied before any check.
 */
package com.b.w.mobile.ui.core.wallet

import android.app.Application
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.Response
import androidx.lifecycle.viewModelScope
import apistream.ApiStreams
import apistream.TypeTokens
import app.util.AppContextHolder
import com.b.w.mobile.ui.core.BaseViewModel
import diagnostics.DiagnosticsHub
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rewardapi.ApiClient
import api.CommonParamsProvider
import strings.StringTable
import user.UserInfoHolder
import app.wallet.withdraw.AdViewCounter
import withdraw.WalletConfig
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WalletWithdrawErrorCallback
import app.wallet.withdraw.WithdrawErrorCode

class WalletViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null until applyWalletConfig runs; itemsFlow returns this same flow.
     */
    val walletItems= MutableStateFlow<List<WalletItem?>?>(null)
    val itemsFlow get() = walletItems

    /**
     * Taken from the first item's currentLoginDays, or 0 when there is none.
     */
    val loginDays =MutableStateFlow<Int>(0)

    fun requestWithdraw(walletItemData: WalletItem, withdrawCallback: WalletWithdrawErrorCallback?){
        // Package info is read only to get the app label for the description.
        val info=AppContextHolder.context!!.packageManager.getPackageInfo(
            AppContextHolder.context!!.packageName,0)

        // The item amount fills both the amount and the gold amount, and a missing openid falls
        // back to an empty string.
        val request= PrePay.PrePayReq.newBuilder()
            .setCommon(CommonParamsProvider.commonParams())
            .setOpenid(UserInfoHolder.userInfo.value?.openid?:"")
            .setWithdrawalType(1)
            .setFlag(walletItemData.additionalDetail?.flag)
            .setAmount(walletItemData.amount)
            .setGoldAmount(walletItemData.amount)
            .setTaskId(StringTable.decode("", ""))
            .setDesc(AppContextHolder.context!!.resources.getString(info.applicationInfo.labelRes)+StringTable.decode("", ""))
            .setPayMode(1).build()

        // The request is built on the caller's thread, and the network stream runs in
        // viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {

            val apiRequest=ApiClient.buildRequest(StringTable.decode("", ""),request)
            val responseType=TypeTokens.of(Response.CommonResponse::class.java)
            // Any error in the stream is reported as FAILED for this item.
            ApiStreams.streamOf(
                pageKey = "",
                sectionKey = "",
                response = responseType,
                request = apiRequest,
                modelClass = responseType
            )
                .catch { error ->
                    withdrawCallback?.onWithdrawError(WithdrawErrorCode.FAILED,walletItemData)
                }.collect{
                    // Each emitted response maps to SUCCESS or FAILED by its code.
                    when(it.code){
                        // 600076 counts as a successful withdrawal as well
                        200, 600076-> withdrawCallback?.onWithdrawError(WithdrawErrorCode.SUCCESS,walletItemData)

                        else-> withdrawCallback?.onWithdrawError(WithdrawErrorCode.FAILED,walletItemData)

                    }
                }
        }



    }
    fun restore(walletConfigData: WalletConfig) = applyWalletConfig(walletConfigData)

    // WalletActivity's names: the config from its intent, the balance it shows, the ad views it counts, the withdraw it sends.
    fun setTransaction(walletConfigData: WalletConfig) = applyWalletConfig(walletConfigData)

    /**
     * Backed by WalletManager, so every reader sees the same flow.
     */
    val walletEvents get() = WalletManager.coinFlow

    /**
     * Each read builds a new flow holding the count at that moment.
     */
    val viewCount: StateFlow<Int> get() = MutableStateFlow(AdViewCounter.currentCount())

    fun withdraw(walletItemData: WalletItem, withdrawCallback: WalletWithdrawErrorCallback?) =
        requestWithdraw(walletItemData, withdrawCallback)

    /**
     * For example, a null balance sets 0, and an empty item list sets login days and the ad count
     * to 0.
     */
    fun applyWalletConfig(walletConfigData: WalletConfig){
        walletItems.value= walletConfigData.items
        WalletManager.coinBalance.value=walletConfigData.balance?:0
        loginDays.value=walletConfigData.items?.getOrNull(0)?.additionalDetail?.currentLoginDays?:0
        AdViewCounter.setAdViewCount(walletConfigData.items?.getOrNull(0)?.additionalDetail?.adViewCount?:0)

    }

    fun checkWithdrawEligibility(item: WalletItem, withdrawCallback: WalletWithdrawErrorCallback?) {
        when{
            // Checks run in order, and only the first shortfall is reported: with amount 500 and
            // balance 300, COIN_DISCONTENT is sent and ad views are not checked.
            item.amount>WalletManager.coinBalance.value-> withdrawCallback?.onWithdrawError(WithdrawErrorCode.COIN_DISCONTENT,item)
            // The elvis operator binds before the comparison, so a missing requiredAdViews counts
            // as 0; with 5 required and 3 viewed, VIEW_COUNT_DISCONTENT is sent.
            item.additionalDetail?.requiredAdViews?:0> AdViewCounter.currentCount()->withdrawCallback?.onWithdrawError(WithdrawErrorCode.VIEW_COUNT_DISCONTENT,item)

            else->{
                // Writes the required and current login days before the last check.
                DiagnosticsHub.write(StringTable.decode("", "")+item.additionalDetail?.requiredLoginDays+StringTable.decode("", "")+ loginDays.value)
                // A missing requirement counts as 0, so it never blocks when loginDays is 0 or
                // more.
                if(item.additionalDetail?.requiredLoginDays?:0>loginDays.value)
                withdrawCallback?.onWithdrawError(WithdrawErrorCode.LOGIN_DAY_DISCONTENT,item)
                else
                    withdrawCallback?.onWithdrawError(WithdrawErrorCode.START_WITHDRAW,item)

            }
        }

    }
}
