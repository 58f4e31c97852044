/*
 * Fetches one page of the signed-in user's withdrawal records and publishes it through a state
 * flow. loadRecords builds a protobuf request, sends it in a view-model coroutine, decodes the
 * reply's data bytes and replaces records; records stays null until a reply succeeds.
 */
package com.b.w.mobile.ui.core.wallet

import android.app.Application
import androidx.core.app.proto.Response
import androidx.core.app.proto.WithdrawalRecordOuterClass
import androidx.lifecycle.viewModelScope
import app.strings.StringDecoder
import api.models.ApiClient
import api.models.ResponseTypes
import api.CommonParamsProvider
import api.RewardApi
import com.b.w.mobile.ui.core.BaseViewModel
import user.UserSession
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch

class WithdrawRecordViewModel (application: Application): BaseViewModel(application)  {
    /**
     * Sent as the page size with every request.
     */
    val pageSize = 50

    // 提现列表数据
    val records = MutableStateFlow<List<WithdrawalRecordOuterClass.WithdrawalRecord>?>(null)

    // 加载数据
    fun loadRecords(pageNum: Int) {
        // The openid is read when loadRecords is called, not when the coroutine runs.
        val reqBody = WithdrawalRecordOuterClass.WithdrawalRecordReq.newBuilder()
            .setCommon(CommonParamsProvider.getCommonParams())
            .setOpenid(UserSession.userInfo.value?.openid ?: "")
            .setPageNum(pageNum)
            .setPageSize(pageSize)
            .build()

        viewModelScope.launch {
            val requestBody = RewardApi.buildRequest(StringDecoder.decode("", ""), reqBody)
            val responseType = ResponseTypes.of(Response.CommonResponse::class.java)
            // Because catch sits before collect, a failed request emits nothing and records keeps
            // its previous value.
            ApiClient.request("", "", responseType, requestBody, responseType)
                .catch  {
                        // 忽略请求错误
                }
                .collect { responseBody ->
                        val parsedResp = WithdrawalRecordOuterClass.WithdrawalRecordResp.parseFrom(responseBody.data.value)
                        // The list replaces the previous value rather than appending, so loading
                        // another page shows only that page.
                        records.value = parsedResp.listList // 获取实际列表
                }
        }
    }
}
