/*
 * Hosts a single FlopFragment beneath a status bar view offset below the system status bar. The
 * overridden viewModel and viewBinding properties give BaseActivity the lazily obtained
 * BaseViewModel and inflated binding. initView adjusts the bar first, then adds the fragment only
 * when the container is empty.
 */
package com.b.w.mobile.ui.flop

import statusbar.StatusBars
import strings.StringTable
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.flop.databinding.ActiivtyFlopBinding
import kotlin.LazyThreadSafetyMode

class FlopActivity : BaseActivity() {

    override fun getPageName(): String {
        return StringTable.decode("", "")
    }

    private val flopViewModel by viewModels<BaseViewModel>()

    /**
     * Inflated once on first access; SYNCHRONIZED makes concurrent first reads share one instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActiivtyFlopBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBars.setLightStatusBar(this, false)
        // Push the bar down so it sits below the system status bar
        (viewBinding.statusBar.layoutParams as FrameLayout.LayoutParams).setMargins(
            0,
            StatusBars.getStatusBarHeight(this),
            0,
            0
        )
        viewBinding.statusBar.refresh()

        // After recreation the restored fragment is already here; adding another would stack a
        // duplicate.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) return
        val fragment = FlopFragment()
        // commitAllowingStateLoss lets the add proceed even after state is saved, accepting it may
        // not survive restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    override val viewModel: BaseViewModel
        get() = flopViewModel
    override val viewBinding: ActiivtyFlopBinding
        get() = binding
}
