/*
 * Shows the province list in a recycler view under a toolbar that is pushed below the status bar.
 * initViews sets up the toolbar and the list, starts collecting the view model's provinces, then
 * triggers the synchronous load. The flow keeps its latest value, so the collector still receives
 * the list once the fragment resumes.
 */
package com.b.w.mob.ui.chargestation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import strings.StringTable
import screen.StatusBarHelper
import com.b.w.mob.ui.chargestation.databinding.FragmentCarPlateBinding
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.SpacingItemDecoration

class CarPlateFragment : BaseFragment<FragmentCarPlateBinding>() {
    private val viewModel: CarPalteViewModel by viewModels()
    /**
     * Lazy, so requireContext is called only once the fragment is attached, which is first done
     * from initViews.
     */
    private val adapter: CarPalteAdapter by lazy {
        CarPalteAdapter(requireContext())
    }

    override fun getPageName() = StringTable.lookup("","")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCarPlateBinding {
        return FragmentCarPlateBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        (binding.toolbar.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, StatusBarHelper.getStatusBarHeight(requireContext()), 0, 0)
        binding.toolbar.initBack()
        binding.toolbar.initTitle()
        binding.toolbar.initActions()

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(spacing = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.item_spacing).toInt()))


        // Collection pauses while the fragment is below the resumed state.
        lifecycleScope.launchWhenResumed {
            viewModel.provinces.collect {
                // Skips the initial null that the flow holds before loading.
                if (it!=null) {
                    adapter.submitItems(it, true)
                }
            }
        }
        viewModel.loadProvinces()

    }
}
