package quiz

import androidx.room.Entity
import androidx.room.PrimaryKey

// A quiz question with its right and its wrong answer.
@Entity
data class QuizEntity(
    @PrimaryKey val id: Int,
    val question: String,
    val correctAnswer: String,
    val incorrectAnswer: String
)
