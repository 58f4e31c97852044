package repository

import app.reward.task.LocalTaskManager
import app.reward.task.TaskManager
import app.task.server.ServerTaskParams
import app.wallet.withdraw.WalletManager
import record.NoviceRecordStore

/** The reward task managers, under the name the lucky draw reaches them by. */
class TaskRepository private constructor() {
    val serverTaskManager: TaskManager get() = LocalTaskManager.getTaskService()

    companion object {
        val instance by lazy { TaskRepository() }

        // The novice's reward account reads the coin balance here and reports its withdraw with the novice ad's record.
        fun trackDiversifiedTaskProgress() = WalletManager

        val lastServerDate: ServerTaskParams? get() = NoviceRecordStore.config
    }
}
