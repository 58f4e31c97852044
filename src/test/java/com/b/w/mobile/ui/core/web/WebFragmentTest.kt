/*
 * A single Robolectric test that adds a WebFragment to a bare activity's content view. It then
 * inspects the WebView the fragment puts first in its container, checking the URL it loaded and
 * the JavaScript object it registered.
 */
package com.b.w.mobile.ui.core.web

import MelneNex.LoadModes
import ZenleRel.WebBridge
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.util.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    @Test
    fun thePageLoadsItsUrlWithTheAppsJavascriptObject() {
        // AppContextHolder gets the application before the fragment is built. commitNow makes the
        // fragment's view exist by the next line.
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = WebFragment.newInstance("https://example.com/agreement", LoadModes.MODE_LOAD, null)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The WebView is taken as child 0 of webContainer, so the cast fails if anything else
        // comes first.
        val web = fragment.binding.webContainer.getChildAt(0) as WebView
        assertEquals("https://example.com/agreement", shadowOf(web).lastLoadedUrl)
        // the bridge's name is hidden (empty)
        assertTrue(shadowOf(web).getJavascriptInterface("") is WebBridge)
    }
}
