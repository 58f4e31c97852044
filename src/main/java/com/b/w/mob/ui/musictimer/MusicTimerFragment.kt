/*
 * Shows the items produced by MusicTimerViewModel in a RecyclerView under a white title bar with a
 * back button. initViews starts collecting the view model's items flow, attaches the adapter and a
 * spacing decoration, and only then calls load, so the collector is in place when the list is
 * published.
 */
package com.b.w.mob.ui.musictimer

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.musictimer.databinding.FragmentMusicTimerBinding
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.SpacingItemDecoration
import kotlinx.coroutines.launch
import strings.StringTable
import utils.StatusBarUtils

class MusicTimerFragment : BaseFragment<FragmentMusicTimerBinding>() {

    private val viewModel: MusicTimerViewModel by viewModels()
    /**
     * Lazy because requireContext only works once the fragment is attached; the adapter is first
     * touched in initViews.
     */
    private val adapter: MusicTimerAdapter by lazy { MusicTimerAdapter(requireContext()) }
    override fun getPageName(): String = StringTable.decode("", "")
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMusicTimerBinding =
        FragmentMusicTimerBinding.inflate(inflater, container, false)
    override fun initViews() {
        // Push the title bar below the status bar
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The top margin equals the status bar height, so the bar is not drawn beneath it.
            setMargins(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
        }
        with(binding.titleBar) {
            setTitle(com.b.w.mob.ui.musictimer.R.string.title_music_timer)
            showBackButton()
            setBackgroundColor(Color.WHITE)
            setTitleColor(Color.parseColor(StringTable.decode("", "")))
        }
        // Runs in lifecycleScope, so collection ends with the fragment; the initial null is
        // skipped by the let below.
        lifecycleScope.launch {
            viewModel.items
                .collect {
                    it?.let {
                        adapter.updateItems(it, true)
                    }
                }
        }
        binding.recyclerView.adapter = adapter
        // Spacing is laid out for two spans; the dimension is truncated to whole pixels by toInt.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                spanCount = 2,
                spacing = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.item_spacing).toInt()
            )
        )

        // items is a StateFlow, which keeps its latest value, so the collector above still
        // receives the loaded list.
        viewModel.load()
    }
}
