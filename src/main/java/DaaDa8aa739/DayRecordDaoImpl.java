/*
 * Room data-access implementation for day-task rows. The two read methods return Flows that re-run
 * their query whenever the observed table changes. The two write methods run on Room's coroutine
 * path inside explicit transactions. All four share the RoomDatabase given to the constructor, and
 * the writes reuse the update adapter and shared statement built there. Rows map to
 * BriveLinDayTask by position, with booleans stored as 1 or 0 integers. SQL text, column names and
 * table names all come from StringLookup rather than literals.
 */
package DaaDa8aa739;

import app.brivelin.BriveLinDayTaskDao;
import strings.StringLookup;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

public final class DayRecordDaoImpl implements BriveLinDayTaskDao {
    public final RoomDatabase __db;
    /**
     * Updates one entity per handle call. bind() fills eleven parameters: ten column values in a
     * fixed order, then the id again for the row match.
     */
    public final EntityDeletionOrUpdateAdapter<BriveLinDayTask> __deleteOrUpdateAdapterOfBriveLinDayTask;
    /**
     * Compiled statement reused across markTaskProgressed calls. Each use must acquire it and
     * later release it so the next call can take the same statement.
     */
    public final SharedSQLiteStatement __preparedStmtOfMarkTaskProgressed;

    public DayRecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__deleteOrUpdateAdapterOfBriveLinDayTask = new EntityDeletionOrUpdateAdapter<BriveLinDayTask>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                return StringLookup.lookup("", "");
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, BriveLinDayTask entity) {
                // Bind order must match the placeholder order of the SQL from createQuery.
                // Swapping two binds of the same type writes values into the wrong columns without
                // any error.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getDay());
                statement.bindLong(3, entity.getDayMode());
                // Booleans are written as 1 or 0, and the read path treats any nonzero integer as
                // true.
                statement.bindLong(4, entity.getLockStatus() ? 1L : 0L);
                statement.bindLong(5, entity.getTaskType());
                // A null task name goes through bindNull so the column stores SQL NULL.
                if (entity.getTaskName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTaskName());
                }
                statement.bindLong(7, entity.getTaskProgressTotal());
                statement.bindLong(8, entity.getTaskProgressCurrent());
                statement.bindLong(9, entity.getTaskReceive() ? 1L : 0L);
                statement.bindLong(10, entity.getTaskReward());
                // The trailing parameter is the id for the WHERE clause.
                statement.bindLong(11, entity.getId());
            }
        };
        this.__preparedStmtOfMarkTaskProgressed = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                StringLookup.lookup("", "");
                return StringLookup.lookup("", "");
            }
        };
    }

    public static RoomDatabase getDatabase(DayRecordDaoImpl daoImpl) {
        return daoImpl.__db;
    }

    public static SharedSQLiteStatement getMarkTaskProgressedStatement(DayRecordDaoImpl daoImpl) {
        return daoImpl.__preparedStmtOfMarkTaskProgressed;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(DayRecordDaoImpl daoImpl) {
        return daoImpl.__deleteOrUpdateAdapterOfBriveLinDayTask;
    }

    @Override
    public Flow<List<BriveLinDayTask>> observeTasks(int day) {
        StringLookup.lookup("", "");
        final String _sql = StringLookup.lookup("", "");
        // Acquires a pooled query with one bind slot, which is filled with the day.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, day);
        // createFlow runs the callable again on each invalidation of the listed table. The same
        // bound query is therefore reused across runs and is released only in finalize.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{StringLookup.lookup("", "")}, new Callable<List<BriveLinDayTask>>() {
            @Override // java.util.concurrent.Callable
            public List<BriveLinDayTask> call() throws Exception {
                BriveLinDayTask _item;
                Cursor _cursor = DBUtil.query(DayRecordDaoImpl.this.__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a named column is
                    // absent, so a schema mismatch fails here. The finally block still closes the
                    // cursor.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
                    int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
                    int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
                    int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
                    int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
                    int _cursorIndexOfTaskLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
                    int _cursorIndexOfTargetProgress = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
                    int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
                    int _cursorIndexOfIsPopupShown = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
                    int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.lookup("", ""));
                    // The list is sized from getCount up front. An empty result yields an empty
                    // list, not null.
                    List<BriveLinDayTask> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Constructor arguments are positional: booleans at the fourth and ninth
                        // places come from nonzero ints, the sixth is a nullable string, and the
                        // rest are ints.
                        BriveLinDayTask _item2 = new BriveLinDayTask(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfDay), _cursor.getInt(_cursorIndexOfTaskType), _cursor.getInt(_cursorIndexOfIsCompleted) != 0, _cursor.getInt(_cursorIndexOfCurrentProgress), _cursor.isNull(_cursorIndexOfTaskLabel) ? null : _cursor.getString(_cursorIndexOfTaskLabel), _cursor.getInt(_cursorIndexOfTargetProgress), _cursor.getInt(_cursorIndexOfDisplayOrder), _cursor.getInt(_cursorIndexOfIsPopupShown) != 0, _cursor.getInt(_cursorIndexOfRewardAmount));
                        _item = _item2;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the query to Room's pool only when the callable is collected, because it
                // must outlive every re-run of the Flow.
                _statement.release();
            }
        });
    }

    @Override
    public Flow<Integer> observeCompletedReward(int day) {
        StringLookup.lookup("", "");
        final String _sql = StringLookup.lookup("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, day);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{StringLookup.lookup("", "")}, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(DayRecordDaoImpl.this.__db, _statement, false, null);
                try {
                    // Stays null when there is no row or the first column is NULL. For example, a
                    // stored 7 in column 0 yields Integer 7.
                    Integer _result = null;
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = Integer.valueOf(_cursor.getInt(0));
                    }
                    Integer _result2 = _result;
                    return _result2;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object updateTask(final BriveLinDayTask task, final Continuation<? super Unit> continuation) {
        // The true flag runs the callable on Room's transaction executor, and the continuation
        // resumes with Unit once the update commits.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                DayRecordDaoImpl.this.__db.beginTransaction();
                try {
                    // handle binds the task and executes the update. If it throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls the change
                    // back.
                    DayRecordDaoImpl.this.__deleteOrUpdateAdapterOfBriveLinDayTask.handle(task);
                    DayRecordDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DayRecordDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object markTaskProgressed(final int taskId, final int progress, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = DayRecordDaoImpl.this.__preparedStmtOfMarkTaskProgressed.acquire();
                // taskId fills the first placeholder and progress the second, so the shared SQL
                // must list them in that order.
                _stmt.bindLong(1, taskId);
                _stmt.bindLong(2, progress);
                DayRecordDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    DayRecordDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DayRecordDaoImpl.this.__db.endTransaction();
                    // Release runs after endTransaction, even on failure, and hands the statement
                    // back so later calls reuse it instead of compiling a new one.
                    DayRecordDaoImpl.this.__preparedStmtOfMarkTaskProgressed.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because every mapped field is an int, boolean or String, so no type
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
