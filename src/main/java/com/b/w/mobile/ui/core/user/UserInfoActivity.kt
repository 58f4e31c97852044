/*
 * Shows the user's options as a list of function items and acts on each tap by its numeric code.
 * The activity is the click listener for its adapter and the Performable passed to
 * CancellationDialog, and perform forwards to viewModel.delete. When the view model's events flow
 * yields a non-null response, the screen logs the logout, clears AccountStore and restarts the
 * entry screen in a new task.
 */
package com.b.w.mobile.ui.core.user

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsLogger
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.databinding.ActivityUserInfoBinding
import com.b.w.mobile.ui.core.web.WebActivity
import common.AccountStore
import common.FunctionItemClickListener
import EvriVex.Performable
import events.AnalyticsEvents
import screen.setSoftInputMode
import strings.StringTable

internal class UserInfoActivity : BaseActivity(), FunctionItemClickListener, Performable {

    companion object {

        private fun UserInfoActivity.onBackClicked(view: View) {
            finish()
        }

    }

    /**
     * Inflated on first access; viewBinding returns this same instance, so the base class and
     * initView share one view tree.
     */
    private val binding: ActivityUserInfoBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityUserInfoBinding.inflate(layoutInflater)
    }

    private val cancellationDialog: CancellationDialog by lazy {
        CancellationDialog(this)
    }
    private val functionAdapter: UserInfoFunctionAdapter by lazy {
        UserInfoFunctionAdapter(this, this)
    }

    override val viewModel: UserInfoViewModel by viewModels()

    override fun getPageName(): String = StringTable.decode("", "")

    override val viewBinding: ActivityUserInfoBinding
        get() = binding

    override fun initView() {
        setSoftInputMode(false)
        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.recyclerView.adapter = functionAdapter
        // Seeds the list with the state's current value only; later state changes are not
        // collected here.
        functionAdapter.updateItems(viewModel.state.value, true)
        // Collection runs only while the lifecycle is at least CREATED and is cancelled with the
        // scope, so events after destruction are not handled.
        lifecycleScope.launchWhenCreated {
            viewModel.events.collect { resp ->
                if (null != resp) {
                    AnalyticsLogger.logEvent("", "", AnalyticsEvents.logoutSuccess)
                    AccountStore.clear()

                    // Reopen the entry screen in a fresh task, dropping the current back stack
                    Intent(packageName + StringTable.decode("", "")).apply {
                        addCategory(StringTable.decode("", ""))
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        this@UserInfoActivity.startActivity(this)
                    }
                }
            }
        }
    }

    /**
     * Codes other than 2, 3 and 4 are ignored.
     */
    override fun onFunctionItemClick(functionCode: Int) {
        when (functionCode) {
            2 -> {
                WebActivity.start(this, StringTable.decode("", ""))
            }

            3 -> {
                // Reuses this activity's own launching intent, replacing its action before
                // starting it again.
                intent.action = packageName + StringTable.decode("", "")
                startActivity(intent)
            }

            4 -> {
                cancellationDialog.show(supportFragmentManager, StringTable.decode("", ""))
            }
        }
    }

    /**
     * Starts the delete in the view model; initView reacts once the events flow emits a non-null
     * value.
     */
    override fun perform() {
        viewModel.delete()
    }
}
