package com.b.w.mobile.ui.core.about

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.util.AppContextHolder
import appinfo.AppIdContainer
import com.b.w.mobile.ui.core.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import prefs.MmkvPrefs
import prefs.PrefsHolder

/** About: the ninth tap in a row on the icon shows the app and device ids. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app, app.filesDir.absolutePath)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("", MMKV.MULTI_PROCESS_MODE)))
    }

    @Test
    fun nineTapsShowTheIds() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertTrue(activity.findViewById<TextView>(R.id.tv_version).text.endsWith("1.0"))
        val icon = activity.findViewById<ImageView>(R.id.iv_icon)
        // a dialog the page may show on its own (as an earlier test's state leaves it) is not the ids'
        val before = ShadowDialog.getLatestDialog()
        repeat(8) { icon.performClick() }
        assertSame(before, ShadowDialog.getLatestDialog())
        icon.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(message, message.startsWith(AppIdContainer.appId))
    }
}
