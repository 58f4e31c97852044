/*
 * A fuel cost calculator screen that reads three number inputs (distance, fuel and price) and
 * computes results when the calculate button is pressed. The fragment registers itself as the
 * TextWatcher for all three inputs. Any edit clears both results and enables the button only when
 * every input has text. The button then calls calculate, which parses the inputs and writes two
 * results rounded with roundDouble(3).
 */
package com.b.w.mob.ui.chargestation

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import strings.StringTable
import app.util.roundDouble
import com.b.w.mob.ui.chargestation.databinding.FragmentOilpriceCalculatorBinding
import com.b.w.mobile.ui.core.BaseFragment

class OilPriceCalculatorFragment : BaseFragment<FragmentOilpriceCalculatorBinding>(), TextWatcher {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOilpriceCalculatorBinding {
        return FragmentOilpriceCalculatorBinding.inflate(inflater, container, false)
    }

    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initViews() {
        with(binding) {
            distanceInput.addTextChangedListener(this@OilPriceCalculatorFragment)
            fuelInput.addTextChangedListener(this@OilPriceCalculatorFragment)
            priceInput.addTextChangedListener(this@OilPriceCalculatorFragment)
            calculateButton.setOnClickListener {
                calculate(it)
            }
        }
    }

    private fun calculate(view: View) {
        with(binding) {
            // Parsing stops silently and leaves the results blank if any value is not a number, or
            // if distance or price is zero, since each of those is a divisor; fuel may be zero.
            val distance = distanceInput.text.toString().toFloatOrNull()?.takeIf { it != 0f } ?: return
            val fuel = fuelInput.text.toString().toFloatOrNull() ?: return
            val price = priceInput.text.toString().toFloatOrNull()?.takeIf { it != 0f } ?: return

            // Fuel divided by distance, times price: for example, 8 fuel over 100 distance at
            // price 7 gives 0.56.
            val costPerDistance = (fuel/distance*price)
            costPerDistanceResult.text = costPerDistance.toDouble().roundDouble(3).toString()

            val fuelPerPrice = (fuel/price)
            fuelPerPriceResult.text = fuelPerPrice.toDouble().roundDouble(3).toString()

        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        binding.run {
            // Clearing here keeps old results from staying visible after an input changes.
            costPerDistanceResult.text = ""
            fuelPerPriceResult.text = ""

            // The check only tests for empty text, so non-numeric input still enables the button,
            // and calculate then returns without output.
            if (!TextUtils.isEmpty(distanceInput.text) && !TextUtils.isEmpty(priceInput.text) && !TextUtils.isEmpty(
                    fuelInput.text
                )
            ) {
                calculateButton.isEnabled = true
                calculateButton.background = resources.getDrawable(R.drawable.bg_button_enabled, null)
            } else {
                calculateButton.isEnabled = false
                calculateButton.background = resources.getDrawable(R.drawable.bg_button_disabled, null)
            }
        }
    }

    override fun getPageName()= StringTable.decode("", "")
}
