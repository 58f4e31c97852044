/*
 * Builds the home screen tab list. loadTabs refreshes the session and picks a title list from the
 * ad state. It then turns those titles into tabs with HomeTabs.createItems and publishes them
 * through pages.
 */
package neo.android.ctscroge.tjb.main

import session.AppSession
import app.home.HomeTabs
import app.home.TabSpec
import app.settings.AdAvailability
import strings.StringTable
import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 主 Activity ViewModel
 */
class MainActivityViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Tab页面数据
     */
    val pages = MutableStateFlow<List<TabSpec>>(emptyList())

    /**
     * 加载Tab页
     */
    fun loadTabs() {
        AppSession.instance.refresh()
        // There are five titles only when ads are enabled and the user is not premium. Premium
        // users, or disabled ads, get four.
        val titles = if (AdAvailability.isEnabled()) {
            AppSession.instance.refresh()
            if (!AdAvailability.isPremium()) {
                listOf(
                    StringTable.get("", ""),
                    StringTable.get("", ""),
                    StringTable.get("", ""),
                    StringTable.get("", ""),
                    StringTable.get("", "")
                )
            } else {
                listOf(
                    StringTable.get("", ""),
                    StringTable.get("", ""),
                    StringTable.get("", ""),
                    StringTable.get("", "")
                )
            }
        } else {
            listOf(
                StringTable.get("", ""),
                StringTable.get("", ""),
                StringTable.get("", ""),
                StringTable.get("", "")
            )
        }
        // Assigning makes the StateFlow emit to collectors, but a list equal to the current value
        // is not emitted again.
        pages.value = HomeTabs.createItems(
            titles
        )
    }
}
