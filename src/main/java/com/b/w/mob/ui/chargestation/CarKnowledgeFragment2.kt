/*
 * Shows a list of knowledge articles in a RecyclerView with spaced rows. initViews attaches the
 * adapter, starts collecting the view model's items flow, then asks the view model to load.
 * Because items is a state flow that keeps its latest list, a list loaded before collection starts
 * is still delivered.
 */
package com.b.w.mob.ui.chargestation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.chargestation.databinding.FragmentCarKnowledge2Binding
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.SpacingItemDecoration
import statusbar.StatusBarUtils
import strings.StringDecoder

class CarKnowledgeFragment2 : BaseFragment<FragmentCarKnowledge2Binding>() {
    private val viewModelDelegate = viewModels<CarKnowledgeViewModel>()
    /**
     * Lazy because requireContext throws before the fragment is attached, so building the adapter
     * when the fragment is constructed would fail.
     */
    private val adapterDelegate = lazy {
        CarKnowledgeAdapter(requireContext())
    }
    val adapter: CarKnowledgeAdapter by adapterDelegate
    val viewModel: CarKnowledgeViewModel by viewModelDelegate

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initViews() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                0,
                resources.getDimension(R.dimen.item_spacing).toInt(),
                false
            )
        )
        // Collection is suspended whenever the fragment is not resumed and continues on return.
        lifecycleScope.launchWhenResumed {
            viewModel.items
                .collect {
                    // Null is the flow's starting value before any load, so it is skipped rather
                    // than clearing the list.
                    if (it != null) adapter.setItems(it, true)
                }
        }
        viewModel.loadItems()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCarKnowledge2Binding {
        return FragmentCarKnowledge2Binding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The status bar colour is applied on every resume, not once in initViews; parseColor
        // throws if the decoded text is not a colour string.
        StatusBarUtils.setStatusBarColor(
            requireActivity(),
            Color.parseColor(StringDecoder.decode("", ""))
        )
    }
}
