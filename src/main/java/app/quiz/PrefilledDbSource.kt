package app.quiz

import android.content.Context
import androidx.room.Room
import com.b.w.mobile.ui.qa.db.QADatabase
import strings.StringDecoder

// The quiz's questions: a database that ships filled in the app's assets.
object PrefilledDbSource {
    lateinit var database: QADatabase

    fun createDatabase(context: Context) {
        if (::database.isInitialized) return
        database = Room.databaseBuilder(context.applicationContext, QADatabase::class.java, StringDecoder.decode("", ""))
            .createFromAsset(StringDecoder.decode("", ""))
            .build()
    }
}
