/*
 * Robolectric test of CrosswordFragmentViewModel. It sets up a starting Progress, spends one hint,
 * and checks the level, hint count, stage and lock flag the view model then reports.
 */
package com.b.w.mobile.ui.crossword

import com.tencent.mmkv.MMKV
import model.Progress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class CrosswordFragmentViewModelTest {

    @Test
    fun aRightAnswerMovesOnALevelAndTheLastAnswerLocksTheNextLevels() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("crossword", MMKV.MULTI_PROCESS_MODE)))
        val viewModel = CrosswordFragmentViewModel(RuntimeEnvironment.getApplication())
        // From this starting Progress, one useHint must raise the level by one, leave the hint
        // count at 0 and the stage at 10.
        viewModel.setup(Progress(1, 20, 10, 5))
        val level = viewModel.currentLevel

        viewModel.useHint()

        assertEquals(level + 1, viewModel.currentLevel)
        assertEquals(0, viewModel.hintCountFlow.value)
        assertEquals(10, viewModel.stageFlow.value)
        // levelFlow must not be null here. The entry whose number matches the new currentLevel
        // must be locked.
        assertEquals(true, viewModel.levelFlow.value!!.first { it.number == viewModel.currentLevel }.locked)
    }
}
