/*
 * Hosts MusicTimerFragment inside fragment_container, using a plain BaseViewModel and a binding
 * that is inflated once, on first use, and returned through viewBinding.
 */
package com.b.w.mob.ui.musictimer

import android.annotation.SuppressLint
import androidx.activity.viewModels
import com.b.w.mob.ui.musictimer.databinding.ActivityMusicTimerBinding
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import strings.StringTable

class MusicTimerActivity : BaseActivity() {
    override fun getPageName(): String {
        return StringTable.decode("", "")
    }

    override val viewModel by viewModels<BaseViewModel>()

    /**
     * The synchronized lazy inflates the layout a single time, even if viewBinding is read from
     * more than one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMusicTimerBinding.inflate(layoutInflater)
    }


    @SuppressLint("")
    override fun initView() {
        // When the container already holds a fragment, for example one restored after recreation,
        // adding another would stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, MusicTimerFragment())
            .commitAllowingStateLoss()
    }

    override val viewBinding: ActivityMusicTimerBinding get() {
        return binding
    }
}
