/*
 * Activity that puts a BatteryInfoFragment into its container and backs the screen with a plain
 * BaseViewModel.
 */
package com.b.w.mob.ui.home.battery

import androidx.activity.viewModels
import strings.StringTable
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.ActivityBatteryInfoBinding
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import kotlin.LazyThreadSafetyMode

class BatteryInfoActivity : BaseActivity() {
    private val viewModelLazy = viewModels<BaseViewModel>()
    override val viewModel get() = viewModelLazy.value

    override fun getPageName() = StringTable.decode("", "")
    /**
     * The binding is inflated on first access, which comes through viewBinding.
     */
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBatteryInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // After the activity is recreated, the fragment manager restores the fragment that was
        // already there, so adding a new one would put two in the container.
        if (supportFragmentManager.findFragmentById(R.id.Addd8915dAd) != null) return
        supportFragmentManager.beginTransaction().add(R.id.Addd8915dAd,BatteryInfoFragment(),StringTable.decode("", ""))
            .commitAllowingStateLoss()
    }

    override val viewBinding get() = binding
}
