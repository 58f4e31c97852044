package com.b.w.mobile.ui.core.wallet

import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class WalletActivityV2Test {

    @Before
    fun openPrefs() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
    }

    // The view model's lines run in the page's text flipper.
    @Test
    fun theFlipperRunsTheViewModelsLines() {
        val activity = Robolectric.buildActivity(WalletActivityV2::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals(activity.viewModel.itemsFlow.value.size, activity.viewBinding.viewFlipper.childCount)
    }

    // Leaving the page with the back key offers the daily reward first.
    @Test
    fun backOffersTheDailyReward() {
        val activity = Robolectric.buildActivity(WalletActivityV2::class.java).setup().get()
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()

        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<Reward5RpDialog>().size)
    }
}
