package com.pelvolix.reader.data.db;

import I2.e_2;

import I3.E_2;
import I3.g_2;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.support.v4.media.session.b_2;

import androidx.room.h_2;
import androidx.room.j_2;
import androidx.room.t_2;
import androidx.room.w_2;
import androidx.room.y_2;

import i3.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import m3.d_2;

import app.ui.components.c_2;

/**
 * Data access for shelf_folders; every WHERE clause matches a folder by its path string.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShelfDao_Impl implements ShelfDao {
  private final t_2 __db;

  private final j_2 __insertionAdapterOfShelfFolderEntity;

  private final y_2 __preparedStmtOfDelete;

  private final y_2 __preparedStmtOfTouch;

  public ShelfDao_Impl(final t_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfShelfFolderEntity = new j_2(__db) {
      @Override
      public void bind(final e_2 statement, final Object entity) {
        bind(statement, (ShelfFolderEntity) entity);
      }

      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites every column of a conflicting row, so re-adding a folder
        // also replaces addedAt and lastPlayedAt with whatever the entity carries.
        return "INSERT OR REPLACE INTO `shelf_folders` (`path`,`name`,`trackCount`,`totalDurationMs`,`addedAt`,`lastPlayedAt`) VALUES (?,?,?,?,?,?)";
      }

      // Indices match the column list above, from path at 1 to lastPlayedAt at 6.
      public void bind(final e_2 statement,
          final ShelfFolderEntity entity) {
        statement.A(entity.getPath(), 1);
        statement.A(entity.getName(), 2);
        statement.E(entity.getTrackCount(), 3);
        statement.E(entity.getTotalDurationMs(), 4);
        statement.E(entity.getAddedAt(), 5);
        statement.E(entity.getLastPlayedAt(), 6);
      }
    };
    this.__preparedStmtOfDelete = new y_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shelf_folders WHERE path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTouch = new y_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shelf_folders SET lastPlayedAt = ? WHERE path = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final ShelfFolderEntity folder, final d_2 $completion) {
    return h_2.b(__db, new Callable<n_2>() {
      @Override
      public n_2 call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShelfFolderEntity.insert(folder);
          __db.setTransactionSuccessful();
          return n_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String path, final d_2 $completion) {
    return h_2.b(__db, new Callable<n_2>() {
      @Override
      public n_2 call() throws Exception {
        final e_2 _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.A(path, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.q();
            __db.setTransactionSuccessful();
            return n_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final List<String> paths, final d_2 $completion) {
    return h_2.b(__db, new Callable<n_2>() {
      @Override
      public n_2 call() throws Exception {
        // The SQL is rebuilt on each call because the placeholder count depends on the list size.
        // For three paths it reads "DELETE FROM shelf_folders WHERE path IN (?,?,?)", with the
        // paths bound at 1, 2 and 3.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM shelf_folders WHERE path IN (");
        final int _inputSize = paths.size();
        // one placeholder per path, comma separated
        for (int _i = 0; _i < _inputSize; _i++) {
          _stringBuilder.append("?");
          if (_i < _inputSize - 1) {
            _stringBuilder.append(",");
          }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final e_2 _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Paths are bound in list order, each at the index of its placeholder. A path listed twice
        // still deletes its row once.
        for (String _item : paths) {
          _stmt.A(_item, _argIndex);
          _argIndex++;
        }
        // All listed folders are removed by one statement inside one transaction, so either all of
        // them go or none do.
        __db.beginTransaction();
        try {
          _stmt.q();
          __db.setTransactionSuccessful();
          return n_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object touch(final String path, final long ts, final d_2 $completion) {
    return h_2.b(__db, new Callable<n_2>() {
      @Override
      public n_2 call() throws Exception {
        final e_2 _stmt = __preparedStmtOfTouch.acquire();
        int _argIndex = 1;
        // ts fills the first placeholder (lastPlayedAt) and path the second (WHERE), matching the
        // order in the UPDATE text.
        _stmt.E(ts, _argIndex);
        _argIndex = 2;
        _stmt.A(path, _argIndex);
        try {
          __db.beginTransaction();
          try {
            // UPDATE only touches an existing row; touching a folder that was never added does not
            // create one.
            _stmt.q();
            __db.setTransactionSuccessful();
            return n_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfTouch.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public g_2 observeAll() {
    // Most recently played first; folders with equal lastPlayedAt fall back to the newest addedAt.
    final String _sql = "SELECT * FROM shelf_folders ORDER BY lastPlayedAt DESC, addedAt DESC";
    final w_2 _statement = w_2.a(_sql, 0);
    final Callable<List<ShelfFolderEntity>> _callable = new Callable<List<ShelfFolderEntity>>() {
      @Override
      public List<ShelfFolderEntity> call() throws Exception {
        final Cursor _cursor = c_2.a0(__db, _statement);
        try {
          final int _cursorIndexOfPath = b_2.J(_cursor, "path");
          final int _cursorIndexOfName = b_2.J(_cursor, "name");
          final int _cursorIndexOfTrackCount = b_2.J(_cursor, "trackCount");
          final int _cursorIndexOfTotalDurationMs = b_2.J(_cursor, "totalDurationMs");
          final int _cursorIndexOfAddedAt = b_2.J(_cursor, "addedAt");
          final int _cursorIndexOfLastPlayedAt = b_2.J(_cursor, "lastPlayedAt");
          final List<ShelfFolderEntity> _result = new ArrayList<ShelfFolderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShelfFolderEntity _item;
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpTrackCount;
            _tmpTrackCount = _cursor.getInt(_cursorIndexOfTrackCount);
            final long _tmpTotalDurationMs;
            _tmpTotalDurationMs = _cursor.getLong(_cursorIndexOfTotalDurationMs);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final long _tmpLastPlayedAt;
            _tmpLastPlayedAt = _cursor.getLong(_cursorIndexOfLastPlayedAt);
            _item = new ShelfFolderEntity(_tmpPath,_tmpName,_tmpTrackCount,_tmpTotalDurationMs,_tmpAddedAt,_tmpLastPlayedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Unlike the one-shot queries, call() leaves _statement open after each run; its release is
      // left to finalize.
      @Override
      protected void finalize() {
        _statement.b();
      }
    };
    final androidx.room.e_2 _flowBlock = new androidx.room.e_2(__db, new String[] {
        "shelf_folders"}, _callable, null);
    return new E_2(_flowBlock);
  }

  @Override
  public Object exists(final String path, final d_2 $completion) throws Exception {
    // SELECT EXISTS returns exactly one row holding 0 or 1, so the else branch is reached only if
    // no row comes back at all.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM shelf_folders WHERE path = ?)";
    final w_2 _statement = w_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.A(path, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return h_2.a(__db, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = c_2.a0(__db, _statement);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.b();
        }
      }
    }, $completion);
  }

  // No converters are needed: the columns map only to String, int and long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
