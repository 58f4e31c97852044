package model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat message stored in the `group_message` table.
 */
@Entity(tableName = "group_message")
data class MessageEntity(
    @PrimaryKey @ColumnInfo(name = "_id") val roomId: Int?,
    val msgid: Int?,
    val type: Int?,
    val messageJson: String?,
    val choiceJson: String?,
    val labelJson: String?,
    val titleJson: String?,
)
