/*
 * Runs a daily sign-in screen. It fills a day list and a scrolling label marquee from the view
 * model's flows, shows an amount progress read from preferences, and chains first-visit dialogs
 * (caption, then newly, then progress) gated by stored boolean flags. Every sign, whether from the
 * sign button, a list item or the progress dialog's cancel, goes through signWithAd, which checks
 * CheckInHelper state, loads and shows an ad, and runs the follow-up only from the ad's report
 * callback. A looping scale animation pulses two views until the activity is destroyed.
 */
package com.b.w.mobile.ui.core.hundred

import statusbar.StatusBarHelper
import prefs.PrefsHolder
import toast.ToastHelper
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import adsdk.AdFlyweight
import app.ads.ArgValidator
import app.ads.AdShowCallback
import analytics.AnalyticsTracker
import app.error.ApiError
import strings.StringDecoder
import checkin.CheckInHelper
import CalteRio.ActivityBinder
import marquee.MarqueeTextAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ActivityHundredCashBinding
import kotlin.random.Random
import kotlinx.coroutines.flow.collect

class HundredCashActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun launchFrom(context: Context) {
            context.startActivity(Intent(context, HundredCashActivity::class.java))
        }
    }


    /**
     * Inflated on first access, so every read of viewBinding returns this same view tree.
     */
    private val binding by lazy {
        ActivityHundredCashBinding.inflate(layoutInflater)
    }

    override val viewBinding: ActivityHundredCashBinding
        get() = binding

    override val viewModel: HundredViewModel by viewModels()

    /**
     * Kept between calls so showUpDialog can detect an instance that is still visible and reuse
     * the object otherwise.
     */
    private var upDialog: HundredUpDialog? = null

    private val signAdapter = SignAdapter(this)

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun initView() {
        // 沉浸式状态栏
        StatusBarHelper.setColor(
            this,
            Color.parseColor(StringDecoder.decode("", "")),
            false
        )

        viewBinding.signButton.setOnClickListener { onSignClick(it) }
        viewBinding.receiveButton.setOnClickListener { onReceiveClick(it) }
        viewBinding.closeButton.setOnClickListener { onCloseClick(it) }

        signAdapter.setOnItemClickListener { item ->
            AnalyticsTracker.logEvent(StringDecoder.decode("", ""))
            // Only items whose state equals 1 start a sign; any other state just logs the event.
            if (item.state == 1) {
                signDay(item.dayNumber) {
                    // Runs only after the ad reports and the day has been appended to the history.
                    signAdapter.updateItem(item)
                }
            }
        }

        viewBinding.signList.adapter = signAdapter

        // 跟新UI
        viewBinding.freezeDaysText.text =
            getString(R.string.hundred_freeze_days, CheckInHelper.remainingFreezeDays().toString())

        viewBinding.freezeCountText.text =
            getString(R.string.hundred_freeze_count, CheckInHelper.freezeCount().toString())

        // 跑马灯
        observeMarquee()

        // 显示人地引导说明提示框
        showCaptionIfNeeded()


        // 启动缩放动画
        startBounceAnimation()


        // Collection is suspended while the lifecycle is below CREATED, and each emission replaces
        // the adapter's whole list.
        lifecycleScope.launchWhenCreated {
            viewModel.itemsFlow.collect {
                signAdapter.setData(it)
            }
        }

        viewModel.refresh()
    }

    private var bounceAnimator: ValueAnimator? = null

    private fun startBounceAnimation() {
        // Scales from 1 down to 0.8 and back over 800 ms, restarting forever; the reference is
        // kept so onDestroy can cancel it and stop updates to this activity's views.
        bounceAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(::onBounceUpdate)
            start()
        }
    }

    private fun onBounceUpdate(animator: ValueAnimator) {
        // The cast holds because the animator was built with ofFloat.
        val f = animator.animatedValue as Float
        viewBinding.signButton.apply {
            scaleX = f
            scaleY = f
        }
        viewBinding.freezeCountText.apply {
            scaleX = f
            scaleY = f
        }
    }


    private fun onSignClick(view: View) {
        AnalyticsTracker.logEvent(StringDecoder.decode("", ""))
        signWithAd(true) {
            refreshAfterSign()
        }
    }

    private fun onReceiveClick(view: View) {
        // Uses needUpdate false, so closing this dialog does not redraw the amount views.
        showProgressDialog()
    }

    private fun onCloseClick(view: View) {
        finish()
    }


    private fun observeMarquee() {
        lifecycleScope.launchWhenCreated {
            // Each emission builds a new adapter; every label is formatted with a random number
            // from 2 to 19, since nextInt excludes its upper bound.
            viewModel.labelsFlow.collect { labels ->

                val viewFlipper = MarqueeTextAdapter<String>(this@HundredCashActivity)

                viewFlipper.setItems(labels.map { label ->
                    getString(R.string.hundred_marquee_item, label, Random.nextInt(2, 20).toString())
                })

                viewBinding.marqueeView.apply {
                    setMarqueeAdapter(viewFlipper)
                }.run {
                    startFlipping()
                }

            }
        }
    }


    /**
     * The sign button and the progress dialog keep the default and decrement stored freezes, while
     * signDay passes false.
     */
    fun refreshAfterSign(minusCnt: Boolean = true) {
        showUpDialog()
        if (minusCnt) {
            CheckInHelper.decrementFreezes()
        }
        refreshRewardView()
    }

    /**
     * The stored value defaults to 0L. For example, a stored 2550 gives a remaining amount of
     * 10000 - 2550 = 7450 and a progress of 2550 / 100 = 25, using integer division. The freeze
     * count is redrawn too, because refreshAfterSign may have just decremented it.
     */
    fun refreshRewardView() {
        val realDelay = PrefsHolder.getInstance().getLong(StringDecoder.decode("", ""), 0L)
        val canMinus = 10000 - realDelay
        val leftTime = CheckInHelper.formatMoney(canMinus) + ""
        val pre = getString(R.string.hundred_left_amount, leftTime)
        val spanString =
            CheckInHelper.highlightText(this, R.color.hundred_highlight, pre, leftTime)
        viewBinding.leftAmountText.text = spanString
        viewBinding.currentAmountText.text = CheckInHelper.formatMoney(realDelay)
        viewBinding.amountProgress.progress = (realDelay / 100).toInt()
        viewBinding.freezeCountText.text =
            getString(R.string.hundred_freeze_count, CheckInHelper.freezeCount().toString())
    }

    private fun signDay(day: Int, changeUi: () -> Unit) {
        // A day already in the history only shows a toast, so no ad is loaded for it.
        if (CheckInHelper.historyDays().contains(day)) {
            ToastHelper.show(StringDecoder.decode("", ""))
        } else {
            signWithAd(false) {
                CheckInHelper.appendDay(day)
                refreshAfterSign(false)
                changeUi()
            }
        }
    }

    /**
     * The expiry check applies to every caller, while isSign true skips only the stored-freeze
     * check. Both checks return before any dialog opens.
     */
    fun signWithAd(isSign: Boolean = false, callback: () -> Unit) {

        if (CheckInHelper.isExpired()) {
            ToastHelper.show(StringDecoder.decode("", ""))
            return
        }

        if (!CheckInHelper.hasStoredFreezes() && !isSign) {
            ToastHelper.show(StringDecoder.decode("", ""))
            return
        }

        showAdDialog()
        // The loading dialog opened above is dismissed on load failure, on show failure and once
        // the ad is shown.
        AdLoader.getInstance().loadAd(2000, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                adFlyweight.show(this@HundredCashActivity, viewBinding.scrollView, object : AdShowCallback {
                    override fun onAdShown() {
                        dismissAdDialog()
                        // Records the current time under a preference key each time an ad is
                        // shown.
                        PrefsHolder.getInstance().putLong(StringDecoder.decode("", ""), System.currentTimeMillis())
                    }

                    override fun onAdShowFailed(error: ApiError) {
                        dismissAdDialog()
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
                        ArgValidator.report("", "", uuid, "", "", adId, "", "", requestId)
                        // The callback runs only from this report; the shown, show-failed and
                        // load-failed paths never invoke it, so in those cases the sign follow-up
                        // does not happen.
                        callback.invoke()
                    }

                    override fun onAdClicked() {

                    }
                })
            }

            override fun onAdFailed() {
                dismissAdDialog()
            }
        })
    }

    private fun showCaptionIfNeeded() {
        // The flag is written right after show, so the caption appears once even if it is never
        // dismissed. It is non-cancelable, and closing it leads to showNewlyDialog, while later
        // visits go there directly. Tracking starts and freezes reset only on this first visit.
        if (!PrefsHolder.getInstance().getBoolean(StringDecoder.decode("", ""), false)) {
            val captionDialog = HundredCaptionDialog()
            captionDialog.apply {
                isCancelable = false
                dismissListener = object : ActivityBinder {
                    override fun bind(activity: FragmentActivity) {
                        showNewlyDialog()
                    }
                }
            }
            captionDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
            PrefsHolder.getInstance().putBoolean(StringDecoder.decode("", ""), true)
            CheckInHelper.startTracking()
            CheckInHelper.resetFreezes()
        } else {
            showNewlyDialog()
        }
    }

    private fun showExitDialog() {
        // A confirmation is shown only while CheckInHelper reports freezes; otherwise the activity
        // finishes at once.
        if (CheckInHelper.hasFreezes()) {
            val exitDialog = HundredExitDialog()
            exitDialog.exitCallback = {
                finish()
            }
            exitDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
        } else {
            finish()
        }
    }

    private fun showNewlyDialog() {
        // Uses the same show-once pattern as the caption; either branch ends by opening the
        // progress dialog with needUpdate true.
        if (!PrefsHolder.getInstance().getBoolean(StringDecoder.decode("", ""), false)) {
            val newlyDialog = HundredNewlyDialog()
            newlyDialog.apply {
                dismissListener = object : ActivityBinder {
                    override fun bind(activity: FragmentActivity) {
                        showProgressDialog(true)
                    }
                }
            }
            newlyDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
            PrefsHolder.getInstance().putBoolean(StringDecoder.decode("", ""), true)
        } else {
            showProgressDialog(true)
        }
    }

    private fun showProgressDialog(needUpdate: Boolean = false) {
        val progressDialog = HundredProgressDialog()
        progressDialog.apply {
            // Cancelling leads to an ad sign with isSign false, so it needs stored freezes, and
            // its follow-up decrements them.
            cancelCallback = {
                signWithAd(false) {
                    refreshAfterSign()
                }
            }
            dismissListener = object : ActivityBinder {
                override fun bind(activity: FragmentActivity) {
                    if (needUpdate) {
                        refreshRewardView()
                    }
                }
            }
        }
        progressDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    private fun showUpDialog() {
        // A call made while the dialog is visible dismisses it and drops the reference instead of
        // showing it again, so calls alternate between show and hide.
        if (upDialog?.dialog?.isShowing == true) {
            upDialog?.dismiss()
            upDialog = null
            return
        }

        if (upDialog == null) {
            upDialog = HundredUpDialog()
        }
        // The dismiss listener is replaced on every show, and each dismissal redraws the amount
        // views.
        upDialog?.apply {
            dismissListener = object : ActivityBinder {
                override fun bind(activity: FragmentActivity) {
                    refreshRewardView()
                }
            }
            show(supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    /**
     * Back presses go through the exit check and do not call super, so finish is the only way out.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onDestroy() {
        // Stops the infinite animator before the views are torn down.
        bounceAnimator?.cancel()
        super.onDestroy()
    }
}
