/*
 * Divides base by the rate from the task manager's getLocalTaskManager1(). For example, base 10
 * with rate 2 gives 5.
 */
package app.util.text;

import app.reward.task.LocalTaskManager;

public final class ChartScaler {

    public static float scale(LocalTaskManager taskManager, float base) {
        float overallTaskScale = taskManager.getLocalTaskManager1().getRate();
        return base / overallTaskScale;
    }
}
