/*
 * Exposes four fixed menu items as observable state and sends an account deletion request for the
 * current user. delete builds a protobuf request from common parameters and the stored openid,
 * posts it on the view model's coroutine scope, and publishes the decoded reply through events.
 */
package com.b.w.mobile.ui.core.user

import android.app.Application
import androidx.core.app.proto.AccountDel.AccountDelReq
import androidx.core.app.proto.AccountDel.AccountDelResp
import androidx.core.app.proto.Response.CommonResponse
import androidx.lifecycle.viewModelScope
import api.Client
import api.CommonParamsProvider
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.R
import http.responseFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import EvriVex.FunctionItem
import user.UserInfoHolder
import strings.StringTable

class UserInfoViewModel(
    app: Application
) : BaseViewModel(app) {
    /**
     * Stays null until delete receives a reply; each reply replaces the previous one.
     */
    val events = MutableStateFlow<AccountDelResp?>(null)

    val defaultItems by lazy {
        listOf(
            FunctionItem(
                title = R.string.Bxxx2B13xx,
                icon = R.drawable.Iv285vv4Ivv,
                index = 1
            ),
            FunctionItem(
                title = R.string.Bx242xxxx2B,
                icon = R.drawable.IuuuI1464uu,
                index = 2
            ),
            FunctionItem(
                title = R.string.AlnoRen,
                icon = R.drawable.IuuuuI6504u,
                index = 3
            ),
            FunctionItem(
                title = R.string.BwBw254ww2w,
                icon = R.drawable.IuuI859u4uu,
                index = 4
            )
        )
    }

    /**
     * Reading defaultItems here builds the lazy list as soon as the view model is constructed.
     */
    val state = MutableStateFlow(defaultItems)

    fun delete() {
        // The openid is read when delete is called, not when the request is sent.
        val req = AccountDelReq.newBuilder()
            .setCommon(CommonParamsProvider.commonParams())
            .setOpenid(UserInfoHolder.userInfo.value?.openid)
            .build()
        viewModelScope.launch {
            Client.postRequest(
                url = StringTable.get("", ""),
                req = req
            ).responseFlow<CommonResponse>("", "").catch {
                // request errors are ignored
            }.collect {
                // The common response carries the payload as bytes, which are parsed again as the
                // deletion reply.
                events.value = AccountDelResp.parseFrom(it.data.value)
            }
        }
    }
}
