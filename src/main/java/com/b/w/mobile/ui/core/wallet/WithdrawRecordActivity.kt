/*
 * Shows a screen listing withdrawal records. Setup styles the status bar, makes the back button
 * close the screen, attaches the adapter, collects the view model's records while resumed, and
 * asks the view model for the first page. Each non-null list replaces what the adapter shows.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import strings.StringTable
import window.WindowUtils
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.databinding.ActivityWithdrawRecordBinding

class WithdrawRecordActivity : BaseActivity() {

    override val viewModel by viewModels<WithdrawRecordViewModel>()

    override val viewBinding by lazy {
        ActivityWithdrawRecordBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String = StringTable.decode("", "")

    private val adapter by lazy {
        WithdrawRecordAdapter(this@WithdrawRecordActivity)
    }

    /**
     * Page passed to loadRecords; it starts at 1 and nothing in this class changes it.
     */
    private var page: Int = 1

    override fun initView() {
        WindowUtils.setStatusBar(
            this,
            -1,
            true
        )
        viewBinding.backButton.setOnClickListener {
            finish()
        }
        viewBinding.recyclerView.adapter = adapter
        lifecycleScope.launchWhenCreated {
            // Collection is cancelled when the screen pauses and restarts on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.records.collect {
                    // A null value is ignored, so the adapter keeps its current rows.
                    if (it == null) return@collect
                    adapter.updateItems(it, true)
                }
            }
        }
        // Results come back through the records collector above, not through this call.
        viewModel.loadRecords(page)
    }
}
