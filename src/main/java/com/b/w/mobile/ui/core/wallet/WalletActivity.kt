package com.b.w.mobile.ui.core.wallet

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads.AdShowCallback
import app.ads.ArgValidator
import FenmeRa.AdLoader
import analytics.AnalyticsTracker
import ad.banner.RpDialogShower
import app.error.ApiError
import guide.GuideOverlay
import app.util.text.MessageDispatcher
import app.reward.task.RewardCallback
import reward.RewardTaskReporter
import strings.StringDecoder
import CalteRio.ActivityBinder
import util.NumberFormatter
import util.UiMessages
import app.wallet.withdraw.AdViewCounter
import app.wallet.withdraw.WalletItem
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.RpDialogFactory
import com.b.w.mobile.ui.core.databinding.DialogWalletBinding
import com.b.w.mobile.ui.core.databinding.LayoutGuideBinding
import com.b.w.mobile.ui.core.databinding.LayoutWithdrawGuideBinding
import com.b.w.mobile.ui.core.dialog.WalletNormalRewardDialog
import kotlinx.coroutines.flow.FlowCollector

/** 钱包主界面，展示提现余额信息并触发提现流程 */
class WalletActivity : ToolbarActivity<DialogWalletBinding>() {

    /** 提现记录列表适配器 */
    private val walletAdapter by lazy {
        WalletAdapter(this)
    }

    /** 是否使用正常奖励弹窗的标志位，奖励到账后根据此标志选择弹窗样式 */
    private var useNormalRewardDialog = false

    /** 为 true 时在广告展示与关闭时上报埋点，广告展示失败时重置为 false */
    private var guideDismissed = false

    override fun createViewBindingFactory(): () -> ViewBinding {
        return DialogBindingFactory(this)
    }

    /** 正常奖励弹窗关闭后调用 */
    private fun showWithdrawGuide() {
    }

    /** WalletListCollector — 负责接收提现记录列表，按编号末段数字升序排列后提交给适配器 */
    private class WalletListCollector(
        /** 承载宿主 Activity 引用，用于获取适配器实例以提交排序后的数据列表 */
        private val activity: WalletActivity
    ) : FlowCollector<List<WalletItem>?> {

        /**
         * 接收钱包列表流推送数据，若数据非空则按编号末段数字升序排列后提交给适配器。
         *
         * @param value 流推送的钱包记录列表，为 `null` 时跳过本次更新。
         */
        override suspend fun emit(value: List<WalletItem>?) {
            if (value == null) return
            activity.walletAdapter.submit(value.sortedWith(object : Comparator<WalletItem?> {
                /**
                 * 比较两条提现记录，从编号中按分隔符拆分并取最后一段数字进行升序比较。
                 *
                 * @param a 比较的第一条[WalletItem]。
                 * @param b 比较的第二条[WalletItem]。
                 * @return 比较结果，缺失编号的记录排在前面。
                 */
                override fun compare(a: WalletItem?, b: WalletItem?): Int {
                    return compareValues(
                        a?.luckyDraw?.code?.split(StringDecoder.decode("", ""))?.last()?.toInt(),
                        b?.luckyDraw?.code?.split(StringDecoder.decode("", ""))?.last()?.toInt()
                    )
                }
            }), true)
        }
    }

    /** PendingAmountCollector — 负责更新待提现金额及其换算后的提示文字 */
    private class PendingAmountCollector(
        /** 承载宿主 Activity 引用，用于将格式化后的金额写入视图和字符串资源 */
        private val activity: WalletActivity
    ) : FlowCollector<Int> {

        /**
         * 接收最新积分，更新页面上的积分数字，并以 10000 积分为单位换算后写入提示文字。
         *
         * @param value 推送的最新积分数值。
         */
        override suspend fun emit(value: Int) {
            activity.viewBinding.pendingAmountText.setText(value.toString())
            activity.viewBinding.withdrawHintText.setText(
                activity.getString(
                    R.string.withdraw_amount_hint,
                    NumberFormatter.formatFloat(value / 10000f).toString()
                )
            )
        }
    }

