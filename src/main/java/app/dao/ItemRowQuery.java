/*
 * Reads the IdiomEntity rows that match one integer id from a Room database, taking the query text
 * and every column name from StringCodec.decode at run time. findById binds the id to a pooled
 * one-argument statement and runs it. It maps each cursor row to an IdiomEntity and keeps SQL NULL
 * text as Java null. The cursor and statement are released in a finally block, even when a column
 * lookup or the mapping throws.
 */
package app.dao;

import strings.StringCodec;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemRowQuery implements IdiomDao {
    public final RoomDatabase database;

    public ItemRowQuery(final RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<IdiomEntity> findById(final int id) {
        // The first decoded value is not used.
        StringCodec.decode("", "");
        final String _sql = StringCodec.decode("", "");
        // The 1 is the number of bind arguments, and the id fills placeholder 1. The pooled query
        // object acquired here must be handed back by the release call in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The three indexes are looked up once, before the loop. getColumnIndexOrThrow throws
            // if the result has no column with the decoded name.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            // The list is presized to the row count, so an empty result returns an empty list, not
            // null.
            final List<IdiomEntity> _result = new ArrayList<IdiomEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IdiomEntity _item;
                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpFirstText;
                if (_cursor.isNull(_cursorIndexOfFirstText)) {
                    _tmpFirstText = null;
                } else {
                    _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
                }
                final String _tmpSecondText;
                if (_cursor.isNull(_cursorIndexOfSecondText)) {
                    _tmpSecondText = null;
                } else {
                    _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
                }
                _item = new IdiomEntity(_tmpId,_tmpFirstText,_tmpSecondText);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
