package com.b.w.mobile.ui.qa

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import app.quiz.PrefilledDbSource
import app.util.AppContextHolder
import com.b.w.mobile.ui.core.dialog.CommonProgressRPDialog
import com.b.w.mobile.ui.qa.db.QADatabase
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import prefs.MmkvPrefs
import prefs.PrefsHolder
import quiz.QuizEntity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QAFragmentTest {

    @Test
    fun aRightAnswerCountsOnceItsRewardDialogCloses() {
        // Frames come with the clock: the screen's endless animations would otherwise never let the looper idle
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("qa-tab", MMKV.MULTI_PROCESS_MODE)))
        // Five ads watched (the wallet's count, under its hidden key, empty at run time): the reward dialog's hint then uses none of its hidden colours
        PrefsHolder.get().putInt("", 5)
        // The quiz database's name is hidden (Room refuses it): an in-memory one stands in
        PrefilledDbSource.database = Room.inMemoryDatabaseBuilder(app, QADatabase::class.java).build()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = QAFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ViewModelProvider(fragment)[QAFragmentViewModel::class.java].latestRecordFlow.value = QuizEntity(1, "q", "right", "wrong")
        shadowOf(Looper.getMainLooper()).idle()

        listOf(fragment.binding.btnAnswer0, fragment.binding.btnAnswer1).first { it.text == "right" }.performClick()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        fragment.childFragmentManager.fragments.filterIsInstance<CommonProgressRPDialog>().single().dismissNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.A24Annnn8n, 1), fragment.binding.tvCount.text.toString())
    }
}
