/*
 * Launcher page that keeps BaseLauncherActivity's behaviour and overrides only its page name.
 */
package neo.android.ctscroge.tjb.launch

import strings.StringTable

/** 召回启动页面 */
open class RecallLauncherActivity : BaseLauncherActivity() {

    override fun getPageName() = StringTable.decode("", "")
}
