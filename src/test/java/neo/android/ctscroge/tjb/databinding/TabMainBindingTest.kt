/*
 * Test that TabMainBinding.inflate binds its three fields to the views with the expected ids, and
 * that the text view sits directly under the root.
 */
package neo.android.ctscroge.tjb.databinding

import androidx.appcompat.app.AppCompatActivity
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabMainBindingTest {

    @Test
    fun inflateBindsTheTabViewsOfItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val binding = TabMainBinding.inflate(activity.layoutInflater)

        assertEquals(R.id.Addd8915dAd, binding.adornImage.id)
        assertEquals(R.id.AdddAd7378d, binding.tabItemImage.id)
        assertEquals(R.id.BB2xxxxx122, binding.tabItemText.id)
        // Parent identity shows that tabItemText is a direct child of the root, not nested deeper.
        assertSame(binding.root, binding.tabItemText.parent)
    }
}
