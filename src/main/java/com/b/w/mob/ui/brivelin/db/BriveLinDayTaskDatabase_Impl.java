/*
 * Room implementation of BriveLinDayTaskDatabase over the single novice_award_day_task table.
 * createOpenHelper plugs a RoomOpenHelper delegate into the configured SQLite helper factory. That
 * delegate creates the table on a fresh file, checks the table's shape on open and forwards each
 * lifecycle event to any registered callbacks. createInvalidationTracker watches the same table.
 * clearAllTables empties the table off the main thread, and dao hands out one lazily built DAO
 * shared by all callers.
 */
package com.b.w.mob.ui.brivelin.db;

import app.brivelin.BriveLinDayTaskDao;
import DaaDa8aa739.DayRecordDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class BriveLinDayTaskDatabase_Impl extends BriveLinDayTaskDatabase {
    /**
     * volatile makes a DAO written by one thread fully visible to others that read it outside the
     * lock in dao.
     */
    public volatile BriveLinDayTaskDao _dao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1. RoomOpenHelper compares this with the
        // version stored in the file to decide between creating and migrating.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The columns created here must match the ten that onValidateSchema expects, or
                // opening fails validation. IF NOT EXISTS keeps a repeat call from failing on an
                // existing table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `novice_award_day_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `day_mode` INTEGER NOT NULL, `lock_status` INTEGER NOT NULL, `task_type` INTEGER NOT NULL, `task_name` TEXT NOT NULL, `task_progress_total` INTEGER NOT NULL, `task_progress_current` INTEGER NOT NULL, `task_receive` INTEGER NOT NULL, `task_reward` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Dropping the table discards every task row. Registered callbacks are then told
                // that a destructive migration happened.
                _db.execSQL("DROP TABLE IF EXISTS `novice_award_day_task`");
                // mCallbacks is null when no callback was registered, so every forwarding loop
                // checks it first.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored and the invalidation tracker is set up on it before
                // user callbacks run, so those callbacks see a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The expected schema has ten columns, all NOT NULL. id sits at primary-key
                // position 1 and every other column at 0, meaning not part of the key. There are
                // no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(10);
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("day_mode", new TableInfo.Column("day_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("lock_status", new TableInfo.Column("lock_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("task_type", new TableInfo.Column("task_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("task_name", new TableInfo.Column("task_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("task_progress_total", new TableInfo.Column("task_progress_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("task_progress_current", new TableInfo.Column("task_progress_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("task_receive", new TableInfo.Column("task_receive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("task_reward", new TableInfo.Column("task_reward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("novice_award_day_task", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(_db, "novice_award_day_task");
                // Any difference from the table read back, such as a missing column or a changed
                // type, returns an invalid result that includes both schemas in its message.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "novice_award_day_task.\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6b849d8016901ffe6ce8cab5eba3b840", "8ec5597bee2f4bb04af43a6ecc6277ad");
        // The file name comes from the configuration. The helper built by the configured factory
        // handles the callback events above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No views or shadow tables are mapped, so the tracker's only table is
        // novice_award_day_task.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "novice_award_day_task");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete, checkpoint and VACUUM below all
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `novice_award_day_task`");
            // The delete is committed only if this line is reached. Otherwise endTransaction rolls
            // it back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint and VACUUM run in finally, after endTransaction, whether or not
            // the delete succeeded.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public BriveLinDayTaskDao dao() {
        // This fast path takes no lock once the DAO exists. The second null check under the lock
        // stops two threads that both saw null from building two DAOs.
        if (_dao != null) {
            return _dao;
        } else {
            synchronized(this) {
                if (_dao == null) {
                    _dao = new DayRecordDaoImpl(this);
                }
                return _dao;
            }
        }
    }
}
