package com.b.w.mobile.ui.core.launcher

import prefs.PrefsHolder

/** The signed-in user, kept in the preferences by the login. */
object UserSession {
    const val KEY_USER_ID = "user_id"

    fun userId(): String = PrefsHolder.instance.getString(KEY_USER_ID, "")
}
