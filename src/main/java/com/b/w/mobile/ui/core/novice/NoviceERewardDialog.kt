/*
 * Runs a novice reward popup that shows a configured point value, animates a glow and a pulsing
 * icon, and on a claim tap drives a chain of ad loads. The first request (1023) either shows its
 * ad in contentLayout and then calls showRewardDialog, or calls showRewardDialog directly on
 * failure. showRewardDialog sends a second request (2002) and hands a loaded ad to ShowAdTask,
 * whose callback runs onRewardReady 13.2 seconds after the ad appears. onRewardReady opens
 * NoviceSplashActivity for a result that dismisses this dialog. The dialogShown flag, the lazy
 * child dialogs and the claim button's clickable state are shared across these callbacks.
 */
package com.b.w.mobile.ui.core.novice

import app.ads.AdAdapter
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import analytics.AnalyticsTracker
import lifecycle.ActivityTracker
import CalteRio.ConfigManager
import message.showMessage
import novicetask.NoviceTask
import sound.SoundPlayer
import strings.StringTable
import task.TaskManager
import viewutil.MessageStyle
import util.collapseLayout
import util.hideView
import util.resetAlpha
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogENoviceRewardBinding
import com.b.w.mobile.ui.core.dialog.loading.NoviceAdLoadingDialog
import com.b.w.mobile.ui.core.showLoading
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import adsdk.AdSdk
import record.NoviceRecordStore
import model.AdRecord
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.Tracking
import app.error.ApiError
import strings.StringLookup
import events.Display
import app.util.text.MessageDispatcher
import androidx.fragment.app.Fragment

class NoviceERewardDialog : BaseNoviceRewardDialog<DialogENoviceRewardBinding>() {
    override fun getWidth(): Int = -1

    override fun getPageName(): String = StringTable.lookup("", "")
    override fun getHeight(): Int = -1
    override fun getDimAmount(): Float = 0f

    override val gravity: Int
        get() = 48

    /**
     * Built lazily on first use; both outcomes of the first ad request dismiss it.
     */
    private val loadingDialog by lazy {
        createLoadingDialog()
    }
    private val rewardDialog by lazy {
        createRewardDialog()
    }
    /**
     * Set to true by both outcomes of the first ad request.
     */
    private var adLoaded = false

    /**
     * Becomes true once showRewardDialog runs, so late first-ad callbacks neither show that ad nor
     * open the reward dialog again.
     */
    private var dialogShown = false

    private var pulseAnimator: Animator? = null


