/*
 * Saves a typed entry through the view model, stamped with ServerClock.now(), and then closes;
 * back closes without saving. Empty input is not saved: an analytics event is logged and the
 * screen stays open.
 */
package neo.android.ctscroge.tjb.main

import android.view.View
import androidx.activity.viewModels
import ui.SystemBars
import app.session.ServerClock
import strings.StringTable
import analytics.AnalyticsEvents
import logging.AnalyticsLogger
import com.b.w.mobile.ui.core.BaseActivity
import neo.android.ctscroge.tjb.databinding.ActivityKeepDiaryBinding

class KeepDiaryActivity : BaseActivity() {
    /**
     * The binding is inflated lazily on first access, so viewBinding and the click handlers share
     * one instance.
     */
    private val binding: ActivityKeepDiaryBinding by lazy { ActivityKeepDiaryBinding.inflate(layoutInflater) }
    private val viewModelLazy = viewModels<KeepDiaryViewModel>()

    override fun getPageName(): String = StringTable.decode("", "")

    override val viewBinding: ActivityKeepDiaryBinding
        get() = binding

    override val viewModel: KeepDiaryViewModel get() = viewModelLazy.value

    override fun initView() {
        SystemBars.setup(this, true)
        binding.backButton.setOnClickListener(::onBackClicked)
        binding.submitButton.setOnClickListener(::onSubmitClicked)
    }

    fun onBackClicked(view: View) {
        finish()
    }

    fun onSubmitClicked(view: View) {
        // Only an empty field is rejected; text made only of whitespace counts as non-empty and is
        // saved.
        if (binding.contentInput.text.isNotEmpty()) {
            viewModel.saveEntry(ServerClock.now(), binding.contentInput.text.toString())
            finish()
        } else {
            AnalyticsLogger.logEventWithValueMap("", "", AnalyticsEvents.DEFAULT)
        }
    }
}
