package formatting

import app.reward.task.LocalTaskManager
import app.util.text.ChartScaler

typealias StringConcat = textutil.TextFormatter

/** Coins as the balance shows them (the task manager's rate), as the wallets' ChartScaler does. */
fun LocalTaskManager.toDisplayAmount(value: Int): Float = ChartScaler.scale(this, value.toFloat())
