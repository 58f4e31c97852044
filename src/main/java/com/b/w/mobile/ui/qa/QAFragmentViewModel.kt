/*
 * loadData fetches config.batchSize random questions on the IO dispatcher, queues them and shows
 * the first. Each onRewarded adds one to the count and shows the next queued question, loading a
 * new batch once the queue is empty.
 */
package com.b.w.mobile.ui.qa

import android.app.Application
import app.quiz.PrefilledDbSource
import com.b.w.mobile.ui.core.BaseViewModel
import config.QuizConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import quiz.QuizEntity

// Right answers rewarded on this screen, and the question on show.
class QAFragmentViewModel(application: Application) : BaseViewModel(application) {
    val countFlow = MutableStateFlow(0)
    val latestRecordFlow = MutableStateFlow<QuizEntity?>(null)
    /**
     * The next loadData reads this value; updateConfig itself does not reload.
     */
    private var config = QuizConfig(1)
    private val records = ArrayDeque<QuizEntity>()

    val count get() = countFlow.value

    fun updateConfig(config: QuizConfig) {
        this.config = config
    }

    fun loadData() {
        viewModelScope.launch {
            val batch = withContext(Dispatchers.IO) {
                PrefilledDbSource.database.getAppContextHolder().randomQuestions(config.batchSize)
            }
            records.addAll(batch)
            // This is null when the batch came back empty. The queue is touched only after
            // withContext has returned to the scope's dispatcher.
            latestRecordFlow.value = records.removeFirstOrNull()
        }
    }

    // A rewarded right answer: one more counted, then the next question
    fun onRewarded() {
        countFlow.value = count + 1
        // With no question on show, the count still grows but nothing is loaded. For example, with
        // batchSize 3 the first question shows; two rewards show the second and third; the third
        // reward finds the queue empty and loads a new batch.
        latestRecordFlow.value ?: return
        if (records.isEmpty()) loadData() else latestRecordFlow.value = records.removeFirst()
    }
}
