/*
 * Runs foreground event tracking and then the no-agreement report as one callable action.
 */
package neo.android.ctscroge.tjb.launch

class ForegroundAgreementAction(private val activity: BaseLauncherActivity) : () -> Unit {
    override fun invoke() {
        BaseLauncherActivity.trackAppForegroundEventsOf(activity)
        activity.reportNoAgreementEvent()
    }
}
