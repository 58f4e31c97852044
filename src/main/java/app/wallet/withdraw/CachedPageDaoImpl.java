/*
 * Implements Room data access for WithdrawItem rows over one RoomDatabase. Insert, update and
 * delete run as suspending calls through CoroutinesRoom.execute, each in its own transaction,
 * using statement adapters built once in the constructor. Reads map each cursor row, column by
 * column, into a new WithdrawItem. observeAll returns a Flow that runs its query again when the
 * listed table changes, while findByFlag runs once on the calling thread. SQL text, the table name
 * and the column names all come from StringDecoder.decode.
 */
package app.wallet.withdraw;

import app.strings.StringDecoder;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedPageDaoImpl implements WithdrawItemDao {
  // Shared by all three adapters and both queries, so every write and read in this class goes
  // through the same database and its transactions.
  public final RoomDatabase __db;

  // Binds ten parameters in the entity's getter order. The positions start at 1, as SQLite
  // parameter indexes do.
  public final EntityInsertionAdapter<WithdrawItem> __insertionAdapterOfCachedPage;

  // Binds only the id, so a row is matched by id alone and the other fields of the passed item
  // play no part.
  public final EntityDeletionOrUpdateAdapter<WithdrawItem> __deletionAdapterOfCachedPage;

  // Binds the same ten values as the insertion adapter, then binds the id a second time at
  // position 11.
  public final EntityDeletionOrUpdateAdapter<WithdrawItem> __updateAdapterOfCachedPage;

  // Builds all three adapters up front. Each keeps this database reference, so one instance serves
  // every call.
  public CachedPageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedPage = new EntityInsertionAdapter<WithdrawItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The bind order below must line up with the placeholders in this decoded statement, or
        // values land in the wrong columns.
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WithdrawItem entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAmount());
        statement.bindLong(3, entity.getCoinCost());
        final String _tmpUrl = entity.getFlag();
        // A missing flag is stored as SQL NULL instead of being handed to bindString.
        if (_tmpUrl == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpUrl);
        }
        statement.bindLong(5, entity.getSortOrder());
        statement.bindLong(6, entity.getCount());
        // Booleans are stored as 1 or 0. The read path turns any nonzero value back into true.
        final int _tmp = entity.getAutoPay() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.isDefault() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.getLocked() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.getFake() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
      }
    };
    this.__deletionAdapterOfCachedPage = new EntityDeletionOrUpdateAdapter<WithdrawItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WithdrawItem entity) {
        // Position 1 is the only parameter, holding the id.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCachedPage = new EntityDeletionOrUpdateAdapter<WithdrawItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WithdrawItem entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAmount());
        statement.bindLong(3, entity.getCoinCost());
        final String _tmpUrl = entity.getFlag();
        if (_tmpUrl == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpUrl);
        }
        statement.bindLong(5, entity.getSortOrder());
        statement.bindLong(6, entity.getCount());
        final int _tmp = entity.getAutoPay() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.isDefault() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.getLocked() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.getFake() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        // The id is bound again after the ten column values, so this statement takes eleven
        // parameters.
        statement.bindLong(11, entity.getId());
      }
    };
  }

  // No type converters are needed, because every value bound or read here is an integer, a string
  // or null.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs on Room's write path with inTransaction set to true, but also opens its own transaction
  // so that the handle call commits or rolls back as a unit.
  @Override
  public Object delete(final WithdrawItem page, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCachedPage.handle(page);
          // Must come after handle. If handle throws, this line is skipped and endTransaction in
          // the finally block rolls the change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same transaction pattern as delete. What happens on a duplicate id is decided by the decoded
  // insert statement, not by this code.
  @Override
  public Object insert(final WithdrawItem page, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedPage.insert(page);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The row count from handle is discarded, so an item whose id matches no row changes nothing and
  // raises no error.
  @Override
  public Object update(final WithdrawItem page, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCachedPage.handle(page);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Acquires the query once and reuses it every time the flow runs its query again. It is released
  // in finalize, not after each run.
  @Override
  public Flow<List<WithdrawItem>> observeAll() {
    StringDecoder.decode("",
        "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("",
        ""), 0);
    // The table names in this array decide which changes make the flow emit a fresh list. The read
    // itself runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<WithdrawItem>>() {
      @Override
      @NonNull
      public List<WithdrawItem> call() throws Exception {
        // Runs the query with no result copying and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. getColumnIndexOrThrow throws if a
          // named column is absent from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("", ""));
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("", ""));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("",
              ""));
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("", ""));
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("", ""));
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("",
              ""));
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("", ""));
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("", ""));
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("", ""));
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("",
              ""));
          // The list is presized to the row count. A query with no rows yields an empty list,
          // never null.
          final List<WithdrawItem> _result = new ArrayList<WithdrawItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WithdrawItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final String _tmpUrl;
            // This is the only nullable column. It is checked with isNull so that null comes back
            // as null rather than a string.
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getInt(_cursorIndexOfExpiresAt);
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            // Any nonzero stored value means true, so 1 gives true and 0 gives false.
            _tmpPinned = _tmp != 0;
            final boolean _tmpArchived;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_1 != 0;
            final boolean _tmpCached;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCached);
            _tmpCached = _tmp_2 != 0;
            final boolean _tmpHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_3 != 0;
            // The arguments follow the cursor columns in the order they were read, and that order
            // must match WithdrawItem's constructor.
            _item = new WithdrawItem(_tmpId,_tmpGroupId,_tmpParentId,_tmpUrl,_tmpPosition,_tmpExpiresAt,_tmpPinned,_tmpArchived,_tmpCached,_tmpHidden);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after every run, even on an exception. The statement stays open
          // because the flow reuses it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the query to RoomSQLiteQuery's pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  // Runs as a blocking one-shot read on the caller's thread, with exactly one bound argument.
  @Override
  public List<WithdrawItem> findByFlag(final String flag) {
    StringDecoder.decode("",
        "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("",
        ""), 1);
    int _argIndex = 1;
    // A null flag is bound as SQL NULL rather than being passed to bindString.
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    // Room throws here if this blocking query is called while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("",
          ""));
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("",
          ""));
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("", ""));
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor,
          StringDecoder.decode("",
          ""));
      final List<WithdrawItem> _result = new ArrayList<WithdrawItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WithdrawItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpExpiresAt;
        _tmpExpiresAt = _cursor.getInt(_cursorIndexOfExpiresAt);
        final boolean _tmpPinned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp != 0;
        final boolean _tmpArchived;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArchived);
        _tmpArchived = _tmp_1 != 0;
        final boolean _tmpCached;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCached);
        _tmpCached = _tmp_2 != 0;
        final boolean _tmpHidden;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_3 != 0;
        _item = new WithdrawItem(_tmpId,_tmpGroupId,_tmpParentId,_tmpUrl,_tmpPosition,_tmpExpiresAt,_tmpPinned,_tmpArchived,_tmpCached,_tmpHidden);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in observeAll, the query is released right after its single run, because nothing
      // reuses it.
      _statement.release();
    }
  }
}
