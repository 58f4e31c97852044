package words

import android.content.Context
import app.dao.DatabaseSeeder

// Opens the crossword's word and idiom databases.
object WordDao {
    fun load(context: Context) = DatabaseSeeder.createDatabases(context)
}
