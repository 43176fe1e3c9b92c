package com.pelvolix.reader.data.db;

import A2.U0_2;

import D3.m_2;

import I2.a_2;
import I2.b_2;

import J2.h_2;

import W.v_2;

import android.content.Context;
import android.database.Cursor;

import androidx.room.i_2;
import androidx.room.o_2;
import androidx.room.u_2;

import b0.f_2;

import b1.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import v3.j_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ShelfDao _shelfDao;

  private volatile ProgressDao _progressDao;

  @Override
  public b_2 createOpenHelper(final i_2 config) {
    final U0_2 _openCallback = new U0_2(config, new u_2(2) {
      @Override
      public void createAllTables(final a_2 db) {
        db.j("CREATE TABLE IF NOT EXISTS `shelf_folders` (`path` TEXT NOT NULL, `name` TEXT NOT NULL, `trackCount` INTEGER NOT NULL, `totalDurationMs` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `lastPlayedAt` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        // These columns and defaults match MIGRATION_1_2, so fresh installs and upgraded files end
        // up with the same table.
        db.j("CREATE TABLE IF NOT EXISTS `track_progress` (`path` TEXT NOT NULL, `folderPath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `speed` REAL NOT NULL, `updatedAt` INTEGER NOT NULL, `trackIndex` INTEGER NOT NULL DEFAULT -1, `trackTotal` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`path`))");
        db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room compares this stored hash on open, so it has to change with any edit to the table
        // definitions above.
        db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da8eaa9d5c50203da05bf08c4f65f437')");
      }

      @Override
      public void dropAllTables(final a_2 db) {
        db.j("DROP TABLE IF EXISTS `shelf_folders`");
        db.j("DROP TABLE IF EXISTS `track_progress`");
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            // a registered callback cannot be cast to the callback type
            _iterator.next();
            throw new ClassCastException();
          }
        }
      }

      @Override
      public void onCreate(final a_2 db) {
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            // a registered callback cannot be cast to the callback type
            _iterator.next();
            throw new ClassCastException();
          }
        }
      }

      @Override
      public void onOpen(final a_2 db) {
        // mDatabase is set first because the invalidation tracker is initialised from the same
        // open database right after.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            // a registered callback cannot be cast to the callback type
            _iterator.next();
            throw new ClassCastException();
          }
        }
      }

      // Names are all read and the cursor released before any DROP runs, so sqlite_master is never
      // changed while the query over it is still being stepped. Only names passing the
      // room_fts_content_sync_ check are dropped; other triggers stay.
      @Override
      public void onPreMigrate(final a_2 db) {
        j_2.f(db, "db");
        final k3.b_2 triggerNames = new k3.b_2(10);
        final Cursor cursor = db.F("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (cursor.moveToNext()) {
            triggerNames.add(cursor.getString(0));
          }
        } catch (final Throwable e) {
          try {
            throw e;
          } finally {
            e_2.l(cursor, e);
          }
        }
        e_2.l(cursor, null);
        final ListIterator iterator = f_2.i(triggerNames).listIterator(0);
        String triggerName;
        while (true) {
          final v_2 triggerIter = (v_2)iterator;
          if (!triggerIter.hasNext()) {
            break;
          }
          triggerName = (String)triggerIter.next();
          j_2.e(triggerName, "triggerName");
          if (m_2.R(triggerName, "room_fts_content_sync_")) {
            db.j("DROP TRIGGER IF EXISTS ".concat(triggerName));
          }
        }
      }

      @Override
      public void onPostMigrate(final a_2 db) {
      }

      // The tables are checked in order and the first mismatch is returned with both the expected
      // and found descriptions; a later table is not checked once one fails.
      @Override
      public androidx.room.v_2 onValidateSchema(final a_2 db) {
        final HashMap<String, G2.a_2> _columnsShelfFolders = new HashMap<String, G2.a_2>(6);
        _columnsShelfFolders.put("path", new G2.a_2(1, 1, "path", "TEXT", null, true));
        _columnsShelfFolders.put("name", new G2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsShelfFolders.put("trackCount", new G2.a_2(0, 1, "trackCount", "INTEGER", null, true));
        _columnsShelfFolders.put("totalDurationMs", new G2.a_2(0, 1, "totalDurationMs", "INTEGER", null, true));
        _columnsShelfFolders.put("addedAt", new G2.a_2(0, 1, "addedAt", "INTEGER", null, true));
        _columnsShelfFolders.put("lastPlayedAt", new G2.a_2(0, 1, "lastPlayedAt", "INTEGER", null, true));
        final HashSet _foreignKeysShelfFolders = new HashSet(0);
        final HashSet _indicesShelfFolders = new HashSet(0);
        final G2.e_2 _infoShelfFolders = new G2.e_2("shelf_folders", _columnsShelfFolders, _foreignKeysShelfFolders, _indicesShelfFolders);
        final G2.e_2 _existingShelfFolders = G2.e_2.a(db, "shelf_folders");
        if (!_infoShelfFolders.equals(_existingShelfFolders)) {
          return new androidx.room.v_2("shelf_folders(com.pelvolix.reader.data.db.ShelfFolderEntity).\n"
              + " Expected:\n" + _infoShelfFolders + "\n"
              + " Found:\n" + _existingShelfFolders, false);
        }
        final HashMap<String, G2.a_2> _columnsTrackProgress = new HashMap<String, G2.a_2>(9);
        _columnsTrackProgress.put("path", new G2.a_2(1, 1, "path", "TEXT", null, true));
        _columnsTrackProgress.put("folderPath", new G2.a_2(0, 1, "folderPath", "TEXT", null, true));
        _columnsTrackProgress.put("fileName", new G2.a_2(0, 1, "fileName", "TEXT", null, true));
        _columnsTrackProgress.put("positionMs", new G2.a_2(0, 1, "positionMs", "INTEGER", null, true));
        _columnsTrackProgress.put("durationMs", new G2.a_2(0, 1, "durationMs", "INTEGER", null, true));
        _columnsTrackProgress.put("speed", new G2.a_2(0, 1, "speed", "REAL", null, true));
        _columnsTrackProgress.put("updatedAt", new G2.a_2(0, 1, "updatedAt", "INTEGER", null, true));
        // The default is compared as text against the DEFAULT in the CREATE and ALTER statements,
        // so "-1" and "0" must change together with them.
        _columnsTrackProgress.put("trackIndex", new G2.a_2(0, 1, "trackIndex", "INTEGER", "-1", true));
        _columnsTrackProgress.put("trackTotal", new G2.a_2(0, 1, "trackTotal", "INTEGER", "0", true));
        final HashSet _foreignKeysTrackProgress = new HashSet(0);
        final HashSet _indicesTrackProgress = new HashSet(0);
        final G2.e_2 _infoTrackProgress = new G2.e_2("track_progress", _columnsTrackProgress, _foreignKeysTrackProgress, _indicesTrackProgress);
        final G2.e_2 _existingTrackProgress = G2.e_2.a(db, "track_progress");
        if (!_infoTrackProgress.equals(_existingTrackProgress)) {
          return new androidx.room.v_2("track_progress(com.pelvolix.reader.data.db.TrackProgressEntity).\n"
              + " Expected:\n" + _infoTrackProgress + "\n"
              + " Found:\n" + _existingTrackProgress, false);
        }
        return new androidx.room.v_2(null, true);
      }
    });
    final Context _context = config.a;
    // This file name must stay the same as the one checked in AppDatabase.get; a different name
    // here opens a separate, empty database.
    return new h_2(_context, "ting.db", _openCallback);
  }

  @Override
  public o_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table that callers observe must be listed here, including any table added later.
    return new o_2(this, _shadowTablesMap, _viewTables, "shelf_folders","track_progress");
  }

  @Override
  public void clearAllTables() {
    // Both DELETEs share one transaction, so either both tables are emptied or neither is.
    super.assertNotMainThread();
    final a_2 _db = ((h_2) super.getOpenHelper()).a();
    try {
      super.beginTransaction();
      _db.j("DELETE FROM `shelf_folders`");
      _db.j("DELETE FROM `track_progress`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.F("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.G()) {
        _db.j("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ShelfDao.class, ShelfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgressDao.class, ProgressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared; every schema change needs a manual migration like
    // MIGRATION_1_2 in AppDatabase.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<F2.a_2> getAutoMigrations(final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    final List<F2.a_2> _autoMigrations = new ArrayList<F2.a_2>();
    return _autoMigrations;
  }

  @Override
  public ShelfDao shelfDao() {
    // Lazy double-checked creation on a volatile field, locked on this database, so each database
    // hands out a single ShelfDao_Impl.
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
    // Same pattern as shelfDao, with a single ProgressDao_Impl per database.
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
