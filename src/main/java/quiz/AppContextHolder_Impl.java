/*
 * Runs the DAO's random-question query. It binds the limit, reads each cursor row into a
 * QuizEntity by column name, and then, in the finally block, closes the cursor and releases the
 * statement whether reading ends normally or throws.
 */
package quiz;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class AppContextHolder_Impl implements AppContextHolder {
    public final RoomDatabase database;

    public AppContextHolder_Impl(final RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<QuizEntity> randomQuestions(final int limit) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM QuizEntity ORDER BY RANDOM() LIMIT ?", 1);
        // Index 1 fills the query's only placeholder; in SQLite a negative limit returns every
        // row.
        statement.bindLong(1, limit);
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final List<QuizEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if a named column is missing.
                result.add(new QuizEntity(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("question")),
                        cursor.getString(cursor.getColumnIndexOrThrow("correctAnswer")),
                        cursor.getString(cursor.getColumnIndexOrThrow("incorrectAnswer"))));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