    /** WalletAdShowCallback — 钱包页激励视频回调，负责发起奖励上报并在成功后根据弹窗样式展示结果 */
    private class WalletAdShowCallback(
        /** 承载宿主 Activity 引用，用于触发奖励上报和展示结果弹窗 */
        private val activity: WalletActivity
    ) : AdShowCallback {

        /** 广告展示时按标志位上报埋点。 */
        override fun onAdShown() {
            if (activity.guideDismissed) {
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""))
            }
        }

        /** 广告关闭时按标志位上报埋点，并加载 1040 广告位。 */
        override fun onAdClosed() {
            if (activity.guideDismissed) {
                AnalyticsTracker.trackOpen(StringDecoder.decode("", ""))
            }
            AdLoader.getInstance().loadAdForSlot(
                1040,
                activity.resources.getDimension(R.dimen.ad_banner_width).toInt(),
                0
            )
        }

        /** 广告展示失败时重置标志位、关闭加载提示并分发提示消息。 */
        override fun onAdShowFailed(adError: ApiError) {
            activity.guideDismissed = false
            activity.hideLoading()
            MessageDispatcher.dispatch("", "", UiMessages.MESSAGE)
        }

        /**
         * 广告上报后记录广告信息，并发起奖励任务上报，成功后根据弹窗样式展示领奖结果。
         */
        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)
            activity.showError(StringDecoder.decode("", ""))

            RewardTaskReporter.reportTask(
                uuid,
                StringDecoder.decode("", ""),
                slotId,
                platformId,
                adId,
                price,
                adActivityTime,
                object : RewardCallback {
                    /**
                     * 任务上报失败时关闭加载提示并重置弹窗标志位。
                     *
                     * @param code 错误码
                     * @param message 错误提示信息
                     */
                    override fun onError(code: Int, message: String) {
                        activity.hideLoading()
                        activity.useNormalRewardDialog = false
                    }

                    /** 任务上报成功回调，根据弹窗标志位展示不同的领奖弹窗。 */
                    override fun onReward(rewardCoinNumber: Long) {
                        activity.hideLoading()
                        if (activity.useNormalRewardDialog) {
                            val normalDialog = WalletNormalRewardDialog.FACTORY.create(rewardCoinNumber.toInt())
                            normalDialog.onDismissListener = object : ActivityBinder {
                                /** 领奖弹窗关闭后回调宿主页面。 */
                                override fun bind(activity: FragmentActivity) {
                                    this@WalletAdShowCallback.activity.showWithdrawGuide()
                                }
                            }
                            normalDialog.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                        } else {
                            val rpDialog = RpDialogFactory.create(
                                rewardCoinNumber.toInt(),
                                StringDecoder.decode("", "")
                            )
                            val manager = activity.supportFragmentManager
                            RpDialogShower.show(
                                "",
                                "",
                                manager,
                                "",
                                "",
                                rpDialog,
                                manager
                            )
                        }
                        AdViewCounter.reset()
                        activity.useNormalRewardDialog = false
                    }
                },
                activity.lifecycleScope
            )
        }
    }

    /** SilentAdShowCallback — 钱包页广告的静默回调实现，仅在广告上报后展示 1030 广告位 */
    private class SilentAdShowCallback : AdShowCallback {

        /** 广告展示时的回调，本处不处理。 */
        override fun onAdShown() {
        }

        /** 广告关闭时的回调，本处不处理。 */
        override fun onAdClosed() {
        }

        /** 广告展示失败时的回调，本处不处理。 */
        override fun onAdShowFailed(adError: ApiError) {
        }

        /** 广告上报后记录广告信息并展示 1030 广告位。 */
        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)
            AdLoader.getInstance().showAd(1030)
        }
    }

    /** CoinGuideOverlayView — 积分引导蒙层 */
    private class CoinGuideOverlayView : GuideOverlay {

        /**
         * 填充引导布局并设置标题文字。
         *
         * @param inflater LayoutInflater，用于将 XML 布局膨胀为 View
         */
        override fun createView(inflater: LayoutInflater): View {
            val guideBinding = LayoutGuideBinding.inflate(inflater)
            guideBinding.title.setText(StringDecoder.decode("", ""))
            return guideBinding.getRoot()
        }

        /** 返回引导蒙层的标识。 */
        override fun id(): Int {
            return 4
        }

        /** 横向偏移，不偏移故返回 0。 */
        override fun getXOffset(): Int {
            return 0
        }

        /** 纵向偏移 10。 */
        override fun getYOffset(): Int {
            return 10
        }

        /** 引导蒙层的高度值。 */
        override fun getHeight(): Int {
            return 48
        }
    }

    /** WithdrawGuideOverlayView — 提现引导蒙层 */
    private class WithdrawGuideOverlayView : GuideOverlay {

        /**
         * 填充提现引导布局。
         *
         * @param inflater LayoutInflater，用于将 XML 布局膨胀为 View
         */
        override fun createView(inflater: LayoutInflater): View {
            val guideBinding = LayoutWithdrawGuideBinding.inflate(inflater)
            return guideBinding.getRoot()
        }

        /** 返回引导蒙层的标识。 */
        override fun id(): Int {
            return 5
        }

        /** 横向偏移，不偏移故返回 0。 */
        override fun getXOffset(): Int {
            return 0
        }

        /** 纵向偏移，不偏移故返回 0。 */
        override fun getYOffset(): Int {
            return 0
        }

        /** 引导蒙层的高度值。 */
        override fun getHeight(): Int {
            return 32
        }
    }

    /** DialogBindingFactory — DialogWalletBinding 的 ViewBinding 工厂，使用 Activity 的 LayoutInflater 创建 */
    private class DialogBindingFactory(
        /** 承载 AppCompatActivity 引用，用于获取 LayoutInflater 来填充 DialogWalletBinding 视图 */
        private val activity: AppCompatActivity
    ) : () -> ViewBinding {

        /**
         * 填充钱包页面的视图绑定实例。
         *
         * @return DialogWalletBinding 对应的 ViewBinding。
         */
        override fun invoke(): ViewBinding {
            return DialogWalletBinding.inflate(activity.getLayoutInflater())
        }
    }
}
