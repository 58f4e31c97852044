/*
 * Runs the screen for withdrawing the balance: it shows the user's name, level, avatar and
 * animated balance, and routes the withdraw and exchange buttons. The withdraw path goes from the
 * button through requireLogin and checkAndShowCashOut to CashOutDialog. Its confirm calls
 * requestWithdraw, which loads ad slot 2000 with this fragment as the callback; onAdLoaded shows
 * the ad, and onAdReported turns it into an AdRecord for TaskManager. A user who is not logged in
 * gets a WeChat auth request instead; the AuthResult event comes back through the bus observer set
 * up in initViews. The shared state is adSlotId, sourceTag and loadingDialog.
 */
package com.b.w.mobile.ui.core.withdraw

import EvriVex.Navigator
import account.UserInfoHolder
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.error.ApiError
import adrecord.AdRecord
import app.ads.AdAdapter
import app.ads.AdShowCallback
import analytics.AnalyticsTracker
import anim.FloatTextUpdateListener
import app.account.ChannelManager
import app.settings.AdAvailability
import device.DeviceInfo
import formatting.StringConcat
import formatting.toDisplayAmount
import imageloader.ImageLoaders
import request.ImageRequest
import imagetransform.CircleCrop
import numbers.NumberFormatter
import reward.RewardLogger
import ElroVia.RewardManager
import screen.ScreenMetrics
import session.DeviceSession
import statusbar.StatusBarHelper
import strings.StringDecoder
import task.TaskManager
import toast.ToastHelper
import app.wallet.withdraw.WalletManager
import app.wechat.login.AuthResult
import wechat.WechatLogin
import android.animation.ValueAnimator
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.proto.GetUinfo
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.FragmentWithdrawBinding
import com.b.w.mobile.ui.core.dialog.CashOutDialog
import com.b.w.mobile.ui.core.dialog.loading.WechatLoadingDialog
import kotlinx.coroutines.Dispatchers

/**
 * 微信余额提现
 */
class WithdrawFragment : BaseFragment<FragmentWithdrawBinding>(), AdLoadCallback, AdShowCallback, Navigator {
    companion object {
        @JvmStatic
        fun newInstance(): WithdrawFragment {
            return WithdrawFragment()
        }
    }

    private var loadingDialog: WechatLoadingDialog? = null

    // 随机选中的广告位
    private var adSlotId: Int? = null

    // 从哪个地方点击进来的提现
    private var sourceTag: String = StringDecoder.decode("", "")

    /**
     * The toast is shown before resetRequiredActivityState, and onAdFailed follows the same order.
     */
    override fun onAdShowFailed(adError: ApiError) {
        ToastHelper.showText(StringDecoder.decode("", ""))
        resetRequiredActivityState()
    }

