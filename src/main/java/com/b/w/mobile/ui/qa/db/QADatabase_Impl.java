/*
 * Supplies Room with the database-specific pieces it needs for schema version 1. createOpenHelper
 * wires a RoomOpenHelper delegate whose hooks create tables, drop them on destructive migration,
 * pass lifecycle events to registered callbacks, and compare one table's live structure with an
 * expected four-column layout. onOpen stores the open database in mDatabase and starts
 * invalidation tracking, which later queries and clearAllTables depend on. getAppContextHolder
 * lazily builds one AppContextHolder_Impl per database instance, and all callers share it.
 */
package com.b.w.mobile.ui.qa.db;

import quiz.AppContextHolder;
import quiz.AppContextHolder_Impl;

import strings.StringTable;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class QADatabase_Impl extends QADatabase {
  // volatile, so the unsynchronized first read in getAppContextHolder sees a fully published
  // instance created by another thread.
  public volatile AppContextHolder _appContextHolder;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version Room compares with the stored one to choose create, migrate or
    // accept. The two trailing strings are the identity hashes checked against the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Called when the file has no schema yet; the three statements run in the order written.
        _db.execSQL(StringTable.get("",
            ""));
        _db.execSQL(StringTable.get("",
            ""));
        _db.execSQL(StringTable.get("",
            ""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: after the drop, each registered callback receives
        // onDestructiveMigration.
        _db.execSQL(StringTable.get("",
            ""));
        // mCallbacks may be null, so each loop checks it before iterating.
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
        // The handle is stored before tracking starts and before user callbacks run, so both can
        // use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations run; the empty onPostMigrate below adds
        // none back.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns for the single validated table, all non-null. The one with
        // primaryKeyPosition 1 is the sole primary key, and the three with 0 are not key columns.
        final HashMap<String, TableInfo.Column> _columnsAppContextHolder = new HashMap<String, TableInfo.Column>(4);
        _columnsAppContextHolder.put(StringTable.get("", ""), new TableInfo.Column(StringTable.get("",
            ""), StringTable.get("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppContextHolder.put(StringTable.get("", ""), new TableInfo.Column(StringTable.get("",
            ""), StringTable.get("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppContextHolder.put(StringTable.get("", ""), new TableInfo.Column(StringTable.get("",
            ""), StringTable.get("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppContextHolder.put(StringTable.get("", ""), new TableInfo.Column(StringTable.get("",
            ""), StringTable.get("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so the live table must have none for equals to
        // succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppContextHolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppContextHolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppContextHolder = new TableInfo(StringTable.get("",
            ""), _columnsAppContextHolder, _foreignKeysAppContextHolder, _indicesAppContextHolder);
        final TableInfo _existingAppContextHolder = TableInfo.read(_db, StringTable.get("",
            ""));
        // Any difference in columns, types, nullability, keys or indices fails validation. The
        // message joins the expected and found TableInfo.
        if (!_infoAppContextHolder.equals(_existingAppContextHolder)) {
          return new RoomOpenHelper.ValidationResult(false, StringTable.get("",
              "") + _infoAppContextHolder + StringTable.get("",
              "") + _existingAppContextHolder);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringTable.get("",
        ""), StringTable.get("",
        ""));
    // The name comes from the configuration; Room uses a null name for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views to map onto base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringTable.get("",
        ""));
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls because the statement below runs synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The clearing statement runs inside a transaction, so it either commits fully or is rolled
      // back in the finally block.
      super.beginTransaction();
      _db.execSQL(StringTable.get("",
          ""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The follow-up query and statement run only after endTransaction. The last one is skipped
      // while a transaction is still open on this connection, such as an enclosing one from the
      // caller.
      _db.query(StringTable.get("",
          "")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringTable.get("",
            ""));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AppContextHolder is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(AppContextHolder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations exist, so this and getAutoMigrations return empty
    // collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public AppContextHolder getAppContextHolder() {
    // Double-checked locking: the fast path skips the lock once the instance exists. The second
    // check inside synchronized stops two racing threads from each creating an instance.
    if (_appContextHolder != null) {
      return _appContextHolder;
    } else {
      synchronized(this) {
        if(_appContextHolder == null) {
          _appContextHolder = new AppContextHolder_Impl(this);
        }
        return _appContextHolder;
      }
    }
  }
}
