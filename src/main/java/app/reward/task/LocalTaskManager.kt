package app.reward.task

import app.prefs.PrefsHolder
import app.strings.StringTable
import app.task.reward.TaskRewardReporter
import app.task.server.ServerTaskManager
import app.task.server.ServerTaskParams

object LocalTaskManager : TaskManager {

    val localTaskManager: TaskRewardReporter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        TaskRewardReporter()
    }

    val serverTaskManager: ServerTaskManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServerTaskManager()
    }

    @JvmField
    val zeroTimeKey = StringTable.decode("", "")
    @JvmField
    val dayCountKey = StringTable.decode("", "")
    @JvmField
    val clickCountKey = StringTable.decode("", "")
    @JvmField
    val shareCountKey = StringTable.decode("", "")

    override fun getProgress(): Float {
        return 1.0f
    }

    override fun startTask(taskPosition: String, serverTaskParams: ServerTaskParams?) {
        localTaskManager.startTask(taskPosition, serverTaskParams)
        serverTaskManager.startTask(taskPosition, serverTaskParams)
    }

    override fun finishTask(isSuccess: Boolean, isCompeted: Boolean, serverTaskParams: ServerTaskParams?) {
        localTaskManager.finishTask(isSuccess, isCompeted, serverTaskParams)
        // Only makes sure the server task manager is created; nothing is reported to it here
        serverTaskManager
    }

    override fun isReady(): Boolean {
        return localTaskManager.isReady()
    }

    fun getClickCount(): Int {
        return PrefsHolder.getPrefs().getInt(this.clickCountKey, 0)
    }

    fun getDayCount(): Int {
        return PrefsHolder.getPrefs().getInt(this.dayCountKey, 0)
    }

    fun getShareCount(): Int {
        return PrefsHolder.getPrefs().getInt(this.shareCountKey, 0)
    }

    fun getZeroTime(): Long {
        return PrefsHolder.getPrefs().getLong(this.zeroTimeKey, 0L)
    }

    fun incrementClickCount() {
        val prefs = PrefsHolder.getPrefs()
        val key = this.clickCountKey
        val currentClickCount = prefs.getInt(key, 0)
        PrefsHolder.getPrefs().putInt(key, currentClickCount + 1)
    }

    fun incrementShareCount() {
        val prefs = PrefsHolder.getPrefs()
        val key = this.shareCountKey
        val currentShareCount = prefs.getInt(key, 0)
        PrefsHolder.getPrefs().putInt(key, currentShareCount + 1)
    }

    fun setZeroTime(timestamp: Long) {
        PrefsHolder.getPrefs().putLong(this.zeroTimeKey, timestamp)
    }

    fun incrementDayCount() {
        val prefs = PrefsHolder.getPrefs()
        val key = this.dayCountKey
        val currentDayCount = prefs.getInt(key, 0)
        PrefsHolder.getPrefs().putInt(key, currentDayCount + 1)
    }

    @JvmName("getLocalTaskManager1")
    fun getLocalTaskManager(): RewardTaskHandler {
        return localTaskManager
    }

    fun getConfig(): RewardTaskHandler = localTaskManager

    fun getServerTaskManager(): TaskManager = getTaskService()

    /** The local side, whose finish gives the novice reward's coins. */
    val rewardKey: RewardTaskHandler get() = localTaskManager

    /** The server side, to which the novice dialogs report their reward ad. */
    fun getAdReporter(): TaskManager = getTaskService()

    /** [finishTask] under the name the novice dialogs call it by once their reward ad is reported. */
    fun refresh(isSuccess: Boolean, isCompeted: Boolean = true) = finishTask(isSuccess, isCompeted, null)

    fun getTaskService(): TaskManager {
        return serverTaskManager
    }

    val instance: LocalTaskManager get() = this

    // The names the novice's reward account calls: the server side, and the reward task's ready flag it sets after the withdraw.
    fun serverTaskManager(): ServerTaskManager = serverTaskManager

    fun scheduleDaily(ready: Boolean) = PrefsHolder.getStore().putBoolean(localTaskManager.flagKey, ready)

    // The names the novice RP dialog calls once its reward ad is reported: the reward, then the ready flag
    fun onRewardShown() = refresh(true)

    fun ensureReady(ready: Boolean) = scheduleDaily(ready)

    // getConfig() is also the holder of the coin rate, as the new wallet reads it (ConfigManager.getConfig().getCoinRate()).

    fun getAppConfig(): RewardTaskHandler = getLocalTaskManager()
}
