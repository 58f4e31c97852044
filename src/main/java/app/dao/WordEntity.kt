package app.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Wort-Eintragsentität
 *
 * Repräsentiert eine Zeile in der `word_bank`-Datenbanktabelle.
 */
@Entity(tableName = "word_bank")
data class WordEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "word") val word: String,
)
