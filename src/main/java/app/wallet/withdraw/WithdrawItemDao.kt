/*
 * Room access for the withdraw_item_2 table. observeAll emits the whole list again each time the
 * table changes. findByFlag runs its query on the calling thread. insert, update and delete are
 * suspending writes of single rows.
 */
package app.wallet.withdraw

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface WithdrawItemDao {

    @Query("SELECT * FROM withdraw_item_2")
    fun observeAll(): Flow<List<WithdrawItem>>

    @Update
    suspend fun update(withdrawItem: WithdrawItem)

    @Query("SELECT * FROM withdraw_item_2 WHERE flag=:flag")
    fun findByFlag(flag: String): List<WithdrawItem>

    @Insert
    suspend fun insert(withdrawItem: WithdrawItem)

    @Delete
    suspend fun delete(withdrawItem: WithdrawItem)

}
