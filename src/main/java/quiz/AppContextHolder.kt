package quiz

import androidx.room.Dao

/**
 * Quiz data access object of QADatabase.
 */
@Dao
interface AppContextHolder
