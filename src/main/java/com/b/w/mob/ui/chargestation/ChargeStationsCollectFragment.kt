/*
 * Fragment that shows the stations stored under the Collect parse type in a RecyclerView.
 * initViews attaches the adapter and vertical spacing. onResume refreshes the data from
 * preferences each time the page becomes visible.
 */
package com.b.w.mob.ui.chargestation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import api.models.ParseType
import app.strings.StringTable
import com.b.w.mob.ui.chargestation.databinding.FragmentChargeStationCollectBinding
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.SpacingItemDecoration

class ChargeStationsCollectFragment : BaseFragment<FragmentChargeStationCollectBinding>() {
    val viewModel by viewModels<ChargeStationViewModel>()
    /**
     * The adapter is built lazily so that requireContext runs only once the fragment is attached.
     */
    val adapter by lazy { ChargeStationsAdapter(requireContext()) }

    override fun getPageName(): String = StringTable.getString("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChargeStationCollectBinding {
        return FragmentChargeStationCollectBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.recyclerView.adapter = adapter
        // The dimension is truncated to whole pixels and applied as vertical spacing only.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(xSpacing = 0, ySpacing = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.item_spacing).toInt()))
    }

    override fun onResume() {
        super.onResume()
        // The adapter reloads on every resume with reset set to true, so changes stored while the
        // page was hidden appear when the user returns.
        adapter.loadData(ParseType.Collect.type(), true)
    }
}
