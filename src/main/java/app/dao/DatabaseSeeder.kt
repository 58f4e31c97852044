package app.dao

import android.content.Context
import androidx.room.Room
import cipher.AssetCipher
import com.b.w.mobile.ui.crossword.db.IdiomDatabase
import com.b.w.mobile.ui.crossword.db.WordDatabase
import core.AppContextHolder
import strings.StringDecoder
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.Callable

/**
 * Datenbank-Seeder
 *
 * Erstellt Room-Datenbank-Instanzen (Wörter + Redewendungen) und
 * liefert beim Anlegen die entschlüsselten Ausgangsdaten.
 */
object DatabaseSeeder : Callable<InputStream> {
    lateinit var wordDao: WordDao
    lateinit var idiomDao: IdiomDao

    /**
     * Datenbank-Instanzen initialisieren
     *
     * Erstellt beide Room-Datenbanken (Wörter + Redewendungen) und
     * speichert ihre DAO-Instanzen.
     *
     * @param context Kontext für den Datenbankzugriff
     */
    fun createDatabases(context: Context) {
        idiomDao = Room.databaseBuilder(
            context,
            IdiomDatabase::class.java,
            StringDecoder.decode("", "")
        ).createFromInputStream(this).build().idiomDao()
        wordDao = Room.databaseBuilder(
            context, WordDatabase::class.java, StringDecoder.decode("", "")
        ).createFromInputStream(this).build().wordDao()
    }

    /**
     * Ausgangsdaten entschlüsseln (Callable-Schnittstelle)
     *
     * Wird von beiden Datenbanken beim Anlegen verwendet.
     *
     * @return InputStream mit entschlüsselten Datenbankdaten
     */
    override fun call(): InputStream {
        val dbSource = AppContextHolder.companion.idiomSource()
        return ByteArrayInputStream(
            AssetCipher.decrypt(
                dbSource.assetName, StringDecoder.decode("", "")
            )
        )
    }
}
