/*
 * Shows a full-screen lucky-draw result card with the won amount and a withdraw button whose look
 * and action depend on whether the user is logged in. newInstance stores the prize as JSON in the
 * fragment arguments, and initViews parses it back into walletItem, which the withdraw path reads
 * later. For a logged-in user, a tap shows a wait dialog. When that dialog closes, an ad is loaded
 * and shown in adContainer, and only after the ad reports does the withdrawal run, ending in a
 * success text dialog or a toast. Otherwise the tap starts WeChat authorization, whose results
 * come back over the FlowBusCore bus and are handed to the auth manager with this dialog as its
 * Navigator.
 */
package com.b.w.mobile.ui.core.dialog.luckydraw

import FenmeRa.AdLoadCallback
import adsdk.AdSdk
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.Tracker
import app.analytics.AnalyticsTracker
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import CalteRio.ActivityBinder
import com.b.w.mobile.ui.core.AppDialogs
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogNewLuckyDrawSuccessBinding
import com.b.w.mobile.ui.core.wallet.WechatEmpowerDialog
import com.b.w.mobile.ui.core.wallet.WithdrawWaitDialog
import common.AnalyticsEvents
import app.util.roundFloat as roundTo
import app.error.ApiError
import kotlinx.coroutines.Dispatchers
import ad.banner.RpDialogShower as BannerAd
import reward.RewardTaskManager
import sound.SoundPlayer
import text.StringTable
import app.util.text.MessageDispatcher
import EvriVex.Navigator
import user.UserInfoHolder
import app.wallet.withdraw.WithdrawItem as WalletItem
import wallet.WithdrawItemMapper as WalletItemJson
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawErrorCode
import app.wallet.withdraw.WithdrawResultCallback
import app.wechat.login.AuthResult
import app.wechat.login.WechatLoginManager as WechatAuth

class NewLuckyDrawSuccessDialog : BaseDialog<DialogNewLuckyDrawSuccessBinding>(), Navigator {

    /**
     * Holds the prize parsed in initViews. It stays null until then, and the withdraw callback
     * reads it with a non-null assertion.
     */
    private var walletItem: WalletItem? = null

    companion object {
        /**
         * Serializes the item to a JSON string under the same decoded key that initViews reads.
         * Because the item lives in the fragment arguments, it is restored when the framework
         * recreates the dialog.
         */
        fun newInstance(walletItemData: WalletItem): NewLuckyDrawSuccessDialog {
            val dialog = NewLuckyDrawSuccessDialog()
            dialog.arguments = Bundle().apply {
                putString(StringTable.decode("", ""), WalletItemJson.toJson(walletItemData).toString())
            }
            return dialog
        }
    }

    /**
     * Navigator hook used by the auth flow. It only clears the loading indicator.
     */
    override fun getPureShowAd() {
        hideLoading()
    }

    /**
     * Navigator error hook: clears loading and then posts a toast through MessageDispatcher.
     */
    override fun onError() {
        hideLoading()
        MessageDispatcher.dispatch("", "", AnalyticsEvents.ToastMessage)
    }

    override fun showDialog() {}

    override fun openSettings() {}

    /**
     * Together with the MATCH_PARENT width and height below, these make the dialog cover the whole
     * window with no dimming behind it.
     */
    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getPageName(): String = StringTable.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogNewLuckyDrawSuccessBinding {
        return DialogNewLuckyDrawSuccessBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // The key must match the one used in newInstance. A missing argument can yield a null
        // item, which the check below handles.
        val item = WalletItemJson.parse(arguments?.getString(StringTable.decode("", "")))
        walletItem = item

        // The amount text is set when parsing failed or the amount is non-zero. A zero amount
        // leaves the layout's own text in place. A null item falls back to 30 units. For example,
        // an amount of 250 with a rate of 100 displays "2.5".
        if (item == null || item.amount != 0) {
            val amountView = binding.tvAmount
            val showTemp = walletItem?.amount ?: 30
            amountView.text = (showTemp.toFloat() / RewardTaskManager.localTaskManager.getRate()).toString()
        }

        // Forwards WeChat authorization results to the auth flow while this dialog is alive
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<AuthResult>(
            this@NewLuckyDrawSuccessDialog, AuthResult::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false
        ) { authResult ->
            activity?.let { WechatAuth.handleAuthResult(it as BaseActivity, authResult, this@NewLuckyDrawSuccessDialog) }
        }

        val showIcon = ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener { pulseIcon(this@NewLuckyDrawSuccessDialog, it) }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }

