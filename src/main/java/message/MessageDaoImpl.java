/*
 * Reads and changes stored MessageEntity rows through Room, taking every SQL text and column name
 * from StringCodec.decode at run time. One shared statement is built on demand through createQuery
 * and reused across calls. updateType binds an id to that statement and runs it inside a
 * transaction. getMessageById and getMessagesUpTo each bind one integer, run a query and map every
 * row to a MessageEntity through the same seven named columns, turning SQL NULL into null for each
 * field. Each method closes its cursor or releases its statement in a finally block.
 */
package message;

import MileRa.MessageDao;
import model.MessageEntity;

import strings.StringCodec;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageDaoImpl implements MessageDao {
    public final RoomDatabase database;

    /**
     * Compiled once and reused by updateType. Each acquire must be matched by a release, or later
     * calls cannot reuse the cached statement.
     */
    public final SharedSQLiteStatement deleteStatement;

    public MessageDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The first decoded value is not used.
                StringCodec.decode("", "");
                // SharedSQLiteStatement calls this only when it needs to compile the statement,
                // not on every run.
                final String _query = StringCodec.decode("", "");
                return _query;
            }
        };
    }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

    /**
     * Binds id to placeholder 1 and runs the shared statement as an update or delete. The
     * affected-row count from executeUpdateDelete is discarded, so a caller cannot tell whether
     * any row matched.
     */
    @Override
    public void updateType(final int id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // The change commits only if setTransactionSuccessful is reached. If executeUpdateDelete
        // throws, that call is skipped and endTransaction rolls the change back.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // Both steps run on success and on failure. The transaction is closed first, and then
            // the statement is handed back for the next call.
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    /**
     * Returns one MessageEntity per row the decoded query yields for id. An empty result gives an
     * empty list.
     */
    @Override
    public List<MessageEntity> getMessageById(final int id) {
        // The first decoded value is not used.
        StringCodec.decode("", "");
        final String _sql = StringCodec.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        // false keeps the cursor as returned, without copying it into memory, and null means the
        // query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // All seven indexes are resolved once, before the loop. A missing column name throws
            // before any row is read.
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfMsgid = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfMessageJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfChoiceJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfLabelJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfTitleJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageEntity _item;
                final Integer _tmpRoomId;
                // The numeric fields are boxed Integers, so a SQL NULL stays null and does not
                // become 0.
                if (_cursor.isNull(_cursorIndexOfRoomId)) {
                    _tmpRoomId = null;
                } else {
                    _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
                }
                final Integer _tmpMsgid;
                if (_cursor.isNull(_cursorIndexOfMsgid)) {
                    _tmpMsgid = null;
                } else {
                    _tmpMsgid = _cursor.getInt(_cursorIndexOfMsgid);
                }
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                final String _tmpMessageJson;
                if (_cursor.isNull(_cursorIndexOfMessageJson)) {
                    _tmpMessageJson = null;
                } else {
                    _tmpMessageJson = _cursor.getString(_cursorIndexOfMessageJson);
                }
                final String _tmpChoiceJson;
                if (_cursor.isNull(_cursorIndexOfChoiceJson)) {
                    _tmpChoiceJson = null;
                } else {
                    _tmpChoiceJson = _cursor.getString(_cursorIndexOfChoiceJson);
                }
                final String _tmpLabelJson;
                if (_cursor.isNull(_cursorIndexOfLabelJson)) {
                    _tmpLabelJson = null;
                } else {
                    _tmpLabelJson = _cursor.getString(_cursorIndexOfLabelJson);
                }
                final String _tmpTitleJson;
                if (_cursor.isNull(_cursorIndexOfTitleJson)) {
                    _tmpTitleJson = null;
                } else {
                    _tmpTitleJson = _cursor.getString(_cursorIndexOfTitleJson);
                }
                // The arguments follow the order roomId, msgid, type, then the four text fields.
                // Swapping two same-typed arguments here would still compile but would store the
                // values in the wrong fields.
                _item = new MessageEntity(_tmpRoomId,_tmpMsgid,_tmpType,_tmpMessageJson,_tmpChoiceJson,_tmpLabelJson,_tmpTitleJson);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Follows the same steps as getMessageById: one bound integer, seven columns looked up by
     * name, and one MessageEntity per row with NULLs kept as null.
     */
    @Override
    public List<MessageEntity> getMessagesUpTo(final int id) {
        // The first decoded value is not used.
        StringCodec.decode("", "");
        final String _sql = StringCodec.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfMsgid = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfMessageJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfChoiceJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfLabelJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            final int _cursorIndexOfTitleJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode("", ""));
            // An empty result gives an empty list here too.
            final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageEntity _item;
                final Integer _tmpRoomId;
                if (_cursor.isNull(_cursorIndexOfRoomId)) {
                    _tmpRoomId = null;
                } else {
                    _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
                }
                final Integer _tmpMsgid;
                if (_cursor.isNull(_cursorIndexOfMsgid)) {
                    _tmpMsgid = null;
                } else {
                    _tmpMsgid = _cursor.getInt(_cursorIndexOfMsgid);
                }
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                final String _tmpMessageJson;
                if (_cursor.isNull(_cursorIndexOfMessageJson)) {
                    _tmpMessageJson = null;
                } else {
                    _tmpMessageJson = _cursor.getString(_cursorIndexOfMessageJson);
                }
                final String _tmpChoiceJson;
                if (_cursor.isNull(_cursorIndexOfChoiceJson)) {
                    _tmpChoiceJson = null;
                } else {
                    _tmpChoiceJson = _cursor.getString(_cursorIndexOfChoiceJson);
                }
                final String _tmpLabelJson;
                if (_cursor.isNull(_cursorIndexOfLabelJson)) {
                    _tmpLabelJson = null;
                } else {
                    _tmpLabelJson = _cursor.getString(_cursorIndexOfLabelJson);
                }
                final String _tmpTitleJson;
                if (_cursor.isNull(_cursorIndexOfTitleJson)) {
                    _tmpTitleJson = null;
                } else {
                    _tmpTitleJson = _cursor.getString(_cursorIndexOfTitleJson);
                }
                // The constructor arguments must keep the same order as in getMessageById.
                _item = new MessageEntity(_tmpRoomId,_tmpMsgid,_tmpType,_tmpMessageJson,_tmpChoiceJson,_tmpLabelJson,_tmpTitleJson);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query is released even when a lookup or the
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
