/*
 * Wires a single-table message store into the Room runtime. createOpenHelper builds a
 * RoomOpenHelper whose delegate runs statements from StringDecoder to set up and drop the schema,
 * passes lifecycle events to any registered callbacks, and checks the on-disk table against the
 * expected column layout. messageDao lazily creates one shared MessageDaoImpl, and clearAllTables
 * empties data inside a transaction. The open hook must run before DAO queries, since it stores
 * the live connection and starts the invalidation tracker.
 */
package com.b.w.mobile.ui.gchat.simple.db;

import MileRa.MessageDao;
import message.MessageDaoImpl;

import strings.StringDecoder;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MessageDatabase_Impl extends MessageDatabase {
    /**
     * Stays null until the first messageDao call; volatile lets the unlocked read in messageDao
     * see a fully built instance.
     */
    public volatile MessageDao _messageDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration,
            new RoomOpenHelper.Delegate(1) {
                @Override
                public void createAllTables(SupportSQLiteDatabase _db) {
                    // The three decoded statements run in this order on a fresh database.
                    _db.execSQL(StringDecoder.decode("", ""));
                    _db.execSQL(StringDecoder.decode("", ""));
                    _db.execSQL(StringDecoder.decode("", ""));
                }

                @Override
                public void dropAllTables(SupportSQLiteDatabase _db) {
                    // After the decoded statement runs, each callback hears of the destructive
                    // migration; mCallbacks is null when none were registered, so the loop is
                    // skipped.
                    _db.execSQL(StringDecoder.decode("", ""));
                    if (mCallbacks != null) {
                        int _size = mCallbacks.size();
                        for (int _i = 0; _i < _size; _i++) {
                            mCallbacks.get(_i).onDestructiveMigration(_db);
                        }
                    }
                }

                @Override
                public void onCreate(SupportSQLiteDatabase _db) {
                    if (mCallbacks != null) {
                        int _size = mCallbacks.size();
                        for (int _i = 0; _i < _size; _i++) {
                            mCallbacks.get(_i).onCreate(_db);
                        }
                    }
                }

                @Override
                public void onOpen(SupportSQLiteDatabase _db) {
                    // The connection is stored before the invalidation tracker is set up, because
                    // the tracker and later DAO calls work through mDatabase.
                    mDatabase = _db;
                    internalInitInvalidationTracker(_db);
                    if (mCallbacks != null) {
                        int _size = mCallbacks.size();
                        for (int _i = 0; _i < _size; _i++) {
                            mCallbacks.get(_i).onOpen(_db);
                        }
                    }
                }

                @Override
                public void onPreMigrate(SupportSQLiteDatabase _db) {
                    // FTS sync triggers are dropped before any migration step runs.
                    DBUtil.dropFtsSyncTriggers(_db);
                }

                @Override
                public void onPostMigrate(SupportSQLiteDatabase _db) {
                }

                @Override
                public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                    // The capacity is 7 because seven columns are put below. In each Column,
                    // notNull is false, default is null, and the fourth argument is the
                    // primary-key position: only the first column has 1, so it is the sole key
                    // column, and the others have 0.
                    HashMap<String, TableInfo.Column> _columnsMessageTable = new HashMap<>(7);
                    _columnsMessageTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 1, null, 1));
                    _columnsMessageTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                    _columnsMessageTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                    _columnsMessageTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                    _columnsMessageTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                    _columnsMessageTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                    _columnsMessageTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                    // No foreign keys or indices are expected, so any found on the existing table
                    // make the comparison below fail.
                    HashSet<TableInfo.ForeignKey> _foreignKeysMessageTable = new HashSet<>(0);
                    HashSet<TableInfo.Index> _indicesMessageTable = new HashSet<>(0);

                    TableInfo _infoMessageTable = new TableInfo(StringDecoder.decode("", ""), _columnsMessageTable, _foreignKeysMessageTable, _indicesMessageTable);

                    // Reads the table's actual layout from the open database for comparison with
                    // the expected TableInfo.
                    TableInfo _existingMessageTable = TableInfo.read(_db, StringDecoder.decode("", ""));

                    if (!_infoMessageTable.equals(_existingMessageTable)) {
                        // On mismatch, the message joins the expected and found descriptions so
                        // the failure shows both layouts.
                        return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoMessageTable + StringDecoder.decode("", "") + _existingMessageTable);
                    }
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();

            // The factory builds the real helper with _openHelper as its callback, so the delegate
            // hooks above run on create, upgrade and open.
            SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
            return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches only the single decoded
        // table name.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode("", ""));
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread before any write work starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL(StringDecoder.decode("", ""));
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally rolls back the statement if it threw before
            // setTransactionSuccessful.
            super.endTransaction();
            _db.query(StringDecoder.decode("", "")).close();
            if (!_db.inTransaction()) {
                // This statement runs only when no transaction is still open, so a call nested in
                // an outer transaction skips it.
                _db.execSQL(StringDecoder.decode("", ""));
            }
        }
    }

    @Override
    public MessageDao messageDao() {
        // Lock-free fast path once the DAO exists; the check inside the synchronized block makes
        // two racing first calls share one MessageDaoImpl.
        if (_messageDao != null) {
            return _messageDao;
        }
        synchronized (this) {
            if (_messageDao == null) {
                _messageDao = new MessageDaoImpl(this);
            }
            return _messageDao;
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // MessageDao is registered with an empty converter list, so it needs no type converters.
        _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Declares zero auto-migrations, matching the empty spec set above.
        return Arrays.asList(new Migration[0]);
    }
}
