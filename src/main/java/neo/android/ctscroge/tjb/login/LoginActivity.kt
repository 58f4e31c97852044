/*
 * Signs the user in through WeChat. Tapping the login button, which slides in on screen, sends a
 * SendAuth request, and the authorization result comes back as an AuthResult message on the
 * application-scoped event bus. handleLoginMessage turns that message's error code into either a
 * code-based login through UserInfoHolder or a toast. UserInfoHolder reports back through the
 * LoginCallback overrides. On success the activity starts ad setup, shows a permission hint dialog
 * and requests two permissions, and the matching permission result starts MainActivity in a
 * cleared task.
 */
package neo.android.ctscroge.tjb.login

import CalteRio.ConfigManager

import EvriVex.Navigator
import account.UserInfoHolder
import account.LoginCallback

import toast.ToastUtils

import strings.StringTable

import app.util.text.MessageDispatcher

import events.AnalyticsEvents

import ads.strategy.AdStrategyFetcher

import FenmeRa.AdLoader

import statusbar.StatusBarUtil

import display.ScreenUtils

import app.wechat.login.AuthResult

import android.animation.ValueAnimator
import android.content.Intent

import androidx.core.app.ActivityCompat
import androidx.core.app.proto.GetUinfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope

import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.about.AboutViewModel
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.dialog.PermissionHintDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers

import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.databinding.ActivityLoginBinding
import neo.android.ctscroge.tjb.main.MainActivity

class LoginActivity : BaseActivity(), Navigator, LoginCallback {

    override fun getPageName(): String = StringTable.lookup("",
                                   "")

