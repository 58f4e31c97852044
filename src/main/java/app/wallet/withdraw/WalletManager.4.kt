package app.wallet.withdraw

import api.models.ApiFlows
import api.models.TypeTokens
import app.strings.StringTable
import prefs.PrefsHolder
import request.RequestFactory
import storage.SharedPreferencesStore
import user.UserInfoHolder
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.PrePayAll
import androidx.core.app.proto.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch

object WalletManager {
    private val amountFlow = MutableStateFlow(0)
    private val pendingAmount = MutableStateFlow(0)

    // Orders items by the number after the last separator in their name
    private val itemNumberComparator = compareBy<ListedItem?> { item ->
        item?.info?.name?.split(app.strings.StringTable.get("", ""))?.last()?.toInt()
    }

    private val ignoreFailure: suspend FlowCollector<Response.CommonResponse>.(Throwable) -> Unit = {}

    private suspend fun prePay(
        preWitdraw: Boolean,
        withdrawCallback: PrePayResultCallback?,
        walletItemData: WalletItemData?
    ) {
        val request = RequestFactory.buildRequest(app.strings.StringTable.get("", ""), PrePay.PrePayReq.newBuilder().apply {
            idStreamer = ConfigHolder.userId
            streamSuperType = Response.WatchStreamRsp.SuperType.Entertainment.number
            streamUserId = DiamondObject.roomId
            rewardType = PrePay.PrePayReq.RewardType.Normal
            items = PrePay.ItemMulti.newBuilder().apply {
                value = walletItemData!!.itemId
                count = 1
            }.build()
        }.build())
        val responseType = TypeTokens.of(Response.CommonResponse::class.java)
        api.models.ApiFlows.flowOf("", "", responseType, request, responseType)
            .catch {
                val msg = app.strings.StringTable.get("", "")
                DiagnosticsHub.Logger.write(
                    app.strings.StringTable.get("", "") + walletItemData?.itemId + app.strings.StringTable.get("", "") + msg
                )
                withdrawCallback?.onResult(WithdrawErrorCode.FAILED, msg)
            }
            .collect(
                PrePayResponseCollector(
                    withdrawCallback,
                    walletItemData
                )
            )
    }
    object NoopStringCollector : kotlinx.coroutines.flow.FlowCollector<String> {
        override suspend fun emit(value: String) {}
    }
    class PrePayAllResponseCollector(
        private val withdrawCallback: WithdrawResultCallback?,
    ) : FlowCollector<Response.CommonResponse> {
        override suspend fun emit(value: Response.CommonResponse) {
            if (value.code == 200 || value.code == 600076) {
                amountFlow.value++
                PrefsHolder.get().putInt(
                    app.strings.StringTable.get("", ""),
                    amountFlow.value
                )
                UserInfoHolder.refresh()
                DiagnosticsHub.Logger.write(app.strings.StringTable.get("", "")+ pendingAmount.value)
                pendingAmount.value = 0
                val msg = app.strings.StringTable.get("", "")
                withdrawCallback?.onResult(WithdrawErrorCode.SUCCESS, msg)
                return
            }
            withdrawCallback?.onResult(WithdrawErrorCode.FAILED, value.msg)
        }
    }


    private suspend fun prePayAll(
        withdrawCallback: WithdrawResultCallback?
    ) {
        val request = RequestFactory.buildRequest(app.strings.StringTable.get("", ""), PrePayAll.PrePayAllReq.newBuilder().apply {
            idStreamer = SharedPreferencesStore.instance.userId
            streamUserId = DiamondObject.roomId
        }.build())
        val responseType = TypeTokens.of(Response.CommonResponse::class.java)
        api.models.ApiFlows.flowOf("", "", responseType, request, responseType)
            .catch {
                withdrawCallback?.onResult(WithdrawErrorCode.FAILED, app.strings.StringTable.get("", ""))
            }
            .collect(
                PrePayAllResponseCollector(
                    withdrawCallback
                )
            )
    }

}
