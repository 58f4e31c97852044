package app.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Redewendungen-Eintragsentität
 *
 * Repräsentiert eine Zeile in der `idiom_bank`-Datenbanktabelle
 * mit erstem und zweitem Wort.
 */
@Entity(tableName = "idiom_bank")
data class IdiomEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "first_word") val first: String,
    @ColumnInfo(name = "second_word") val second: String,
)