        // Grows and fades the content card from 0.3 to full over 300 ms. OvershootInterpolator
        // carries the scale briefly past 1.0 before it settles.
        val fadeInCard = ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener { fadeInCard(this@NewLuckyDrawSuccessDialog, it) }
            interpolator = OvershootInterpolator()
            duration = 300L
        }
        fadeInCard.start()

        // Closing uses dismissAllowingStateLoss, so a tap after the state has been saved does not
        // throw.
        binding.ivClose.setOnClickListener {
            dismissOnClick(this@NewLuckyDrawSuccessDialog, it)
        }

        // Picks the title, button art and sound from the login state at creation time.
        // onWithdrawClick checks the same state again at tap time to choose the matching action.
        if (UserInfoHolder.isLoggedIn()) {
            binding.ivTitle.setImageResource(R.drawable.img_lucky_draw_title)
            binding.ivWithdrawText.setImageResource(R.drawable.img_lucky_draw_withdraw)
            binding.btnWithdraw.background = resources.getDrawable(R.drawable.bg_lucky_draw_withdraw)
            SoundPlayer.play(R.raw.lucky_draw_withdraw)
        } else {
            binding.ivTitle.setImageResource(R.drawable.img_lucky_draw_title_bind)
            binding.ivWithdrawText.setImageResource(R.drawable.img_lucky_draw_bind_wechat)
            binding.btnWithdraw.background = resources.getDrawable(R.drawable.bg_lucky_draw_bind_wechat)
            SoundPlayer.play(R.raw.lucky_draw_bind_wechat)
        }
        binding.btnWithdraw.setOnClickListener {
            onWithdrawClick(this@NewLuckyDrawSuccessDialog, it)
        }
    }

    private fun pulseIcon(dialog: NewLuckyDrawSuccessDialog, animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        dialog.binding.btnWithdraw.scaleX = value
        dialog.binding.btnWithdraw.scaleY = value
    }

    /**
     * Applies the one animated value to scale and alpha together, so the card grows and becomes
     * opaque in step.
     */
    private fun fadeInCard(dialog: NewLuckyDrawSuccessDialog, animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        dialog.binding.layoutContent.scaleX = value
        dialog.binding.layoutContent.scaleY = value
        dialog.binding.layoutContent.alpha = value
    }

    private fun dismissOnClick(dialog: NewLuckyDrawSuccessDialog, view: View) {
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Two paths by login state. Logged in: track the click, show the wait dialog, then run the
     * ad-then-withdraw chain when it closes. Not logged in: start WeChat authorization, either
     * through a consent dialog or directly.
     */
    private fun onWithdrawClick(dialog: NewLuckyDrawSuccessDialog, view: View) {
        if (UserInfoHolder.isLoggedIn()) {
            AnalyticsTracker.trackClick(StringTable.decode("", ""))

            val withdrawWaitDialog = WithdrawWaitDialog().apply {
                // Runs when the wait dialog closes. The ad is loaded in this dialog's
                // lifecycleScope, so the load is tied to this dialog's lifecycle and not the wait
                // dialog's.
                dismissListener = ActivityBinder { activity ->
                    AdSdk.getInstance().loadAd(2000, callback = object : AdLoadCallback {
                            // Each failure branch in this chain clears loading and shows a toast.
                            // It does not retry.
                            override fun onAdFailed() {
                                dialog.hideLoading()
                                MessageDispatcher.dispatch("", "", AnalyticsEvents.ToastMessage)
                            }

                            // The loaded ad renders into this dialog's adContainer and needs the
                            // activity the listener received. With no activity, nothing is shown.
                            override fun onAdLoaded(adFlyweight: AdAdapter) {
                                activity?.let { fragmentActivity ->
                                    val binding = dialog.binding
                                    adFlyweight.show(
                                        fragmentActivity,
                                        binding.adContainer,
                                        object : AdShowCallback {
                                            override fun onAdShown() {}

                                            override fun onAdShowFailed(adError: ApiError) {
                                                dialog.hideLoading()
                                                MessageDispatcher.dispatch("", "", AnalyticsEvents.ToastMessage)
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
                                                // The ad report is sent first, and the withdrawal is
                                                // started only from this callback. A withdrawal
                                                // therefore always follows a reported ad display.
                                                ArgValidator.report(
                                                    "",
                                                    "",
                                                    uuid,
                                                    "",
                                                    "",
                                                    adId,
                                                    "",
                                                    "",
                                                    requestId
                                                )

                                                WalletManager.withdraw(
                                                    dialog.walletItem!!,
                                                    object : WithdrawResultCallback {
                                                        override fun onWithdrawResult(
                                                            withdrawErrorCode: WithdrawErrorCode,
                                                            withdrawItemData: WalletItem
                                                        ) {
                                                            // Both outcomes clear loading and dismiss this
                                                            // dialog. Only SUCCESS shows a result dialog.
                                                            if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                                                                dialog.hideLoading()
                                                                dialog.activity?.let {
                                                                    // The dialog text is the returned item's amount
                                                                    // divided by the same rate used in initViews and
                                                                    // passed through roundTo(1). For example, 250 at a
                                                                    // rate of 100 gives "2.5".
                                                                    val successDialog = AppDialogs.createTextDialog(
                                                                        (withdrawItemData.amount / RewardTaskManager.localTaskManager.getRate()).roundTo(1).toString()
                                                                    )
                                                                    // The success dialog is shown through the activity's
                                                                    // fragment manager, which is why this dialog can be
                                                                    // dismissed right afterwards.
                                                                    val fragmentManager = it.supportFragmentManager
                                                                    BannerAd.show(
                                                                        "",
                                                                        "",
                                                                        fragmentManager,
                                                                        "",
                                                                        "",
                                                                        successDialog,
                                                                        fragmentManager
                                                                    )
                                                                }
                                                                dialog.dismissAllowingStateLoss()
                                                            } else {
                                                                dialog.hideLoading()
                                                                MessageDispatcher.dispatch("", "", AnalyticsEvents.ToastMessage)
                                                                dialog.dismissAllowingStateLoss()
                                                            }
                                                        }
                                                    }
                                                )
                                            }

                                            override fun onAdClosed() {}
                                        }
                                    )
                                }
                            }
                        }, scope = dialog.lifecycleScope)
                }
            }

            // The wait dialog is attached to the activity, not to this dialog's child fragment
            // manager.
            withdrawWaitDialog.show(dialog.requireActivity().supportFragmentManager, StringTable.decode("", ""))

            // Requests slot 2000, the same slot that the dismiss listener later passes to loadAd.
            AdSdk.getInstance().requestAd(2000)
        } else {
            // A token that differs from the decoded value leads to the consent dialog first.
            // Otherwise the authorization request is sent immediately.
            if (AppDialogs.getToken() != StringTable.decode("", "")) {
                val wechatEmpowerDialog = WechatEmpowerDialog().apply {
                    setEmpowerListener(
                        object : WechatEmpowerDialog.OnEmpowerListener {
                            // Tracks the consent, sends the authorization request from the consent
                            // dialog's own activity, and then closes only the consent dialog. The
                            // result arrives later through the bus observer registered in
                            // initViews.
                            override fun onEmpower() {
                                Tracker.trackEvent(StringTable.decode("", ""))
                                WechatAuth.sendAuthRequest(requireActivity() as BaseActivity)
                                dismissAllowingStateLoss()
                            }

                            // Cancelling just closes the consent dialog and leaves this dialog
                            // open.
                            override fun cancel() {
                                dismissAllowingStateLoss()
                            }
                        }
                    )
                }

                wechatEmpowerDialog.show(dialog.requireActivity().supportFragmentManager, StringTable.decode("", ""))
            } else {
                // Both authorization paths cast the host activity to BaseActivity, so this dialog
                // must be hosted by one.
                WechatAuth.sendAuthRequest(dialog.requireActivity() as BaseActivity)
            }
        }
    }
}
