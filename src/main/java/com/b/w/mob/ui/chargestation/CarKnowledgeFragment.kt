/*
 * Shows a list of knowledge items. initViews places the header below the status bar and sets up
 * its toolbar, back button and actions. It then attaches the adapter with spacing between rows and
 * collects the view model's items before asking it to load them. Each non-null list that is
 * emitted is handed to the adapter, and null emissions are ignored.
 */
package com.b.w.mob.ui.chargestation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.chargestation.databinding.FragmentCarKnowledgeBinding
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.SpacingItemDecoration
import strings.StringTable
import utils.StatusBarUtils

class CarKnowledgeFragment : BaseFragment<FragmentCarKnowledgeBinding>() {
    private val viewModel: CarKnowledgeViewModel by viewModels()

    /**
     * Lazy, so requireContext is called only on first use, once the fragment is attached.
     */
    private val adapter: CarKnowledgeAdapter by lazy {
        CarKnowledgeAdapter(requireContext())
    }

    override fun getPageName(): String {
        return StringTable.lookup("", "")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCarKnowledgeBinding {
        return FragmentCarKnowledgeBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // The cast requires the header's parent to be a ConstraintLayout. The top margin is set to
        // the status bar height so the header is not drawn under it.
        val headerLp = binding.header.layoutParams as ConstraintLayout.LayoutParams
        headerLp.setMargins(
            0,
            StatusBarUtils.getStatusBarHeight(requireContext()),
            0,
            0
        )
        binding.header.setupToolbar()
        binding.header.setupBackButton()
        binding.header.setupActions()

        binding.recyclerView.adapter = adapter
        // first and third constructor arguments keep their defaults
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                spacing = resources.getDimension(R.dimen.A24Annnn8n).toInt()
            )
        )

        // Collection is suspended while the fragment is not resumed and continues when it resumes.
        lifecycleScope.launchWhenResumed {
            viewModel.items.collect { items ->
                items?.let {
                    adapter.updateItems(it, true)
                }
            }
        }

        // Results arrive through the collector above rather than as a return value.
        viewModel.loadItems()
    }
}
