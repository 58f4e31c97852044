package app.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * Redewendungen Datenbank-Zugriffsobjekt
 */
@Dao
interface IdiomDao {
    /**
     * Redewendungen nach ID abfragen
     *
     * @param id Die ID des Eintrags
     * @return Liste der Einträge mit dieser ID
     */
    @Query(
        value = "SELECT * FROM idiom_bank WHERE id=:id"
    )
    fun findById(id: Int): List<IdiomEntity>
}
