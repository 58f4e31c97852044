/*
 * Checks OilPriceCalculatorFragment's calculate button and its two results. The button is disabled
 * until the inputs are filled. With a distance of 100, fuel of 800 and a price of 2, the results
 * are 16 and 400. A distance of "." or "0" gives empty text instead of a number. The calculator
 * helper repeats the setup for the edge-case tests.
 */
package com.b.w.mob.ui.chargestation

import androidx.appcompat.app.AppCompatActivity
import com.b.w.mob.ui.chargestation.databinding.FragmentOilpriceCalculatorBinding
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class OilPriceCalculatorFragmentTest {

    @Test
    fun theCalculatorShowsCostPerDistanceAndFuelPerPrice() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = OilPriceCalculatorFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Before any input is typed, the button must stay disabled.
        assertFalse(fragment.binding.calculateButton.isEnabled)

        with(fragment.binding) {
            distanceInput.setText("100")
            fuelInput.setText("800")
            priceInput.setText("2")
            calculateButton.performClick()
            // The rounding pattern is hidden ("" + "###"), so the results keep whole numbers only.
            assertEquals("16.0", costPerDistanceResult.text.toString())
            // 800 / 2 = 400.
            assertEquals("400.0", fuelPerPriceResult.text.toString())
        }
    }

    /**
     * Returns the binding after the calculation runs, with fuel fixed at 800, price at 2 and the
     * given distance. Each test gets a fresh activity and fragment.
     */
    private fun calculator(distance: String): FragmentOilpriceCalculatorBinding {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = OilPriceCalculatorFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.binding.apply {
            distanceInput.setText(distance)
            fuelInput.setText("800")
            priceInput.setText("2")
            calculateButton.performClick()
        }
    }

    @Test
    fun aLoneDecimalPointGivesNoResult() {
        // A lone "." is not a number, so the result field is left empty.
        assertEquals("", calculator(".").costPerDistanceResult.text.toString())
    }

    @Test
    fun aZeroDistanceGivesNoResult() {
        // A distance of zero would be a division by zero. The result is left empty instead.
        assertEquals("", calculator("0").costPerDistanceResult.text.toString())
    }
}
