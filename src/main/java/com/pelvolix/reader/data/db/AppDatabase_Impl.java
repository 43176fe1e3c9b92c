/*
 * Room-generated implementation of AppDatabase that creates, migrates, validates and clears the
 * shelf_folders and track_progress tables and lazily supplies the DAO implementations.
 * createOpenHelper plugs a RoomOpenHelper delegate into the SQLite open helper: a new file goes
 * through createAllTables and onCreate, while an older file goes through the registered migrations
 * and then onValidateSchema. Each successful open then ends in onOpen, which stores the connection
 * and starts invalidation tracking. Both DAO getters hand this same database object to the DAO
 * they create.
 */
package com.pelvolix.reader.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, created on the first shelfDao call; volatile so the unlocked null check sees a
  // fully published object.
  private volatile ShelfDao _shelfDao;

  private volatile ProgressDao _progressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate's version 2 must equal the target version of MIGRATION_1_2; the two hash
    // arguments are the schema identity compared with room_master_table when a file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // These statements run only for a brand-new file. track_progress is created with
        // trackIndex and trackTotal already present, with the same defaults MIGRATION_1_2 adds, so
        // fresh and migrated installs end up with identical tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shelf_folders` (`path` TEXT NOT NULL, `name` TEXT NOT NULL, `trackCount` INTEGER NOT NULL, `totalDurationMs` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `lastPlayedAt` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `track_progress` (`path` TEXT NOT NULL, `folderPath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `speed` REAL NOT NULL, `updatedAt` INTEGER NOT NULL, `trackIndex` INTEGER NOT NULL DEFAULT -1, `trackTotal` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity in row 42 so later opens can tell whether the file matches
        // this schema; INSERT OR REPLACE keeps that a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da8eaa9d5c50203da05bf08c4f65f437')");
      }

      // Used when Room recreates the database destructively: it drops both data tables, leaves
      // room_master_table in place, and then lets each registered callback react.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `shelf_folders`");
        db.execSQL("DROP TABLE IF EXISTS `track_progress`");
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase is assigned first so the database is already in place when the invalidation
      // tracker is initialised with this connection; user callbacks run last, on a fully set-up
      // database.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Checks each table column by column (type, NOT NULL, primary-key position, default) against
      // what TableInfo.read finds in the file. The first mismatch returns false with an
      // Expected/Found message and Room refuses to open the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsShelfFolders = new HashMap<String, TableInfo.Column>(6);
        _columnsShelfFolders.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShelfFolders.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShelfFolders.put("trackCount", new TableInfo.Column("trackCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShelfFolders.put("totalDurationMs", new TableInfo.Column("totalDurationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShelfFolders.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShelfFolders.put("lastPlayedAt", new TableInfo.Column("lastPlayedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShelfFolders = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesShelfFolders = new HashSet<>(0);
        final TableInfo _infoShelfFolders = new TableInfo("shelf_folders", _columnsShelfFolders, _foreignKeysShelfFolders, _indicesShelfFolders);
        final TableInfo _existingShelfFolders = TableInfo.read(db, "shelf_folders");
        if (!_infoShelfFolders.equals(_existingShelfFolders)) {
          return new RoomOpenHelper.ValidationResult(false, "shelf_folders(com.pelvolix.reader.data.db.ShelfFolderEntity).\n"
              + " Expected:\n" + _infoShelfFolders + "\n"
              + " Found:\n" + _existingShelfFolders);
        }
        final HashMap<String, TableInfo.Column> _columnsTrackProgress = new HashMap<String, TableInfo.Column>(9);
        _columnsTrackProgress.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackProgress.put("folderPath", new TableInfo.Column("folderPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackProgress.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackProgress.put("positionMs", new TableInfo.Column("positionMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackProgress.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackProgress.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackProgress.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are compared as text, so "-1" and "0" must equal the DEFAULT clauses in
        // MIGRATION_1_2; a migration that gave trackIndex DEFAULT 0 would make this check report a
        // mismatch.
        _columnsTrackProgress.put("trackIndex", new TableInfo.Column("trackIndex", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackProgress.put("trackTotal", new TableInfo.Column("trackTotal", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackProgress = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesTrackProgress = new HashSet<>(0);
        final TableInfo _infoTrackProgress = new TableInfo("track_progress", _columnsTrackProgress, _foreignKeysTrackProgress, _indicesTrackProgress);
        final TableInfo _existingTrackProgress = TableInfo.read(db, "track_progress");
        if (!_infoTrackProgress.equals(_existingTrackProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "track_progress(com.pelvolix.reader.data.db.TrackProgressEntity).\n"
              + " Expected:\n" + _infoTrackProgress + "\n"
              + " Found:\n" + _existingTrackProgress);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "da8eaa9d5c50203da05bf08c4f65f437", "da8eaa9d5c50203da05bf08c4f65f437");
    final Context _context = config.context;
    // config.name is the file name AppDatabase.get passes to Room.databaseBuilder; opening any
    // other name here would give a separate, empty database.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(config.name).callback(_openCallback).build());
  }

  // Only shelf_folders and track_progress are watched: a write to either marks that table changed
  // so that queries observing it can be re-run. No views or shadow tables exist, so both maps stay
  // empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shelf_folders","track_progress");
  }

  // Deletes the rows of both tables in one transaction, so either both are emptied or neither is.
  // The finally block always ends the transaction and then checkpoints the WAL. VACUUM, which
  // shrinks the file, is skipped while an outer transaction is still open, because SQLite cannot
  // vacuum inside one.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `shelf_folders`");
      _db.execSQL("DELETE FROM `track_progress`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converters each DAO needs, so that a missing converter is reported when
  // the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ShelfDao.class, ShelfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgressDao.class, ProgressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations are declared; the only upgrade path is the manual MIGRATION_1_2 that
  // AppDatabase.get registers.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Same double-checked creation as progressDao: the lock is taken only while the field is still
  // null, and the second check inside it stops two racing callers from each building a
  // ShelfDao_Impl.
  @Override
  public ShelfDao shelfDao() {
    if (_shelfDao != null) {
      return _shelfDao;
    } else {
      synchronized(this) {
        if(_shelfDao == null) {
          _shelfDao = new ShelfDao_Impl(this);
        }
        return _shelfDao;
      }
    }
  }

  @Override
  public ProgressDao progressDao() {
    // Lazy double-checked creation, so each database hands out a single ProgressDao_Impl.
    if (_progressDao != null) {
      return _progressDao;
    } else {
      synchronized(this) {
        if(_progressDao == null) {
          _progressDao = new ProgressDao_Impl(this);
        }
        return _progressDao;
      }
    }
  }
}
