/*
 * Creates the day-task Room database, seeded from a decrypted prepackaged copy, and keeps its DAO.
 * initDatabase must run before dao is read, and Room calls call() for the seed bytes.
 */
package DaaDa8aa739

import android.content.Context
import app.brivelin.BriveLinDayTaskDao
import androidx.room.Room
import appdata.AppContextHolder2
import com.b.w.mob.ui.brivelin.db.BriveLinDayTaskDatabase
import cipher.AssetCipher
import strings.StringTable
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

object BriveLinDatabase : Callable<InputStream> {

    val DATABASE_NAME = StringTable.text("", "")

    /**
     * Assigned only by initDatabase; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dao: BriveLinDayTaskDao

    fun initDatabase(context: Context) {
        val database: BriveLinDayTaskDatabase = Room.databaseBuilder(
            context,
            BriveLinDayTaskDatabase::class.java,
            DATABASE_NAME
        ).createFromInputStream(this).build()
        dao = database.dao()
    }

    // Supplies the decrypted prepackaged database to Room.
    override fun call(): InputStream {
        val data = AssetCipher.decrypt(
            AppContextHolder2.getDatabase().taskData(),
            StringTable.text("", "")
        )
        // All decrypted bytes sit in memory as one array before Room reads them.
        return ByteArrayInputStream(data)
    }
}
