package com.b.w.mobile.ui.crossword

import PrefsHolder.PrefsAccess
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.dao.DatabaseSeeder
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import level.LevelStatus
import model.Progress
import puzzle.CrosswordLevel
import strings.StringTable

// The crossword's level, its two crossing words and the options, and the answers left before a reward is needed.
class CrosswordFragmentViewModel(application: Application) : BaseViewModel(application) {
    private val levelKey = StringTable.decode("", "")
    private val hintKey = StringTable.decode("", "")

    val progressFlow = MutableStateFlow<Progress?>(null)
    val stageFlow = MutableStateFlow(0)
    val hintCountFlow = MutableStateFlow(0)
    val wordPairFlow = MutableStateFlow<Pair<String?, String?>?>(null)
    val optionsFlow = MutableStateFlow<MutableList<String>?>(null)
    val levelFlow = MutableStateFlow<List<CrosswordLevel>?>(null)
    var currentLevel = PrefsAccess.get().getInt(levelKey, 1)
        private set

    // freeTimes answers to start with, awardedTimes more per reward, increaseTimes levels locked when they run out
    fun setup(progress: Progress) {
        progressFlow.value = progress
        hintCountFlow.value = PrefsAccess.get().getInt(hintKey, progress.freeTimes)
        stageFlow.value = if (hintCountFlow.value == 0) progress.increaseTimes else 0
        loadWords()
    }

    // The strip: answered levels, the current one, and the next quameRex, locked while a reward is due
    fun loadLevels() {
        val progress = progressFlow.value ?: return
        levelFlow.value = (maxOf(1, currentLevel - 2)..currentLevel + progress.quameRex).map {
            val status = when {
                it < currentLevel -> LevelStatus.ANSWERED
                it == currentLevel -> LevelStatus.CURRENT
                else -> LevelStatus.UNANSWERED
            }
            CrosswordLevel(it, status, stageFlow.value != 0 && it >= currentLevel)
        }
    }

    // A right answer: on to the next level, one answer fewer
    fun useHint() {
        currentLevel++
        PrefsAccess.get().putInt(levelKey, currentLevel)
        hintCountFlow.value = maxOf(0, hintCountFlow.value - 1)
        PrefsAccess.get().putInt(hintKey, hintCountFlow.value)
        if (hintCountFlow.value == 0) stageFlow.value = progressFlow.value?.increaseTimes ?: 0
        loadLevels()
        loadWords()
    }

    fun onRewardEarned() {
        hintCountFlow.value = hintCountFlow.value + (progressFlow.value?.awardedTimes ?: 0)
        PrefsAccess.get().putInt(hintKey, hintCountFlow.value)
        stageFlow.value = 0
    }

    private fun loadWords() {
        val level = currentLevel
        viewModelScope.launch(Dispatchers.IO) {
            val idiom = DatabaseSeeder.idiomDao.findById(level).firstOrNull() ?: return@launch
            wordPairFlow.value = idiom.first to idiom.second
            optionsFlow.value = (1..3).flatMap { DatabaseSeeder.wordDao.findById((level - 1) * 3 + it) }.toMutableList()
        }
    }
}
