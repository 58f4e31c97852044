/*
 * Shows a sign-in calendar dialog whose reward button plays a rewarded ad and then advances a day
 * counter kept in RewardPrefs. initViews wires the grid, picks the button state, shows the stored
 * count, subscribes to TaskCompletedMessage events and starts a banner load. A button tap goes
 * requestRewardAd, then showRewardedAd, then incrementCounter. When the ad is reported, a task is
 * started through TaskManager. A matching completion event closes this dialog after two seconds
 * and opens SignBonusDialog with the event's reward.
 */
package com.b.w.mobile.ui.core.signin

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError
import model.AdRecord as AdImpression
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogSignBinding
import task.TaskCompletedMessage
import app.model2.RewardPrefs
import strings.StringTable
import task.TaskManager
import toast.ToastUtil
import app.util.AppInfo
import util.afterAdShow
import util.beforeAdShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 签到弹窗
 * 展示签到日历和签到按钮
 */
class SignInDialog : BaseDialog<DialogSignBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): SignInDialog = SignInDialog()
    }

    override fun getPageName(): String = StringTable.getString(
        "",
        ""
    )

    /**
     * Lazy because requireContext() only works once the dialog is attached, so the first access
     * must come from initViews or later.
     */
    val adapter: SignInAdapter by lazy { SignInAdapter(requireContext()) }

    val layoutManager: GridLayoutManager by lazy {
        GridLayoutManager(requireContext(), 4)
    }

    /** 缓存签到广告开关 */
    val adsEnabled: Boolean by lazy { RewardPrefs.isRewardedThisHour() }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogSignBinding.inflate(inflater, container, false)

    /**
     * Runs once the binding exists. The layout manager must get its span lookup before it is
     * attached to the RecyclerView.
     */
    override fun initViews() {
        dialog?.window?.setType(98)

        // 第 7 格占两列，其余各占一列
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With four columns, positions 0 to 3 fill the first row, and 4 and 5 plus the
            // double-width cell 6 fill the second (1 + 1 + 2 = 4).
            override fun getSpanSize(position: Int): Int = if (position == 6) 2 else 1
        }
        layoutManager.spanSizeLookup = spanSizeLookup

        binding.rvCalendar.adapter = adapter
        binding.rvCalendar.layoutManager = layoutManager

        binding.ivCancel.setOnClickListener { dismiss() }

        // adsEnabled is lazy, so RewardPrefs.isRewardedThisHour() is read once per dialog
        // instance. The button state chosen here does not change after incrementCounter calls
        // updateLastTime.
        if (adsEnabled) {
            // 按钮换图，去掉点击
            binding.ivShare.setImageResource(R.drawable.ic_sign_inactive)
            binding.ivShare.setOnClickListener(null)
        } else {
            // 按钮换图，点击触发奖励广告
            binding.ivShare.setImageResource(R.drawable.ic_sign_watch_ad)
            binding.ivShare.setOnClickListener { view ->
                view.isClickable.takeIf { it }?.let {
                    requestRewardAd()
                }
            }
        }

        // The stored count is treated as the current calendar day and as the number placed between
        // the two label strings.
        val currentDay = RewardPrefs.getAdCount()
        adapter.setCurrentDay(currentDay)
        binding.tvSignCount.text =
            StringTable.getString(
                "",
                ""
            ) + currentDay + StringTable.getString("", "")

        // Passes this dialog as the lifecycle owner with STARTED as the state, so events are
        // delivered on the main dispatcher. Only messages whose taskName equals the looked-up
        // string are handled.
        ApplicationScopeViewModelProvider[FlowBusCore::class.java].observeEvent<TaskCompletedMessage>(
            this,
            TaskCompletedMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { taskCompletedMessage ->
            if (taskCompletedMessage.taskName == StringTable.getString(
                    "",
                    ""
                )
            ) {
                ToastUtil.show(
                    StringTable.getString(
                        "",
                        ""
                    )
                )
                // The 2000 ms delay runs in lifecycleScope. The dialog is dismissed with state
                // loss allowed, and only then is the bonus dialog shown with the reward carried by
                // the event.
                lifecycleScope.launch {
                    delay(2000)
                    dismissAllowingStateLoss()
                    showBonusDialog(taskCompletedMessage.reward)
                }
            }
        }

        loadBannerAd()
    }

    fun showBonusDialog(reward: Int) {
        // The bonus dialog is shown on parentFragmentManager, the same manager that hosts this
        // dialog, under a tag from StringTable.
        val dialog = SignBonusDialog.newInstanceWithReward(reward)
        dialog.show(parentFragmentManager, StringTable.getString(
            "",
            ""
        ))
    }

    /** 请求奖励广告，看完后累加签到计数 */
    fun requestRewardAd() {
        // When isRewardedThisHour() was true, the method shows a toast and returns before any ad
        // is requested.
        if (adsEnabled) {
            ToastUtil.show(
                StringTable.getString(
                    "",
                    ""
                )
            )
            return
        }
        binding.ivShare.isClickable = false
        // incrementCounter is passed as the callback, so the count advances only when
        // showRewardedAd decides to invoke it.
        showRewardedAd { incrementCounter() }
    }

    /** 累加签到计数，更新 UI */
    fun incrementCounter() {
        // A read-modify-write on the stored count, so a stored 3 becomes 4, which is then saved,
        // shown in the adapter and written into the label.
        val newCount = RewardPrefs.getAdCount() + 1
        RewardPrefs.setAdCount(newCount)
        RewardPrefs.updateLastTime()
        adapter.setCurrentDay(newCount)
        binding.tvSignCount.text = StringTable.getString(
            "",
            ""
        ) + newCount + StringTable.getString(
            "",
            ""
        )
    }

    /** 判断弹窗是否可安全操作 */
    fun isDialogActive(): Boolean =
        !AppInfo.isAppInBackground(activity) && !isRemoving && !isDetached

    /** 统一处理奖励广告加载与播放 */
    fun showRewardedAd(callback: () -> Unit) {
        // showLoading is called before loading starts. Each load outcome hides it again after a
        // 300 ms coroutine delay.
        showLoading()
        val showCallback = object : AdShowCallback {
            override fun onAdClicked() {}
            override fun onAdShown() {}
            // Only a show failure makes the button clickable again. The load and report paths
            // leave isClickable unchanged.
            override fun onAdShowFailed(adError: ApiError) {
                binding.ivShare.isClickable = true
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
                ArgValidator.validateDistributeParams("", "", uuid, "", "", adId, "", "", requestId)
                // Each report builds an AdImpression from the reported fields. requestId is
                // validated but not stored in it.
                TaskManager.startTask(
                    StringTable.getString(
                        "",
                        ""
                    ), AdImpression(
                        uuid,
                        slotId,
                        platformId,
                        adId,
                        price,
                        adActivityTime
                    )
                )

                // The callback runs only if the app is in the foreground and the dialog is neither
                // removing nor detached. Otherwise the report is still sent but the counter does
                // not move.
                if (isDialogActive()) {
                    callback.invoke()
                }
            }
        }

        val loadCallback = object : AdLoadCallback {
            override fun onAdLoaded(ad: AdAdapter) {
                lifecycleScope.launch { delay(300); hideLoading() }
                if (isDialogActive()) {
                    ad.show2(requireActivity(), binding.llFeed, showCallback)
                }
            }

            // A failed load also invokes the callback when the dialog is active, so the counter
            // advances without an ad being shown.
            override fun onAdFailed() {
                lifecycleScope.launch { delay(300); hideLoading() }
                if (isDialogActive()) {
                    callback.invoke()
                }
            }
        }

        // The load is bound to lifecycleScope, which ties its coroutine work to this dialog's
        // lifecycle.
        AdLoader.AdSlotRegistry.getInstance().loadAd(
            slotId = 2000,
            callback = loadCallback,
            scope = lifecycleScope
        )
    }


    fun loadBannerAd() {
        // Requests slot 1041 at the width from sign_banner_width and a height of 0, and renders it
        // into flAd.
        AdLoader.AdSlotRegistry.getInstance().loadAd(
            slotId = 1041,
            adWidth = resources.getDimension(R.dimen.sign_banner_width).toInt(),
            adHeight = 0,
            object : AdLoadCallback {
                override fun onAdLoaded(ad: AdAdapter) {
                   // A banner that loads while the app is in the background is dropped, and no
                   // retry follows.
                   if (AppInfo.isAppInBackground(requireActivity())) {
                       return
                   }
                    if (!isDetached && !isRemoving) {
                        // beforeAdShow and afterAdShow bracket the show on flAd. afterAdShow runs
                        // on a show failure or after the impression is reported.
                        beforeAdShow(binding.flAd)
                        ad.show2(
                            requireActivity(), binding.flAd, object : AdShowCallback {
                                override fun onAdShown() {}
                                override fun onAdShowFailed(adError: ApiError) {
                                    afterAdShow(binding.flAd)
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
                                    ArgValidator.validateDistributeParams(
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
                                    afterAdShow(binding.flAd)
                                }

                                override fun onAdClicked() {

                                }
                            })
                    }
                }
                // A failed banner load does nothing, leaving flAd as it was.
                override fun onAdFailed() {
                }
            }, lifecycleScope
        )
    }

}