    override fun initViews() {
        setCancelOnTouchOutside(false)
        isCancelable = false
        // Both branches reread the divisor from config. With a divisor of 100, 250 points gives
        // "2.5", and 500 points gives "5" through integer division, which truncates. A zero
        // divisor throws on the integer branch but yields Infinity or NaN text on the float
        // branch.
        val points = ConfigManager.getRewardConfig().points
        // Multiples of 100 use integer division, other values a float result
        if (points % 100 == 0) {
            binding.rewardValue.setValueText((points / ConfigManager.getRewardConfig().divisor).toString(), false)
        } else {
            binding.rewardValue.setValueText((points.toFloat() / ConfigManager.getRewardConfig().divisor).toString(), false)
        }
        // The sound plays only when the points equal exactly 6660, which is not a multiple of 100
        // and so is always shown through the float branch.
        if (points == 6660) {
            SoundPlayer.play(R.raw.novice_reward)
        }
        // The glow fades from 0.2 to full alpha over 150 ms after a 500 ms wait, and the endless
        // pulse starts only when that fade ends, so pulseAnimator stays null for about the first
        // 650 ms.
        lifecycleScope.launch {
            delay(500)
            binding.glowView.resetAlpha()
            ValueAnimator.ofFloat(0.2f, 1f).apply {
                duration = 150
                addUpdateListener { binding.glowView.alpha = it.animatedValue as Float }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        pulseAnimator = createPulseAnimator(binding.pulseIcon).apply { start() }
                    }
                })
            }.start()
        }

        binding.claimButton.setOnClickListener {
            // Disabling the button stops repeat taps from issuing more ad loads. The failure
            // callbacks of the first load, the second load or the second ad's showing make it
            // clickable again.
            it.isClickable = false
            pulseAnimator?.cancel()
            binding.clickHint.hideView()
            lifecycleScope.launch {
                requestFirstAd()
            }
        }


        setCancelOnTouchOutside(false)
        isCancelable = false
    }

    override fun onRewardReady() {
        // A missing record counts as score 0 and takes the second lookup; only scores above
        // 3,000,000 take the first.
        val source = if ((NoviceTask.record?.score ?: 0) > 3000_000) {
            StringTable.lookup("", "")
        } else {
            StringTable.lookup("", "")
        }
        TaskManager.getServerTaskManager()
            .startTask(source, NoviceTask.config)
        // initAdsCoroutine runs in the background while the splash activity starts at once;
        // neither waits on the other.
        lifecycleScope.launch {
            initAdsCoroutine()
        }
        // onActivityResult acts only when both the request code and the result code are 1012.
        startActivityForResult(
            Intent(requireActivity(), NoviceSplashActivity::class.java),
            1012
        )

    }

    /**
     * Finishes the foreground activity only when one exists and it is not a BaseActivity;
     * BaseActivity screens stay open.
     */
    private fun finishCurrentActivity() {
        val activity = ActivityTracker.instance.currentActivity
        if (activity !is BaseActivity && activity != null) {
            activity.finish()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogENoviceRewardBinding = DialogENoviceRewardBinding.inflate(inflater, container, false)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1012 && resultCode == 1012) {
            requireActivity().showLoading()
            lifecycleScope.launch {
                // Dismissal follows 300 ms after the activity's loading view is shown.
                // dismissAllowingStateLoss does not throw if the state is already saved.
                delay(300L)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Scales every given view together from 1 to 1.1 and back, 500 ms each way, repeating until
     * cancel is called. The animator is returned unstarted.
     */
    private fun createPulseAnimator(vararg views: View): Animator = ValueAnimator.ofFloat(1f, 1.1f).apply {
        addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            views.forEach {
                it.scaleX = scale
                it.scaleY = scale
            }
        }
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        duration = 500
    }

    private fun requestFirstAd() {
        AnalyticsTracker.trackImpression(getPageName() + StringTable.lookup("", ""))
        AdLoader.getInstance().loadAd(
            1023, 0, 0,
            object : AdLoadCallback {
                override fun onAdLoaded(ad: AdAdapter) {
                    adLoaded = true
                    loadingDialog.dismissAllowingStateLoss()
                    AnalyticsTracker.trackClick(getPageName() + StringTable.lookup("", ""))
                    // The ad appears on whichever activity is in front, and its completion lambda
                    // opens the reward dialog. With no current activity, or once dialogShown is
                    // true, nothing is shown.
                    ActivityTracker.instance.currentActivity?.takeIf { !dialogShown }?.let { activity ->
                        ad.show(
                            activity,
                            binding.contentLayout
                        ) { showRewardDialog() }
                    }
                }

                override fun onAdFailed() {
                    adLoaded = true
                    loadingDialog.dismissAllowingStateLoss()
                    binding.claimButton.isClickable = true
                    if (!dialogShown) {

                        showRewardDialog()
                    }
                }
            },
            lifecycleScope
        )
    }

    /**
     * dialogShown is set before the reward dialog opens, and the content collapses 300 ms later.
     */
    private fun showRewardDialog() {
        finishCurrentActivity()
        dialogShown = true
        rewardDialog.show(
            requireActivity().supportFragmentManager, StringTable.lookup("", "")
        )

        lifecycleScope.launch {
            delay(300)
            binding.contentLayout.collapseLayout()
        }
        AnalyticsTracker.trackImpression(getPageName() + StringTable.lookup("", ""))
        // A successful load is passed on to ShowAdTask. A failed load dismisses the reward dialog,
        // re-enables the button and opens NoviceSplashActivity with code 1012 directly, without
        // the server task or initAdsCoroutine that onRewardReady starts.
        AdLoader.getInstance()
            .loadAd(2002, 0, 0, object : AdLoadCallback {
                override fun onAdLoaded(ad: AdAdapter) {
                    AnalyticsTracker.trackClick(getPageName() + StringTable.lookup("", ""))
                    AdLoader.getInstance().reportEvent(1024)
                    AdLoader.getInstance().reportEvent(1012)
                    lifecycleScope.launch {
                        adLoadedCoroutine(ad, this@NoviceERewardDialog)
                    }
                }

                override fun onAdFailed() {
                    rewardDialog.dismissAllowingStateLoss()
                    showMessage("", "", MessageStyle.DEFAULT)
                    binding.claimButton.isClickable = true
                    AdLoader.getInstance().reportEvent(1020)
                    startActivityForResult(
                        Intent(
                            requireActivity(),
                            NoviceSplashActivity::class.java
                        ), 1012
                    )
                }
            }, lifecycleScope)
    }

    private fun createLoadingDialog() = NoviceAdLoadingDialog()

    /**
     * A separate instance from loadingDialog, though of the same class, exposed only as
     * BaseDialog.
     */
    private fun createRewardDialog(): BaseDialog<*> = NoviceAdLoadingDialog()

    // The reward ad's showing, once it has loaded
    private suspend fun adLoadedCoroutine(ad: AdAdapter, dialog: NoviceERewardDialog) = ShowAdTask(ad, dialog).show()

    /**
     * Holds the loaded ad and the owning dialog, so the show step and its callback can reach the
     * dialog's binding, child dialog and scope.
     */
    private class ShowAdTask(
        private val adFlyweight: AdAdapter,
        private val dialog: NoviceERewardDialog,
    ) {
        suspend fun show() {
            // The show runs one second after the load, inside the dialog's lifecycleScope, so it
            // is dropped if that scope is cancelled meanwhile. requireActivity throws if the
            // fragment has detached by then.
            delay(1000L)

            val activity = dialog.requireActivity()
            val layout = dialog.binding.layout

            // This ad goes into binding.layout, while the first ad used contentLayout.
            adFlyweight.showAd(activity, layout, ShowCallback(dialog))
        }

        private class ShowCallback(
            private val dialog: NoviceERewardDialog,
        ) : AdShowCallback {
            override fun onAdShown() {
                dialog.rewardDialog.dismissAllowingStateLoss()
                dialog.markNoviceRewardShown()
                Tracking.trackShow(dialog.getPageName() + StringLookup.lookup("", ""))

                // onRewardReady follows 13,200 ms after the ad is shown and never runs if the
                // dialog's scope ends first.
                dialog.lifecycleScope.launch {
                    delay(13200)
                    dialog.onRewardReady()
                }
            }

            /**
             * Closes the waiting dialog, posts a failure message and re-enables the claim button
             * so it can be tapped again.
             */
            override fun onAdShowFailed(adError: ApiError) {
                dialog.rewardDialog.dismissAllowingStateLoss()

                MessageDispatcher.dispatch("", "", Display.SHOW_FAILED)
                dialog.binding.claimButton.isClickable = true
            }

            override fun onAdClicked() {
                Tracking.trackEvent(dialog.getPageName() + StringLookup.lookup("", ""))
            }

            override fun onAdReported(
                uuid: String,
                slotId: Int,
                platformId: Int,
                adId: String,
                price: Long,
                adActivityTime: Long,
                requestId: String,
            ) {
                ArgValidator.validateReport("", "", uuid, "", "", adId, "", "", requestId)
                Tracking.trackReport(dialog.getPageName() + StringLookup.lookup("", ""))

                // The reported values are stored as an AdRecord in NoviceRecordStore.config, and
                // only after that does the current registry get another load request (1020).
                NoviceRecordStore.config = AdRecord(uuid, slotId, platformId, adId, price, adActivityTime)

                AdSdk.AdSlotRegistry.current().loadAd(1020)
            }
        }

    }
}
