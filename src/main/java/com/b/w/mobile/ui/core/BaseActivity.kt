/*
 * Gives every screen a shared lifecycle and shared dialogs. onCreate records page creation when
 * tracking is on, sets the subclass's viewBinding root as content, applies orientation, may set
 * FLAG_SECURE, and then calls initView. Pause, resume and back events are tracked under
 * getPageName() plus a decoded suffix. Three lazily built dialogs (loading, ad and remitting) are
 * each added only when not already added, and are dismissed with state loss allowed.
 */
package com.b.w.mobile.ui.core

import analytics.AnalyticsTracker
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.dialog.loading.AdBLoadingDialog
import com.b.w.mobile.ui.core.dialog.loading.AdLoadingDialog
import com.b.w.mobile.ui.core.dialog.loading.LoadingDialog
import com.b.w.mobile.ui.core.dialog.loading.RemittingDialog
import ad.banner.showDialog
import strings.StringTable
import app.util.FeatureChecker
import app.util.isTranslucentOrFloating

abstract class BaseActivity : AppCompatActivity() {

    abstract val viewModel: BaseViewModel

    abstract fun initView()

    /**
     * Created once on first access and reused, so later showLoading calls reshow this same
     * instance.
     */
    val loadingDialog by lazy {
        LoadingDialog()
    }
    /**
     * The type is chosen once, at first access: AdLoadingDialog when AdHelper.adType() equals the
     * decoded value, otherwise AdBLoadingDialog. Later changes to the ad type do not swap it.
     */
    val adDialog: BaseDialog<out ViewBinding> by lazy {
        if (AdHelper.adType() == StringTable.decode("", "")) {
            AdLoadingDialog()
        } else {
            AdBLoadingDialog()
        }
    }
    val remittingDialog by lazy {
        RemittingDialog()
    }

    abstract val viewBinding: ViewBinding

    open val isDarkTheme: Boolean
        get() = false

    /**
     * Read by setupOrientation; subclasses override this to replace the portrait default.
     */
    open fun getDefaultOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    abstract fun getPageName(): String

    private fun setupOrientation() {
        // 在 Android 8.0 上，透明或悬浮的页面不设置方向
        if (!(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating())) {
            requestedOrientation = getDefaultOrientation()
        }
    }

    fun showLoading(@StringRes hintTextRes: Int) {
        showLoading(hintTextRes, supportFragmentManager)
    }

    /**
     * Resolves the resource to text here, so every overload ends in the String version.
     */
    fun showLoading(@StringRes hintTextRes: Int, fragmentManager: FragmentManager) {
        showLoading(getString(hintTextRes), fragmentManager)
    }

    fun showLoadingRes(@StringRes hintTextRes: Int, fragmentManager: FragmentManager = supportFragmentManager) =
        showLoading(hintTextRes, fragmentManager)

    fun showLoadingText(hintText: String, fragmentManager: FragmentManager) = showLoading(hintText, fragmentManager)

    // 显示中转弹窗
    fun showRemittingDialog() {
        // The isAdded guard keeps the same fragment instance from being shown a second time while
        // it is already added.
        if (!remittingDialog.isAdded) {
            remittingDialog.show(supportFragmentManager, StringTable.decode("", ""))
        }
    }

    fun showLoading(hintText: String = "") {
        showLoading(hintText, supportFragmentManager)
    }

    /**
     * The hint is assigned before the guard, so it is replaced even when the dialog is already
     * added.
     */
    fun showLoading(hintText: String = "", fragmentManager: FragmentManager) {
        loadingDialog.hint = hintText
        fragmentManager.findFragmentByTag(StringTable.decode("", ""))
        if (!loadingDialog.isAdded) {
            loadingDialog.show(
                fragmentManager,
                StringTable.decode("", "")
            )
        }
    }

    /**
     * dismissAllowingStateLoss allows this to run after the activity state has been saved.
     */
    fun dismissLoadingDialog() {
        if (loadingDialog.isAdded && loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * All four aliases route to dismissLoadingDialog, so they never close the ad or remitting
     * dialogs.
     */
    fun hideLoading() = dismissLoadingDialog()

    fun dismissLoading() = dismissLoadingDialog()

    fun releaseAd() = dismissLoadingDialog()

    fun resetState() = dismissLoadingDialog()

    // 显示广告加载弹窗
    fun showAdDialog() {
        // Returns early so showDialog is never asked to add an instance that is already added.
        if (adDialog.isAdded) {
            return
        }
        showDialog(
            "",
            "",
            supportFragmentManager,
            "",
            "",
            adDialog,
            supportFragmentManager
        )
    }

    // 取消广告加载弹窗
    fun dismissAdDialog() {
        if (adDialog.isAdded) {
            adDialog.dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking is on by default; a subclass that returns false from isPageTrackingEnabled
        // skips all four tracking calls.
        if (isPageTrackingEnabled()) {
            AnalyticsTracker.trackCreate(getPageName() + StringTable.decode("", ""))
        }
        // viewBinding must be ready here. initView runs last, so it can use the views in that
        // root.
        setContentView(viewBinding.root)
        setupOrientation()
        // When FeatureChecker.isAvailable() is true, FLAG_SECURE blocks screenshots and screen
        // recording of this window.
        if (FeatureChecker.isAvailable()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initView()
    }

    override fun onPause() {
        super.onPause()
        if (isPageTrackingEnabled()) {
            AnalyticsTracker.trackPause(getPageName() + StringTable.decode("", ""))
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPageTrackingEnabled()) {
            AnalyticsTracker.trackResume(getPageName() + StringTable.decode("", ""))
        }
    }

    open fun isPageTrackingEnabled(): Boolean = true

    override fun onBackPressed() {
        // super runs first, so the back event is tracked after the default back handling.
        super.onBackPressed()
        if (isPageTrackingEnabled()) {
            AnalyticsTracker.trackBack(getPageName() + StringTable.decode("", ""))
        }
    }

    /**
     * With fitSys false, content draws behind the transparent status bar. dark is passed to
     * isAppearanceLightStatusBars, so true gives dark icons.
     */
    fun setStatusBarStyle(dark: Boolean = false, fitSys: Boolean = false) {
        WindowCompat.setDecorFitsSystemWindows(window, fitSys)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            show(WindowInsetsCompat.Type.statusBars())
            isAppearanceLightStatusBars = dark
        }
    }
}

/**
 * Does nothing when the activity is not a BaseActivity, so callers can use it on any
 * FragmentActivity.
 */
fun FragmentActivity.showLoading(hintText: String = "") {
    (this as? BaseActivity)?.showLoading(hintText)
}