    override fun onAdShown() {
        // Preloads slot 1040 at full screen width, with a height from the Dk8246kkkDk dimension;
        // getDimension gives a float pixel size, which toInt truncates.
        AdLoader.getInstance().loadAdForSlot(
            1040,
            ScreenMetrics.getScreenWidth(requireActivity()),
            this.resources.getDimension(R.dimen.Dk8246kkkDk).toInt()
        )

        // Only rolls of 1 and 5 assign a slot: 1 picks 1030 and 5 picks 1020. Rolls of 2 to 4
        // leave adSlotId unchanged. On the first show such a roll loads nothing extra, and later
        // it reloads whichever slot was picked before.
        val randomNumber = (1..5).random()
        when (randomNumber) {
            in 1..1 -> {
                adSlotId = 1030 // 命中 1
            }

            in 5..5 -> {
                adSlotId = 1020 // 命中 5
            }
        }

        adSlotId?.let { adSId ->
            AdLoader.getInstance().loadAd(adSId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rereads the money on every resume, so a balance changed while the screen was hidden
        // appears on return.
        binding.balanceView.text = NumberFormatter.formatPercentLong(RewardManager.getMoney())
    }

    override fun getPureShowAd() {
    }

    /**
     * Passing this as the show callback sends onAdShown, onAdShowFailed and onAdReported back to
     * this fragment; the ad is hosted in scrollView.
     */
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        resetRequiredActivityState()
        adFlyweight.show2(requireActivity(), binding.scrollView, this)
    }

    override fun showDialog() {
    }

    override fun onNavigateBack() {
    }

    override fun openSettings() {
    }

    override fun onAdClosed() {
    }

    override fun onAdFailed() {
        ToastHelper.showText(StringDecoder.decode("", ""))
        resetRequiredActivityState()
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        showSearchHint(StringDecoder.decode("", ""))
        // requestId is not carried into the record; the task is started under sourceTag, which
        // ties the ad's record to the place the user came from.
        val adRecord =
            AdRecord(uuid, slotId, platformId, adId, price, adActivityTime)
        TaskManager.startTask(sourceTag, adRecord)
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun initViews() {
        // Preloads slot 2000, the same slot that requestWithdraw and requestWithdrawSilently later
        // load.
        AdLoader.getInstance().loadAdForSlot(2000)

        // The cast requires avatarView's parent to be a ConstraintLayout; the top margin equal to
        // the status bar height keeps the avatar below the bar.
        val layoutParams = binding.avatarView.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.setMargins(
            0,
            StatusBarHelper.getStatusBarHeight(requireContext()),
            0,
            0
        )

        // newInstance passes no arguments, so a fragment built through it always takes the
        // fallback tag.
        sourceTag = arguments?.getString(StringDecoder.decode("", ""))
            ?: StringDecoder.decode("", "")

        binding.nameView.text = RewardManager.userName
        binding.nicknameView.text = RewardManager.userName
        // The format string is filled with the level as text, not with the money.
        binding.amountView.text = String.format(StringDecoder.decode("", ""), RewardManager.getLevel().toString())

        binding.withdrawButton.setOnClickListener {

            // When the user is not logged in, this click only starts login, and
            // checkAndShowCashOut does not run for it.
            requireLogin {
                checkAndShowCashOut()
            }
        }

        // 监听用户信息
        lifecycleScope.launchWhenCreated {
            // Collects for as long as the lifecycle is at least created; null emissions are
            // skipped.
            UserInfoHolder.userInfoFlow.collect { userInfo ->
                userInfo?.let { applyUserInfo(it) }
            }
        }

        binding.exchangeButton.setOnClickListener {
            AnalyticsTracker.trackClick(StringDecoder.decode("", ""))

            // With a zero ad count the input stays as it was. Otherwise the current money is
            // copied into amountInput, which checkAndShowCashOut requires to be non-empty.
            if (WalletManager.adCountFlow.value.toInt() == 0) {
                ToastHelper.showText(StringDecoder.decode("", ""))
                return@setOnClickListener
            }
            binding.amountInput.text = NumberFormatter.formatPercentLong(RewardManager.getMoney())
        }

        // 打开设置页面
        binding.settingsButton.setOnClickListener {
            openAppSettings()
        }

        // 默认头像初始化
        binding.avatarView.let { imageView ->
            val avatarUrl = RewardManager.defaultAvatarUrl
            // Loads the default avatar with a circular crop and a fade-in; applyUserInfo repeats
            // the same request when a new avatar arrives.
            val imageEngine = ImageLoaders.get(imageView.context)
            val builder = ImageRequest.Builder(imageView.context)
            builder.data = avatarUrl
            val request = builder.into(imageView)
            request.transform(CircleCrop())
            request.fade(true)
            imageEngine.submit(request.build())
        }

        // 设置高亮文本
        binding.highlightText.text = buildHighlightedText()

        // 设置带下划线文本
        setupUnderlineLink()

        // 规则说明点击
        binding.ruleText.setOnClickListener {
            AnalyticsTracker.trackClick(StringDecoder.decode("", ""))
            showRuleDialog()
        }

        lifecycleScope.launchWhenCreated {
            WalletManager.adCountFlow.collect {
                // Once the balance has text, each new count animates over 400 ms, with
                // acceleration, from the shown number to toDisplayAmount of the count. With no
                // text yet, it writes the count divided by the local task rate directly.
                if (!binding.balanceView.text.isNullOrEmpty()) {
                    val view = binding.balanceView
                    val animator = ValueAnimator.ofFloat(
                        view.text.toString().toFloat(),
                        TaskManager.toDisplayAmount(it)
                    ).setDuration(400L)
                    val format = StringConcat.join("", "", StringBuilder(), "", "", 'f')
                    animator.interpolator = AccelerateInterpolator()
                    animator.addUpdateListener(FloatTextUpdateListener(view, format))
                    animator.start()
                } else {
                    binding.balanceView.text = (it / TaskManager.localTaskManager.getRate()).toString()
                }
            }
        }

        // From here on the balance has text, so later count emissions take the animated branch.
        binding.balanceView.text = NumberFormatter.formatPercentLong(RewardManager.getMoney())

        // 微信登录
        val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
        // Listens for AuthResult events keyed by the class name and handles them on the main
        // thread while the fragment is at least started.
        core.observeEvent(
            this,
            AuthResult::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { result: AuthResult ->
            WechatLogin.handleAuthResult(
                requireActivity() as BaseActivity, result,
                object : Navigator {
                    override fun getPureShowAd() {
                        // After a successful login, this goes straight to loading slot 2000
                        // without the search hint and without the amount, money and level checks
                        // in checkAndShowCashOut.
                        AnalyticsTracker.trackExposure(StringDecoder.decode("", ""))
                        requestWithdrawSilently()
                    }

                    override fun onNavigateBack() {
                    }

                    override fun openSettings() {
                    }

                    override fun showDialog() {
                    }
                })
        }
    }

    private fun logDeviceInfo() {
        val devicePayload = buildString {
            append(StringDecoder.decode("", ""))
            append(ChannelManager.defaultChannel)
            append(StringDecoder.decode("", ""))
            DeviceSession.getInstance().refreshTime()
            append(AdAvailability.getLastSeenTime())
            append(StringDecoder.decode("", ""))
            DeviceSession.getInstance().refreshDeviceInfo()
            append(DeviceInfo.getDeviceModel())
        }
        RewardLogger.log("${StringDecoder.decode("", "")}$devicePayload")
    }

    /**
     * Colours the first occurrence of redText inside fullText, and the span is inclusive at both
     * ends.
     */
    private fun buildHighlightedText(): SpannableString {
        val resources = requireContext().resources
        val fullText = StringDecoder.decode("", "")
        val redText = StringDecoder.decode("", "")
        val spannableString = SpannableString(fullText)

        // 设置红色前景色
        val redColor = ResourcesCompat.getColor(resources, R.color.Agg2028gAgg, requireContext().theme)
        val startIndex = fullText.indexOf(redText)
        val endIndex = startIndex + redText.length
        spannableString.setSpan(
            ForegroundColorSpan(redColor),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        return spannableString
    }

    private fun requireLogin(yesLogin: () -> Unit) {
        // The login state is sent as a tracking parameter before the branch is taken, so every
        // click is recorded whatever its outcome.
        val type = UserInfoHolder.isLoggedIn()
        AnalyticsTracker.trackClick(
            StringDecoder.decode("", ""),
            params = mapOf(StringDecoder.decode("", "") to type)
        )
        if (type) {
            yesLogin()
        } else {
            // The result of this request arrives later as an AuthResult event, which the observer
            // in initViews handles.
            WechatLogin.sendAuthRequest(requireActivity() as BaseActivity)
            AnalyticsTracker.trackExposure(StringDecoder.decode("", ""))
        }
    }

    private fun dismissLoading() {
        if (loadingDialog?.isAdded == true) {
            loadingDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * Each field updates only when it is non-empty, so a blank avatar or nickname in the response
     * keeps the current value.
     */
    private fun applyUserInfo(userInfoResp: GetUinfo.GetUserInfoResp?) {
        userInfoResp?.let {
            if (it.avatar.isNotEmpty()) {
                // The avatar value is stored in userToken, while the reload below reads
                // defaultAvatarUrl.
                RewardManager.userToken = it.avatar
                binding.avatarView.let { imageView ->
                    val avatarUrl = RewardManager.defaultAvatarUrl
                    val imageEngine = ImageLoaders.get(imageView.context)
                    val builder = ImageRequest.Builder(imageView.context)
                    builder.data = avatarUrl
                    val request = builder.into(imageView)
                    request.transform(CircleCrop())
                    request.fade(true)
                    imageEngine.submit(request.build())
                }
            }
            if (it.nickname.isNotEmpty()) {
                RewardManager.userName = it.nickname
                binding.nameView.text = RewardManager.userName
                binding.nicknameView.text = RewardManager.userName
            }
        }
    }

    private fun requestWithdraw() {
        showSearchHint(StringDecoder.decode("", ""))
        // Runs in lifecycleScope, so the load is cancelled when the fragment's lifecycle is
        // destroyed.
        AdLoader.getInstance().loadAd(2000, callback = this, scope = lifecycleScope)
    }

    private fun requestWithdrawSilently() {
        AdLoader.getInstance().loadAd(2000, callback = this, scope = lifecycleScope)
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = WechatLoadingDialog()
        }
        if (loadingDialog?.isAdded == true) {
            loadingDialog?.dismissAllowingStateLoss()
        }
        loadingDialog?.show(childFragmentManager, StringDecoder.decode("", ""))
    }

    private fun showRuleDialog() {
        val dialog = RuleExplainDialog()
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, StringDecoder.decode("", ""))
    }

    private fun openAppSettings() {
        val intent = Intent()
        // An implicit intent whose action is the package name plus a decoded suffix; startActivity
        // needs a matching activity to resolve it.
        intent.action = requireActivity().packageName + StringDecoder.decode("", "")
        startActivity(intent)
    }

    /**
     * 设置下划线链接文本
     */
    private fun setupUnderlineLink() {
        // The underline covers the whole string, from 0 to its length.
        val linkText = requireContext().resources.getString(com.b.w.mobile.ui.core.R.string.Cjjjj2j471C)
        val spannableString = SpannableString(linkText)
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            linkText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.ruleText.text = spannableString
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentWithdrawBinding = FragmentWithdrawBinding.inflate(inflater, container, false)

    /**
     * If amountInput's text is null, nothing happens at all. Otherwise three checks run in order,
     * each ending in a toast on failure: the input is empty, the money is not enough, or the level
     * is below 17. For example, level 16 stops here and level 17 reaches the dialog. Only the
     * dialog's confirm calls requestWithdraw.
     */
    private fun checkAndShowCashOut() {
        if (binding.amountInput.text != null) {
            if (TextUtils.isEmpty(binding.amountInput.text)) {
                ToastHelper.showText(StringDecoder.decode("", ""))
                return
            }
            if (!RewardManager.hasEnoughMoney()) {
                ToastHelper.showText(StringDecoder.decode("", ""))
                return
            } else {
                if(RewardManager.getLevel() < 17){
                    ToastHelper.showText(StringDecoder.decode("", ""))
                    return
                }
            }

            val dialog = CashOutDialog.create()
            dialog.onConfirm {
                requestWithdraw()
            }
            dialog.show(childFragmentManager, StringDecoder.decode("", ""))
        }
    }
}
