/*
 * Holds a Room database built on first use of dao(); Room calls back into call() for the
 * prepackaged contents, which this object produces by decrypting an asset fully into memory.
 */
package MileRa

import app.util.AppContextHolder
import cipher.AssetCipher
import strings.StringTable
import androidx.room.Room
import com.b.w.mobile.ui.gchat.simple.db.MessageDatabase
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

// Supplies the prepackaged database contents that Room copies when the database is first created.
object EncryptedAssetStream : Callable<InputStream> {
    /**
     * Nothing is built until dao() first reads this value.
     */
    private val databaseLazy = lazy {
        Room.databaseBuilder(
            AppContextHolder.requireContext(),
            MessageDatabase::class.java,
            StringTable.lookup("", "")
        )
            .createFromInputStream(EncryptedAssetStream)
            .build().messageDao()
    }

    fun dao() = databaseLazy.value

    /**
     * Room reads this stream only when creating the database file.
     */
    override fun call(): InputStream {
        return ByteArrayInputStream(AssetCipher.read(AppContextHolder.requireContext(), StringTable.lookup("", "")))
    }

}
