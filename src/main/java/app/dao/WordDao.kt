package app.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface WordDao {
    /**
     * Wörter nach ID abfragen
     *
     * @param id Die ID des Eintrags
     * @return Liste der Wörter mit dieser ID
     */

    @Query(
        value = "SELECT word FROM word_bank WHERE id=:id"
    )
    fun findById(id: Int): List<String>
}
