/*
 * Launcher startup flow: prepares the app session, waits 300 ms if ads aren't ready, then either
 * finishes at once or starts MainActivity and finishes.
 */
package neo.android.ctscroge.tjb.launch

import app.settings.AdAvailability
import android.content.Intent
import kotlinx.coroutines.delay
import neo.android.ctscroge.tjb.main.MainActivity
import session.AppSession
import shortcut.ShortcutHelper
import strings.StringTable
import lifecycle.ActivityTracker

/** 启动流程协程 */
internal suspend fun BaseLauncherActivity.launchCoroutine() {
    AppSession.getInstance().prepare()
    if (!AdAvailability.isReady()) {
        delay(300)
    }
    // Finishes without opening MainActivity when other activities are tracked, no launch shortcut
    // exists and the extra differs from the decoded marker.
    if (ActivityTracker.instance.activities.size > 1
        && !ShortcutHelper.getInstance().hasLaunchShortcut()
        && intentStringExtra != StringTable.decode("", "")
    ) {
        finish()
        return
    }
    //依此创建主Activity
    startActivity(Intent(this, MainActivity::class.java).apply {
        //清空任务栈
        if (intentStringExtra == StringTable.decode("", "")) {
            // For the marker extra only, MainActivity opens in a new task with older activities
            // cleared.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        //传递intent参数
        putExtra(StringTable.decode("", ""), intentStringExtra)
    })
    finish()
}
