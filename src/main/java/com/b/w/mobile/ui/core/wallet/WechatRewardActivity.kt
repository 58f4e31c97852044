/*
 * Shows a full-window reward result screen with a coin amount and one action button that either
 * confirms the reward or starts a rewarded ad to double it. Intent extras fill the activity's
 * state in initView, and updateRewardUi turns that state into the text and button label. The
 * activity is its own ad-load callback: a reported rewarded ad starts a reward task, and the
 * matching TaskCompletedMessage on FlowBusCore relaunches this screen with the summed coins before
 * closing the current one. finish posts a CoinAmount event and schedules a toast, but only once
 * doubling is off the table and the screen is not in first-loading mode.
 */
package com.b.w.mobile.ui.core.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.AdAdapter
import app.ads.AdShowCallback
import ads.EventReporter
import app.error.ApiError
import app.reward.task.CoinAmount
import reward.RewardTaskManager
import strings.StringTable
import task.TaskCompletedMessage
import util.hide
import util.show
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import adslot.SlotKeys
import display.WindowUtils
import adinfo.AdRewardInfo
import analytics.EventLogger
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.ActivityRewardResultBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class WechatRewardActivity : BaseActivity(), View.OnClickListener, AdLoadCallback {

    override val viewModel: BaseViewModel by viewModels()
    override val viewBinding: ActivityRewardResultBinding by lazy { ActivityRewardResultBinding.inflate(layoutInflater) }

    override fun getPageName(): String {
        return StringTable.getString("", "")
    }
    
    /**
     * Raw coin count from the intent; 10000 coins display as one yuan, so 25000 shows as 2.5.
     */
    private var coins: Int = 0
    private var canDouble: Boolean = false
    private var isFirstLoading: Boolean = false
    /**
     * Set by the close button so that a later startDoubleReward call finishes instead of
     * requesting another ad.
     */
    private var closeRequested = false
    /**
     * Once true it stays true for this instance, so repeated taps on the action button send only
     * one ad request.
     */
    private var doubleRequested = false

    private var taskPosition: String = ""

    override fun initView() {
        WindowUtils.setEdgeToEdge(this, true)
        window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        canDouble = intent?.getBooleanExtra(EXTRA_NEED_DOUBLE, false) ?: false
        coins = intent?.getIntExtra(EXTRA_COINS, 0) ?: 0
        taskPosition = intent?.getStringExtra(EXTRA_TASK_POSITION)?: StringTable.getString("", "")
        isFirstLoading = intent?.getBooleanExtra(EXTRA_FIRST_LOADING, false) ?: false
        // Doubling is only offered from the threshold upwards
        canDouble = if (canDouble) {
            coins >= REWARD_THRESHOLD
        } else {
            false
        }

        viewBinding.closeButton.setOnClickListener(this)
        viewBinding.actionButton.setOnClickListener(this)

        // In first-loading mode this call also shows loading and requests the doubling ad right
        // away, without waiting for a tap.
        updateRewardUi(canDouble)

        // The inline ad only loads outside first-loading mode, and it is hidden again as soon as
        // its show is reported or fails.
        if (!isFirstLoading) {
            AdLoader.AdSlotRegistry.get()
                .loadAd(
                    1040,
                    SlotKeys.forActivity(this),
                    resources.getDimension(com.b.w.mobile.ui.core.R.dimen.reward_ad_size).toInt(),
                    object : AdLoadCallback {
                        override fun onAdLoaded(ad: AdAdapter) {
                            viewBinding.adContainer.show()
                            ad.showAd(this@WechatRewardActivity, viewBinding.adContainer, object : AdShowCallback {
                                override fun onAdShown() {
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
                                    EventReporter.reportShowAd("", "", uuid, "", "", adId, "", "", requestId)
                                    viewBinding.adContainer.hide()
                                }

                                override fun onAdShowFailed(adError: ApiError) {
                                    viewBinding.adContainer.hide()
                                }

                                override fun onAdClosed() {
                                }

                            })
                        }

                        override fun onAdFailed() {
                        }
                    },
                    lifecycleScope
                )
        }


        // The handler only runs while the activity is at least STARTED and is delivered on the
        // main dispatcher without re-dispatching.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            TaskCompletedMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { message: TaskCompletedMessage ->
            lifecycleScope.launchWhenResumed {
                // After the pause the task reward is added to the current coins, so 150 plus a
                // reward of 150 relaunches the screen with 300.
                delay(600)
                coins += message.reward
                if (isFirstLoading) {
                    // The first-loading path reopens the screen with doubling requested, and the
                    // other path reopens it as a plain confirmation; both close this instance
                    // afterwards.
                    launch(this@WechatRewardActivity, true, coins, StringTable.getString("", ""))
                    finish()
                } else {
                    launch(this@WechatRewardActivity, false, coins, StringTable.getString("", ""))
                    finish()
                }
            }
        }
    }

    /**
     * Called when the doubling ad cannot load or show.
     */
    private fun handleClose() {
        releaseAd()
        if (!isFirstLoading) {
            EventLogger.logEvent(StringTable.getString("", ""))
            // Outside first-loading mode the screen stays open with the button switched to
            // confirm, so the user can still collect the base coins.
            canDouble = false
            updateRewardUi(canDouble)
        } else {
            EventLogger.logEvent(StringTable.getString("", ""))
            finish()
        }
    }

    /**
     * Reached only from the action button while canDouble is true.
     */
    private fun startDoubleReward() {
        if (closeRequested) {
            finish()
            return
        }
        if (doubleRequested) {
            return
        }
        doubleRequested = true
        showLoading(StringTable.getString("", ""))
        AdLoader.AdSlotRegistry.get().requestAd(2000, callback = this)
    }

    /**
     * Shows the doubling ad in its own container, which is separate from the inline ad container
     * used in initView.
     */
    override fun onAdLoaded(ad: AdAdapter) {
        ad.showAd(this, viewBinding.rewardAdContainer, object : AdShowCallback {
            override fun onAdShown() {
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
                EventReporter.reportShowAd("", "", uuid, "", "", adId, "", "", requestId)
                showLoading(StringTable.getString("", ""))
                // The doubling is granted through the reward task, and its completion comes back
                // through the TaskCompletedMessage observer registered in initView.
                RewardTaskManager.startTask(taskPosition, AdRewardInfo(uuid, slotId, platformId, adId, price, adActivityTime))
            }

            override fun onAdShowFailed(adError: ApiError) {
                handleClose()
            }

            override fun onAdClosed() {
            }

        })
    }

    override fun onAdFailed() {
        handleClose()
    }


    /**
     * With 150 coins, a confirm after handleClose posts CoinAmount(150); closing while doubling is
     * still offered, or in first-loading mode, posts nothing.
     */
    override fun finish() {
        if (!canDouble && coins > 0 && !isFirstLoading) {
            ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).postEvent(
                CoinAmount::class.java.name,
                CoinAmount(coins),
                0,
            )
        }
        super.finish()

        if (!canDouble && !isFirstLoading) {
            // Runs on the main looper 200 ms after super.finish, under the same conditions as the
            // coin event minus the coin check.
            Handler(Looper.getMainLooper()).postDelayed({
                RewardToast.showToast(
                    com.b.w.mobile.ui.core.R.mipmap.reward_toast_icon,
                    com.b.w.mobile.ui.core.R.mipmap.reward_toast_image,
                    com.b.w.mobile.ui.core.R.string.reward_toast_title,
                    com.b.w.mobile.ui.core.R.string.reward_toast_message,
                    null
                )
            }, 200)
        }

    }

    /**
     * Also writes canDouble, so every caller that passes a value changes the field as well.
     */
    private fun updateRewardUi(needDouble: Boolean) {
        canDouble = needDouble
        if (isFirstLoading) {
            viewBinding.optionalContent.visibility = View.INVISIBLE
        }
        // Amounts below the threshold use a fixed text instead of a formatted yuan value.
        val rewardText = if (coins >= REWARD_THRESHOLD) {
            // Coins are shown as yuan
            val yuan = coins.toFloat() / 10000
            String.format(StringTable.getString("", ""), yuan)
        } else {
            StringTable.getString("", "")
        }
        val text = SpannableString(rewardText)
        // The 25 dp size span covers the text from its start up to the first space.
        val end = rewardText.indexOf(" ")
        text.setSpan(
            AbsoluteSizeSpan(25, true),
            0,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        viewBinding.rewardText.text = text

        if (canDouble) {
            viewBinding.actionButton.setText(com.b.w.mobile.ui.core.R.string.reward_button_double)
        } else {
            viewBinding.actionButton.setText(com.b.w.mobile.ui.core.R.string.reward_button_confirm)
        }

        if (isFirstLoading) {
            showLoading(StringTable.getString("", ""))
            AdLoader.AdSlotRegistry.get().requestAd(2000, callback = this)
        }
    }

    /**
     * The close button marks closeRequested before finishing, while the action button doubles only
     * if canDouble is still set.
     */
    override fun onClick(v: View?) {
        when (v) {
            viewBinding.closeButton -> {
                closeRequested = true
                finish()
            }
            viewBinding.actionButton -> {
                if (canDouble) {
                    startDoubleReward()
                } else {
                    finish()
                }
            }
        }
    }


    /**
     * Holds the threshold and the intent extra keys that initView reads.
     */
    companion object {
        const val REWARD_THRESHOLD = 100
        @JvmField
        val EXTRA_COINS = StringTable.getString("", "")
        @JvmField
        val EXTRA_NEED_DOUBLE = StringTable.getString("", "")
        @JvmField
        val EXTRA_TASK_POSITION = StringTable.getString("", "")
        @JvmField
        val EXTRA_FIRST_LOADING = StringTable.getString("", "")

        /**
         * Starts the reward screen with the given coins and flags; isFirstLoading defaults to
         * false for callers that do not pass it.
         */
        fun launch(
            context: Context?,
            needDouble: Boolean,
            coins: Int,
            taskPosition: String,
            isFirstLoading: Boolean = false
        ) {
            // A null context silently skips the launch.
            val c = context ?: return
            val intent = Intent(context, WechatRewardActivity::class.java).apply {
                // A non-activity context has no task of its own, so the new activity must start in
                // a new task.
                if (c !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra(StringTable.getString("", ""), coins)
                putExtra(StringTable.getString("", ""), needDouble)
                putExtra(StringTable.getString("", ""), taskPosition)
                putExtra(StringTable.getString("", ""), isFirstLoading)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            context.startActivity(intent)
        }
    }
}
