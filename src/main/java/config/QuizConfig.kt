package config

// How many questions the quiz screen reads from its database at a time.
data class QuizConfig(val batchSize: Int)
