/*
 * Implements IdiomDatabase on Room around a single idiom_bank table of an autoincrement id and two
 * non-null text columns. createOpenHelper wires a version 1 delegate into a RoomOpenHelper. The
 * delegate creates the table in a new file, drops it on a destructive migration, checks its shape
 * and starts invalidation tracking on open, and forwards each event to any registered callbacks.
 * idiomDao lazily builds one ItemRowQuery over this database and shares it between callers.
 */
package com.b.w.mobile.ui.crossword.db;

import app.dao.IdiomDao;
import app.dao.ItemRowQuery;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class IdiomDatabase_Impl extends IdiomDatabase {
    /**
     * volatile, so a DAO published under the lock in idiomDao is seen in full by threads that read
     * it without locking.
     */
    public volatile IdiomDao _idiomDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS makes a repeated create a no-op rather than an error.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `idiom_bank` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_word` TEXT NOT NULL, `second_word` TEXT NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `idiom_bank`");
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
                // Keeps the open connection in mDatabase and hands it to the invalidation tracker
                // before callbacks see it.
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
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
                // Column arguments are name, type, not-null, primary key position (1 for id, 0 for
                // the other two), default and origin.
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("first_word", new TableInfo.Column("first_word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("second_word", new TableInfo.Column("second_word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("idiom_bank", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(_db, "idiom_bank");
                // Any difference in columns, keys or indices from what is on disk gives a failed
                // result whose message shows both table descriptions.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "idiom_bank.\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b0a44bf9e73c7d9081735b50fee65aa6", "41ceadd3ab50059e5a6e92baad548eb9");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables, and only idiom_bank is watched for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "idiom_bank");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `idiom_bank`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete commits, a full WAL checkpoint writes it into the main file and
            // VACUUM then shrinks the file. VACUUM runs only outside a transaction because SQLite
            // refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public IdiomDao idiomDao() {
        // Fast path without locking; the synchronized block checks again so two racing first calls
        // still create only one DAO.
        if (_idiomDao != null) {
            return _idiomDao;
        } else {
            synchronized(this) {
                if (_idiomDao == null) {
                    _idiomDao = new ItemRowQuery(this);
                }
                return _idiomDao;
            }
        }
    }
}
