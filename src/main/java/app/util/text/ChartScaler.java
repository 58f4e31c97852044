package app.util.text;

import task.TaskHub;

public final class ChartScaler {

    public static float scale(TaskHub hub, float base) {
        float overallTaskScale = hub.getLocalTaskManager().getScale();
        return base / overallTaskScale;
    }
}
