/*
 * Holds a state flow of ChatSummary entries and lets callers append to it. The flow starts with
 * one entry built from a drawable, a string resource and a looked-up string.
 */
package com.b.w.mobile.ui.gchat.simple

import text.StringFormatter
import strings.StringLookup
import ZalmeVel.ChatSummary
import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.gchat.R
import kotlinx.coroutines.flow.MutableStateFlow

class SimpleChatFragmentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Collectors see a change only when value is replaced, so updates must assign a new list
     * rather than edit this one in place.
     */
    val apps = MutableStateFlow(
        mutableListOf(
            ChatSummary(
                R.drawable.A856qqqAq8q,
                getApplication<Application>().resources.getString(R.string.A260Az8zzzz),
                StringLookup.lookup("", ""),
            ),
        )
    )

    fun addApp(appNameResId: Int, appIconResId: Int) {
        val appName = getApplication<Application>().resources.getString(appNameResId)
        // Adding an item and copying the result gives the flow a new list instance. The third
        // field is the app name followed by the looked-up string.
        apps.value = (apps.value +
            ChatSummary(
                appIconResId,
                appName,
                StringFormatter.newBuilder(appName).append(StringLookup.lookup("", "")).toString(),
            )
        ).toMutableList()
    }
}
