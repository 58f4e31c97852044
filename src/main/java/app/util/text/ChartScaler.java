package app.util.text;

import app.reward.task.LocalTaskManager;

public final class ChartScaler {

    public static float scale(LocalTaskManager hub, float base) {
        float overallTaskScale = hub.getLocalTaskManager1().getRate();
        return base / overallTaskScale;
    }
}
