package quiz

import androidx.room.Dao
import androidx.room.Query

/**
 * Quiz data access object of QADatabase.
 */
@Dao
interface AppContextHolder {
    @Query("SELECT * FROM QuizEntity ORDER BY RANDOM() LIMIT :limit")
    fun randomQuestions(limit: Int): List<QuizEntity>
}
