/*
 * Shows live battery state: broadcasts reaching the lazily created ChargeReceiver, which holds
 * this fragment as its listener, go through onChargeChanged into the view model's
 * updateFromIntent. initViews registers that receiver and starts one collector per view model
 * flow, each writing its value into the bound views. The charging and percent collectors share the
 * progress bar, so each reads the other's current value.
 */
package com.b.w.mob.ui.home.battery

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import strings.StringTable
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.FragmentBatteryInfoBinding
import com.b.w.mobile.ui.core.BaseFragment
import DorlaFen.ChargeReceiver
import DorlaFen.OnChargeChangedListener
import statusbar.StatusBarHelper

class BatteryInfoFragment : BaseFragment<FragmentBatteryInfoBinding>(), OnChargeChangedListener {

    private val viewModel: BatteryInfoViewModel by viewModels()
    /**
     * Lazy delegation keeps one instance, so the receiver unregistered in onDestroy is the same
     * one registered in initViews.
     */
    private val batteryReceiver: ChargeReceiver by lazy { ChargeReceiver(this) }

    override fun onChargeChanged(intent: Intent) {
        viewModel.updateFromIntent(intent)
    }

    override fun getPageName(): String = StringTable.get("", "")

    override fun initViews() {
        StatusBarHelper.setTranslucent(requireActivity(), false)
        binding.TextBuilder.reset()
        binding.TextBuilder.progress = -1

        binding.TextBuilder.setIconResource(com.b.w.mobile.ui.core.R.drawable.IfIff84ff4)
        // 动态调整边距
        val layoutParams = binding.TextBuilder.layoutParams as ConstraintLayout.LayoutParams
        // Sets the top margin to the status bar height, so the view starts below the status bar.
        layoutParams.setMargins(0, StatusBarHelper.getStatusBarHeight(requireContext()), 0, 0)
        requireContext().registerReceiver(batteryReceiver, batteryReceiver.createIntentFilter())
        // 观察电池状态
        lifecycleScope.launchWhenResumed {
            // Each collector here runs under launchWhenResumed, so it is suspended whenever the
            // fragment is not resumed.
            viewModel.isCharging.collect { isCharging ->
                if (isCharging) {
                    binding.batteryProgress.startSpin()
                    binding.statusText.text = StringTable.get("", "")
                } else {
                    binding.batteryProgress.stopSpin()
                    // When charging stops, the spin is replaced by the latest percent value rather
                    // than waiting for the next percent emission.
                    binding.batteryProgress.progress = viewModel.batteryPercent.value.toInt()
                    binding.statusText.text = StringTable.get("", "")
                }
            }
        }

        // 观察电池百分比
        lifecycleScope.launchWhenResumed {
            viewModel.batteryPercent.collect { percent ->
                binding.StringHelper.text = "$percent%"
                // While charging the bar spins, so percent updates move it only when not charging;
                // the text label above updates either way.
                if (!viewModel.isCharging.value) {
                    binding.batteryProgress.progress = percent.toInt()
                }
            }
        }

        // 观察温度
        lifecycleScope.launchWhenResumed {
            viewModel.temperature.collect { temp ->
                binding.temperatureText.text = getString(R.string.A8Add156ddd, temp)
            }
        }

        // 观察电压
        lifecycleScope.launchWhenResumed {
            viewModel.voltage.collect { volt ->
                binding.voltageText.text = getString(R.string.A856qqqAq8q, volt.toString())
            }
        }

        // 观察电流
        lifecycleScope.launchWhenResumed {
            viewModel.current.collect { current ->
                binding.currentText.text = getString(R.string.A8eeeAee634, current.toString())
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBatteryInfoBinding = FragmentBatteryInfoBinding.inflate(inflater)

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver registered in initViews.
        requireContext().unregisterReceiver(batteryReceiver)
    }
}
