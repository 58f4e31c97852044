/*
 * Checks that showDialogSafely, given only a tag, attaches the dialog to the activity that is
 * currently set up. The fragment is then found under that tag in the activity's support fragment
 * manager.
 */
package app.util

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewExtensionsKtTest {

    @Test
    fun aNewDialogFragmentIsShownOnTheCurrentActivity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = DialogFragment()

        // No activity or fragment manager is passed in. The extension has to find the current
        // activity on its own.
        dialog.showDialogSafely("dialog")
        // The fragment transaction is posted to the main looper, so idle() runs it before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("dialog") === dialog)
    }
}
