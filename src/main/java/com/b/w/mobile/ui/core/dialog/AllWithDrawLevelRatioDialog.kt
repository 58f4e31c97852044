/*
 * Shows a fixed-size dialog listing withdraw levels: initViews reads a stored string from
 * PrefsHolder, parses it with ItemParser, and passes the parsed items to a lazily built
 * WithDrawLevelListAdapter on the recycler view. The close button dismisses it with
 * dismissAllowingStateLoss.
 */
package com.b.w.mobile.ui.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogAllWithdrawLevelRatioBinding
import com.b.w.mobile.ui.core.wallet.WithDrawLevelListAdapter
import prefs.PrefsHolder
import strings.StringTable
import app.wallet.withdraw.ItemParser

class AllWithDrawLevelRatioDialog : BaseDialog<DialogAllWithdrawLevelRatioBinding>() {
    
    /**
     * Built on first access, which is in initViews, so requireActivity() runs only after the
     * dialog is attached to an activity.
     */
    private val levelAdapter: WithDrawLevelListAdapter by lazy {
        WithDrawLevelListAdapter(requireActivity())
    }
    
    override fun getPageName(): String = StringTable.decode("", "")
    
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAllWithdrawLevelRatioBinding {
        return DialogAllWithdrawLevelRatioBinding.inflate(inflater, container, false)
    }
    
    override fun getWidth(): Int = resources.getDimension(R.dimen.dialog_width).toInt()
    
    override fun getHeight(): Int = resources.getDimension(R.dimen.dialog_height_all_level).toInt()
    
    override fun initViews() {
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        val data = ItemParser.parse(PrefsHolder.get().getString(StringTable.decode("", ""), ""))
        binding.recyclerView.setAdapter(levelAdapter)
        // The view cache size matches the item count, so rows scrolled off screen stay cached
        // instead of being rebound; this is skipped when the parse result or its items are null.
        data?.items?.let { binding.recyclerView.setItemViewCacheSize(it.size) }
        if (data != null) {
            levelAdapter.setItems(data.items)
        }
    }
}
