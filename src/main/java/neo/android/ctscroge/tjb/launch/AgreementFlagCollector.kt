/*
 * Reacts to an initialization flag: on true it loads the stored agreement preference into the view
 * model and runs the launch sequence, and false is ignored.
 */
package neo.android.ctscroge.tjb.launch

import app.strings.StringCipher
import kotlinx.coroutines.flow.FlowCollector
import storage.Prefs

internal class AgreementFlagCollector(private val activity: BaseLauncherActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // Falls back to true when the preference has not been stored.
            activity.viewModel.userAgreed = Prefs.get().getBoolean(StringCipher.decode("", ""), true)
            activity.runLaunchSequence()
        }
    }
}
