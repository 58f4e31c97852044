/*
 * Repeats the ad block whenever the lifecycle is at least a chosen state, cancelling it when the
 * lifecycle drops below that state.
 */
package neo.android.ctscroge.tjb.launch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ads.Ad
import strings.StringTable
import com.b.w.mobile.ui.core.AppEnv

suspend fun BaseLauncherActivity.collectAdWhenStarted(adFlyweight: Ad?) {
    // A matching app mode picks CREATED, which keeps the block running while the activity is
    // stopped.
    val state = if (StringTable.get("", "") == AppEnv.mode()) {
        Lifecycle.State.CREATED
    } else {
        Lifecycle.State.STARTED
    }
    this.lifecycle.repeatOnLifecycle(state) { runAdBlock(adFlyweight) }
}
