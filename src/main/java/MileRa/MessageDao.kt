/*
 * Room queries on group_message by _id: rows at or below an id, rows matching one id, and setting
 * that row's type to 6.
 */
package MileRa

import androidx.room.Dao
import androidx.room.Query
import model.MessageEntity as GroupMessage

@Dao
interface MessageDao {
    @Query("SELECT * FROM group_message WHERE _id<=:id")
    fun getMessagesUpTo(id: Int): List<GroupMessage>

    @Query("SELECT * FROM group_message WHERE _id=:id")
    fun getMessageById(id: Int): List<GroupMessage>

    @Query("UPDATE group_message SET type=6 WHERE _id=:id")
    fun updateType(id: Int)
}