    override fun initView() {
        StatusBarUtil.setLightStatusBar(this, true)
        // Subscribes to AuthResult messages keyed by that class's name, delivered on the main
        // thread's immediate dispatcher while this activity is at least CREATED, and sends each
        // one to handleLoginMessage.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<AuthResult>(
            this,
            AuthResult::class.java.name,
            Lifecycle.State.CREATED,
            dispatcher = Dispatchers.Main.immediate,
            isSticky = false
        ) { message ->
            handleLoginMessage(message)
        }
        viewBinding.loginButton.setOnClickListener {
            // The auth request is only sent when WeChat is installed; otherwise no loading is
            // shown and only a message tagged with the login event is dispatched.
            if (wxApi.isWXAppInstalled) {
                // This loading state stays up until handleLoginMessage or one of the callbacks
                // calls hideLoading.
                showLoading(com.b.w.mobile.ui.core.R.string.login_authorizing)
                val req = SendAuth.Req()
                req.scope = StringTable.lookup("",
                                               "")
                // The state set here is what handleLoginMessage later compares against
                // message.stateStr.
                req.state = StringTable.lookup("",
                                               "")
                wxApi.sendReq(req)
            } else {
                MessageDispatcher.dispatch("",
                                           "",
                                           AnalyticsEvents.loginEvent)
            }
        }
        // Slides the button in from the right edge: on a 1080-pixel-wide screen translationX runs
        // from 1080f down to 0f over the 500 ms set below.
        val animator = ValueAnimator.ofFloat(ScreenUtils.getScreenWidth(this).toFloat(), 0f)
        animator.addUpdateListener { valueAnimator ->
            viewBinding.loginButton.translationX = valueAnimator.animatedValue as Float
        }
        animator.duration = 500
        animator.start()
    }


    /**
     * Built on the first wxApi access, which is the first button tap; when no config is cached,
     * the ?. passes a null app id.
     */
    private val wxApiLazy: Lazy<IWXAPI> = lazy {
        val cachedWxAppId = ConfigManager.getCachedConfig()?.wechatAppId
        WXAPIFactory.createWXAPI(this, cachedWxAppId, false)
    }

    private val permissionDialogLazy = lazy<PermissionHintDialog> {
        PermissionHintDialog()
    }

    /**
     * Delegating to the lazy means onSuccess and onRequestPermissionsResult show and dismiss the
     * same dialog instance.
     */
    private val permissionDialog by permissionDialogLazy



    /**
     * Resolves AboutViewModel from this activity's own store and default factory, so it lives as
     * long as the activity's view model scope.
     */
    private val aboutViewModelLazy = ViewModelLazy(AboutViewModel::class,
                                                   { viewModelStore },
                                                   { defaultViewModelProviderFactory },
                                                   { defaultViewModelCreationExtras })


    /**
     * Inflated on first viewBinding access and cached, so every later access returns the same
     * binding.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    private fun handleLoginMessage(message: AuthResult) {
        // A message whose state does not match the one sent with the request is not processed
        // further; it only shows the unknown-error toast.
        if (message.stateStr == StringTable.lookup("",
                                                "")) {
            // Error code 0 continues to login, -4 and -2 get their own toasts, and any other
            // value, for example -1, falls to the generic unknown-error toast.
            when (message.errorCode) {
                0 -> {
                    showLoading(com.b.w.mobile.ui.core.R.string.logging_in)
                    // A success code without an auth code cannot be exchanged, so loading is
                    // dropped and an error shown instead.
                    if (message.code != null) {
                        UserInfoHolder.loginWithCode(
                            lifecycleScope,
                            1,
                            message.code!!,
                            this
                        )
                    } else {
                        hideLoading()
                        ToastUtils.showToast(R.string.unknown_error)
                    }
                }

                -4 -> {
                    hideLoading()
                    ToastUtils.showToast(R.string.auth_denied)
                }

                -2 -> {
                    hideLoading()
                    ToastUtils.showToast(R.string.user_cancel_login)
                }

                else -> {
                    hideLoading()
                    ToastUtils.showToast(R.string.unknown_error)
                }
            }
        } else {
            ToastUtils.showToast(R.string.unknown_error)
        }
    }

    override fun showDialog() {

    }

    override fun initData() {

    }

    override fun onCancel() {
        hideLoading()
        MessageDispatcher.dispatch("",
                                   "",
                                   AnalyticsEvents.loginEvent)
    }

    /**
     * Hides the login spinner, starts fetching user info in lifecycleScope with this activity as
     * callback, then shows a new loading message for that fetch.
     */
    override fun getPureShowAd() {
        hideLoading()
        UserInfoHolder.fetchUserInfo(lifecycleScope, this)
        showLoading(com.b.w.mobile.ui.core.R.string.loading_user_info)
    }

    override fun onError() {
        hideLoading()
        MessageDispatcher.dispatch("",
                                   "",
                                   AnalyticsEvents.loginEvent)
    }

    /**
     * 成功
     */
    override fun onSuccess(userInfo: GetUinfo.GetUserInfoResp) {
        hideLoading()
        // Both callbacks are empty, so the strategy fetch result is not handled here.
        AdStrategyFetcher.Default.fetch({}, {})
        AdLoader.getInstance().loadAd(2000)
        permissionDialog.show(
            supportFragmentManager,
            StringTable.lookup("",
                               "")
        )
        // The result comes back through onRequestPermissionsResult with permissionRequestCode; the
        // hint dialog stays open until then.
        ActivityCompat.requestPermissions(this, arrayOf(
            StringTable.lookup("",
                               ""),
            StringTable.lookup("",
                               "")
        ), permissionRequestCode)
    }

    override val viewBinding: ActivityLoginBinding
        get() = bindingLazy.value

    override val viewModel: AboutViewModel
        get() = aboutViewModelLazy.value

    private val wxApi: IWXAPI
        get() = wxApiLazy.value

    /**
     * The same code tags the request in onSuccess and is checked in onRequestPermissionsResult, so
     * both must use this field.
     */
    private val permissionRequestCode = 12113

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Navigation runs for this request code whatever the grant results are.
        if (requestCode == permissionRequestCode) {
            try {
                // Any exception from dismissing is swallowed so that the navigation below still
                // runs.
                permissionDialog.dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the current task, so Back from MainActivity
            // does not return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }
}
