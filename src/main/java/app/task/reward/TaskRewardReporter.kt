/*
 * Handles the start and report steps of reward tasks. Each step adds coins to
 * WalletManager.coinBalance and then posts a reward event on FlowBusCore. startTask bumps a
 * persisted completion counter and prices its reward from the count as it was before the bump.
 * reportReward pays a fixed amount only when the task completed, and it stores false under
 * flagKey. isReady reads that flag and returns true when it has never been stored.
 */
package app.task.reward

import app.prefs.PrefsHolder
import app.reward.task.RewardTaskHandler
import app.server.ServerTaskParams
import app.session.SessionState
import app.wallet.withdraw.WalletManager
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore

class TaskRewardReporter :
    RewardTaskHandler {
    @JvmField val flagKey: String =
        app.strings.StringDecoder.decode("","")
    @JvmField val counterKey: String =
        app.strings.StringDecoder.decode("","")

    override fun startTask(taskPosition: String, serverTaskParams: ServerTaskParams?) {
        // The value read here is the pre-increment count, so the first task is priced at count 0.
        // For example, count 0 gives 1700 + 8*10 plus 0 to 10, which is 1780 to 1790 coins.
        val completeTaskCount = PrefsHolder.getStore()
            .getInt(counterKey, 0)
        PrefsHolder.getStore()
            .putInt(counterKey, completeTaskCount + 1)
        val reward =
            TieredRewardProvider.getReward(completeTaskCount)
        WalletManager.coinBalance.value =
            WalletManager.coinBalance.value + reward
        // Listeners keyed by TaskPositionReward's class name receive the position and the amount
        // that was just added to the balance.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(TaskPositionReward::class.java.getName(), TaskPositionReward(taskPosition, reward), 0L)
    }

    override fun reportReward(isTaskFinished: Boolean, isCompeted: Boolean, serverTaskParams: ServerTaskParams?) {
        // The running flag is cleared before the payout is worked out, so it is cleared even when
        // nothing is paid.
        SessionState.isTaskRunning = false
        // A task that did not complete pays 0, but it still goes through the balance update, the
        // flag write and the event post.
        val reward =
            if (isCompeted) TieredRewardProvider.getFixedReward(isTaskFinished) else 0
        WalletManager.coinBalance.value =
            WalletManager.coinBalance.value + reward
        PrefsHolder.getStore()
            .putBoolean(flagKey, false)
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(TaskReward::class.java.getName(), TaskReward(reward), 0L)
    }

    override fun isReady(): Boolean {
        return PrefsHolder.getStore()
            .getBoolean(flagKey, true)
    }

    override fun getRate(): Float {
        return TieredRewardProvider.getRate()
    }

    // The coins a yuan takes, under the name the B reward dialog reads
    val value: Float get() = getRate()

    fun getRewardProvider(): RewardProvider {
        return TieredRewardProvider
    }
}
