/*
 * Runs WeChat sign-in through the OpenSDK. sendAuthRequest shows a loading dialog and sends a
 * SendAuth request that carries the shared authState. WeChat's answer comes back later through
 * handleAuthResult, which checks the returned state against authState. It then exchanges the code
 * through UserInfoHolder.LoginApi, or reports cancel, denial or failure to the caller's Navigator.
 * loadingDialog is shared by both steps, so the outcome branches dismiss it either directly or
 * from the login callbacks. The handle overloads and the lambda form of handleAuthResult let
 * callers pass a plain success action instead of a full Navigator.
 */
package app.wechat.login

import EvriVex.Navigator
import account.UserInfoHolder
import analytics.AnalyticsTracker
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.dialog.loading.WechatLoadingDialog
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import CalteRio.ConfigManager
import strings.StringDecoder
import toast.EncodedToast
import app.util.AppContextHolder
import util.ToastUtils

/**
 * 微信登录管理器
 */
object WechatLoginManager {

    private val wxScope = StringDecoder.decode("", "")

    /**
     * 微信开放平台申请的 APPID
     */
    private val appId: String? by lazy {
        ConfigManager.getCachedConfig()?.wechatAppId
    }

    /**
     * Built lazily on first use, and a null result is cached too. If no cached config or app id
     * exists at that moment, sendAuthRequest always takes its not-installed branch afterwards.
     */
    private val wxApi: IWXAPI? by lazy {
        appId?.let { WXAPIFactory.createWXAPI(AppContextHolder.context!!, it, false) }
    }

    /** Registers the app with WeChat under [appId], as WeChat asks at start-up. */
    fun initialize(appId: String) {
        WXAPIFactory.createWXAPI(AppContextHolder.context!!, appId, true).registerApp(appId)
    }

    /**
     * Shared by sendAuthRequest and handleAuthResult; it is created once and the same instance is
     * reused across requests.
     */
    var loadingDialog: WechatLoadingDialog? = null

    /**
     * Sent as the request's state and compared with the returned stateStr; a mismatch is handled
     * as a failed login.
     */
    var authState: String? = null

    //打开微信进行登录
    fun sendAuthRequest(baseActivity: BaseActivity? = null) {
        // Sends only when an API was built and WeChat reports itself installed; otherwise only a
        // toast is shown.
        if (wxApi?.isWXAppInstalled == true) {
            baseActivity?.apply {
                showLoadingDialog(this)
            }
            val req = SendAuth.Req().apply {
                scope = wxScope
                state = authState
            }
            wxApi?.sendReq(req)
            ApplicationLifecycleObserver.SINGLETON.canChangeIcon = false
        } else {
            EncodedToast.show("", "", ToastUtils)
        }
    }

    private fun showLoadingDialog(baseActivity: BaseActivity) {
        if (loadingDialog == null) {
            loadingDialog = WechatLoadingDialog()
        }
        // A dialog still attached from an earlier request is dismissed first, so the same instance
        // can be shown again.
        loadingDialog?.apply {
            if (isAdded) {
                loadingDialog?.dismissAllowingStateLoss()
            }
        }
        loadingDialog?.apply {
            show(baseActivity.supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    fun handleAuthResult(
        baseActivity: BaseActivity,
        authResult: AuthResult,
        loginCallback: Navigator?,
    ) {
        // The strings must be equal, so two nulls also pass; authState "a" against a returned "b"
        // goes to the else branch and calls onError.
        if (authResult.stateStr == authState) {
            when (authResult.errorCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    if (authResult.code != null) {
                        // Exchanges the code for a login in the activity's lifecycleScope; the
                        // dialog stays up until this inner Navigator reports success or error, and
                        // both forward to loginCallback.
                        UserInfoHolder.LoginApi.requestLogin(baseActivity.lifecycleScope, 1, authResult.code!!, object: Navigator {
                            override fun getPureShowAd() {
                                AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
                                ToastUtils.showToast(R.string.text_point_tomorrow_youtui_008)
                                loginCallback?.getPureShowAd()
                                dismissLoadingDialog()
                            }

                            override fun onError() {
                                AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
                                loginCallback?.onError()
                                dismissLoadingDialog()
                                ToastUtils.showToast(R.string.wechat_login_failed)
                            }

                            // Left empty: only success and error forward to loginCallback and
                            // dismiss the dialog.
                            override fun showDialog() {}

                            override fun openSettings() {}
                        })
                    } else {
                        // 登录授权失败
                        dismissLoadingDialog()
                        ToastUtils.showToast(R.string.wechat_login_failed)
                    }
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    // 用户取消登录
                    dismissLoadingDialog()
                    ToastUtils.showToast(R.string.wechat_login_cancelled)
                    // Cancel maps to showDialog and denial to openSettings, so callers can react
                    // to each outcome through the same interface.
                    loginCallback?.showDialog()
                }

                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    // 用户拒绝授权
                    dismissLoadingDialog()
                    ToastUtils.showToast(R.string.wechat_auth_denied)
                    loginCallback?.openSettings()
                }

                else -> {
                    // 其他错误
                    dismissLoadingDialog()
                    ToastUtils.showToast(R.string.wechat_login_failed)
                    loginCallback?.onError()
                }
            }
        } else {
            // Reached when the returned state does not match authState.
            dismissLoadingDialog()
            ToastUtils.showToast(R.string.wechat_login_failed)
            loginCallback?.onError()
        }
    }

    // The wallets' names: handle the sign-in's answer, running [onLogin] once the account is signed in.
    fun handle(baseActivity: BaseActivity, authResult: AuthResult, loginCallback: Navigator?) =
        handleAuthResult(baseActivity, authResult, loginCallback)

    /**
     * Resolves to the lambda overload of handleAuthResult below.
     */
    fun handle(baseActivity: BaseActivity, authResult: AuthResult, onLogin: () -> Unit) =
        handleAuthResult(baseActivity, authResult, onLogin)

    /**
     * Wraps onLogin in a Navigator whose success callback runs it; cancel and denial add nothing
     * beyond the toast and dismissal done in the main overload.
     */
    fun handleAuthResult(baseActivity: BaseActivity, authResult: AuthResult, onLogin: () -> Unit) =
        handleAuthResult(baseActivity, authResult, object : Navigator {
            override fun getPureShowAd() = onLogin()

            override fun showDialog() {}

            override fun openSettings() {}
        })

    /**
     * Dismisses only while attached; the instance stays in loadingDialog for reuse.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.apply {
            if (isAdded) {
                loadingDialog?.dismissAllowingStateLoss()
            }
        }
    }
}
