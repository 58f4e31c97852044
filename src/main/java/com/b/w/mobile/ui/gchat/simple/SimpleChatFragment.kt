/*
 * Sets up the chat list screen. initViews moves the title below the status bar, hands two argument
 * ints to the view model, attaches the adapter, and then renders every list the view model's apps
 * flow emits.
 */
package com.b.w.mobile.ui.gchat.simple

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.gchat.databinding.FragmentSimpleChatBinding
import strings.StringTable
import util.StatusBarUtils

/** The chat tab: the chats to open, the one named in the arguments among them. */
class SimpleChatFragment : BaseFragment<FragmentSimpleChatBinding>() {

    private val viewModel: SimpleChatFragmentViewModel by viewModels()

    /**
     * This is lazy because requireContext works only once the fragment is attached.
     */
    private val adapter by lazy { SimpleChatAdapter(requireContext()) }

    override fun getPageName(): String = StringTable.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSimpleChatBinding.inflate(inflater, container, false)

    override fun initViews() {
        val params = binding.titleView.layoutParams as ConstraintLayout.LayoutParams
        // The top margin equals the status bar height; the params object is changed in place.
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
        // With no arguments, addApp is never called.
        arguments?.let {
            viewModel.addApp(it.getInt(StringTable.decode("", "")), it.getInt(StringTable.decode("", "")))
        }
        binding.chatList.layoutManager = LinearLayoutManager(requireContext())
        binding.chatList.adapter = adapter
        lifecycleScope.launchWhenCreated {
            // Each emission goes to adapter.updateItems(it, true). Collection runs while the
            // lifecycle is at least CREATED and stops when the fragment is destroyed.
            viewModel.apps.collect { adapter.updateItems(it, true) }
        }
    }
}
