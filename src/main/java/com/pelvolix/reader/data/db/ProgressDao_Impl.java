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
 * Reads and writes rows of track_progress. Single-row lookups and deletes match a row by its exact
 * path string; the *Under methods match a range of paths.
 */
public final class ProgressDao_Impl implements ProgressDao {
  private final t_2 __db;

  private final j_2 __insertionAdapterOfTrackProgressEntity;

  private final y_2 __preparedStmtOfDelete;

  private final y_2 __preparedStmtOfDeleteUnder;

  public ProgressDao_Impl(final t_2 __db) {
    this.__db = __db;
    // Every column is bound on each write, so a caller must pass the full row, including
    // positionMs and updatedAt, even when only one value changed.
    this.__insertionAdapterOfTrackProgressEntity = new j_2(__db) {
      @Override
      public void bind(final e_2 statement, final Object entity) {
        bind(statement, (TrackProgressEntity) entity);
      }

      @Override
      public String createQuery() {
        // INSERT OR REPLACE drops any row that conflicts on a unique key and inserts this one, so
        // upsert overwrites all nine columns of a conflicting row, not only the changed ones.
        return "INSERT OR REPLACE INTO `track_progress` (`path`,`folderPath`,`fileName`,`positionMs`,`durationMs`,`speed`,`updatedAt`,`trackIndex`,`trackTotal`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indices follow the column list in createQuery: path is 1 and trackTotal is 9.
      // Changing the order on one side only writes values into the wrong columns.
      public void bind(final e_2 statement,
          final TrackProgressEntity entity) {
        statement.A(entity.getPath(), 1);
        statement.A(entity.getFolderPath(), 2);
        statement.A(entity.getFileName(), 3);
        statement.E(entity.getPositionMs(), 4);
        statement.E(entity.getDurationMs(), 5);
        statement.p(entity.getSpeed(), 6);
        statement.E(entity.getUpdatedAt(), 7);
        statement.E(entity.getTrackIndex(), 8);
        statement.E(entity.getTrackTotal(), 9);
      }
    };
    this.__preparedStmtOfDelete = new y_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM track_progress WHERE path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnder = new y_2(__db) {
      @Override
      public String createQuery() {
        // Half-open range: a row matches when prefix <= path < prefixEnd, so a path equal to
        // prefixEnd is kept. With byte-wise ordering, prefix "/a/" and prefixEnd "/a0" cover
        // "/a/x.mp3" and "/a/b/y.mp3", because '0' is the character right after '/'.
        final String _query = "DELETE FROM track_progress WHERE path >= ? AND path < ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final TrackProgressEntity row, final d_2 $completion) {
    return h_2.b(__db, new Callable<n_2>() {
      @Override
      public n_2 call() throws Exception {
        // setTransactionSuccessful is reached only when insert returns normally; if insert throws,
        // endTransaction in finally closes a transaction that was never marked successful.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrackProgressEntity.insert(row);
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
        // The shared statement is taken here and handed back in the outer finally, so it is
        // returned whether the delete succeeds or throws.
        final e_2 _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.A(path, _argIndex);
        try {
          __db.beginTransaction();
          try {
            // Deleting a path that has no row is not an error; it changes nothing.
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

  /**
   * Removes every row whose path falls in the range described at the DELETE above. If prefixEnd is
   * not greater than prefix, nothing is deleted.
   */
  @Override
  public Object deleteUnder(final String prefix, final String prefixEnd,
      final d_2 $completion) {
    return h_2.b(__db, new Callable<n_2>() {
      @Override
      public n_2 call() throws Exception {
        final e_2 _stmt = __preparedStmtOfDeleteUnder.acquire();
        int _argIndex = 1;
        // prefix fills the lower bound at 1 and prefixEnd the upper bound at 2; swapping them
        // makes the range empty.
        _stmt.A(prefix, _argIndex);
        _argIndex = 2;
        _stmt.A(prefixEnd, _argIndex);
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
          __preparedStmtOfDeleteUnder.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the row whose path equals the argument exactly, or null when there is none.
   */
  @Override
  public Object get(final String path, final d_2 $completion) throws Exception {
    final String _sql = "SELECT * FROM track_progress WHERE path = ?";
    final w_2 _statement = w_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.A(path, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return h_2.a(__db, _cancellationSignal, new Callable<TrackProgressEntity>() {
      @Override
      public TrackProgressEntity call() throws Exception {
        final Cursor _cursor = c_2.a0(__db, _statement);
        try {
          final int _cursorIndexOfPath = b_2.J(_cursor, "path");
          final int _cursorIndexOfFolderPath = b_2.J(_cursor, "folderPath");
          final int _cursorIndexOfFileName = b_2.J(_cursor, "fileName");
          final int _cursorIndexOfPositionMs = b_2.J(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = b_2.J(_cursor, "durationMs");
          final int _cursorIndexOfSpeed = b_2.J(_cursor, "speed");
          final int _cursorIndexOfUpdatedAt = b_2.J(_cursor, "updatedAt");
          final int _cursorIndexOfTrackIndex = b_2.J(_cursor, "trackIndex");
          final int _cursorIndexOfTrackTotal = b_2.J(_cursor, "trackTotal");
          final TrackProgressEntity _result;
          // moveToFirst is false on an empty result, which is the only way _result becomes null.
          if (_cursor.moveToFirst()) {
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpFolderPath;
            _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpTrackIndex;
            _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
            final int _tmpTrackTotal;
            _tmpTrackTotal = _cursor.getInt(_cursorIndexOfTrackTotal);
            _result = new TrackProgressEntity(_tmpPath,_tmpFolderPath,_tmpFileName,_tmpPositionMs,_tmpDurationMs,_tmpSpeed,_tmpUpdatedAt,_tmpTrackIndex,_tmpTrackTotal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and statement are both closed here, so this statement serves a single call and
          // a new one is built on every get.
          _cursor.close();
          _statement.b();
        }
      }
    }, $completion);
  }

  /**
   * Returns the row with the largest updatedAt across all tracks, or null when the table is empty.
   * Rows that tie on updatedAt come back in no defined order.
   */
  @Override
  public Object latest(final d_2 $completion) throws Exception {
    final String _sql = "SELECT * FROM track_progress ORDER BY updatedAt DESC LIMIT 1";
    final w_2 _statement = w_2.a(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return h_2.a(__db, _cancellationSignal, new Callable<TrackProgressEntity>() {
      @Override
      public TrackProgressEntity call() throws Exception {
        final Cursor _cursor = c_2.a0(__db, _statement);
        try {
          final int _cursorIndexOfPath = b_2.J(_cursor, "path");
          final int _cursorIndexOfFolderPath = b_2.J(_cursor, "folderPath");
          final int _cursorIndexOfFileName = b_2.J(_cursor, "fileName");
          final int _cursorIndexOfPositionMs = b_2.J(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = b_2.J(_cursor, "durationMs");
          final int _cursorIndexOfSpeed = b_2.J(_cursor, "speed");
          final int _cursorIndexOfUpdatedAt = b_2.J(_cursor, "updatedAt");
          final int _cursorIndexOfTrackIndex = b_2.J(_cursor, "trackIndex");
          final int _cursorIndexOfTrackTotal = b_2.J(_cursor, "trackTotal");
          final TrackProgressEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpFolderPath;
            _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpTrackIndex;
            _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
            final int _tmpTrackTotal;
            _tmpTrackTotal = _cursor.getInt(_cursorIndexOfTrackTotal);
            _result = new TrackProgressEntity(_tmpPath,_tmpFolderPath,_tmpFileName,_tmpPositionMs,_tmpDurationMs,_tmpSpeed,_tmpUpdatedAt,_tmpTrackIndex,_tmpTrackTotal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.b();
        }
      }
    }, $completion);
  }

  @Override
  public Object latestUnder(final String prefix, final String prefixEnd,
      final d_2 $completion) throws Exception {
    // Same half-open path range as deleteUnder, then the newest updatedAt wins; LIMIT 1 gives at
    // most one row from that range, and null when the range holds none.
    final String _sql = "SELECT * FROM track_progress WHERE path >= ? AND path < ? ORDER BY updatedAt DESC LIMIT 1";
    final w_2 _statement = w_2.a(_sql, 2);
    int _argIndex = 1;
    _statement.A(prefix, _argIndex);
    _argIndex = 2;
    _statement.A(prefixEnd, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return h_2.a(__db, _cancellationSignal, new Callable<TrackProgressEntity>() {
      @Override
      public TrackProgressEntity call() throws Exception {
        final Cursor _cursor = c_2.a0(__db, _statement);
        try {
          final int _cursorIndexOfPath = b_2.J(_cursor, "path");
          final int _cursorIndexOfFolderPath = b_2.J(_cursor, "folderPath");
          final int _cursorIndexOfFileName = b_2.J(_cursor, "fileName");
          final int _cursorIndexOfPositionMs = b_2.J(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = b_2.J(_cursor, "durationMs");
          final int _cursorIndexOfSpeed = b_2.J(_cursor, "speed");
          final int _cursorIndexOfUpdatedAt = b_2.J(_cursor, "updatedAt");
          final int _cursorIndexOfTrackIndex = b_2.J(_cursor, "trackIndex");
          final int _cursorIndexOfTrackTotal = b_2.J(_cursor, "trackTotal");
          final TrackProgressEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpFolderPath;
            _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpTrackIndex;
            _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
            final int _tmpTrackTotal;
            _tmpTrackTotal = _cursor.getInt(_cursorIndexOfTrackTotal);
            _result = new TrackProgressEntity(_tmpPath,_tmpFolderPath,_tmpFileName,_tmpPositionMs,_tmpDurationMs,_tmpSpeed,_tmpUpdatedAt,_tmpTrackIndex,_tmpTrackTotal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.b();
        }
      }
    }, $completion);
  }

  /**
   * Every progress row with no ORDER BY, so callers that need an order must sort the list
   * themselves.
   */
  @Override
  public g_2 observeAll() {
    final String _sql = "SELECT * FROM track_progress";
    final w_2 _statement = w_2.a(_sql, 0);
    final Callable<List<TrackProgressEntity>> _callable = new Callable<List<TrackProgressEntity>>() {
      @Override
      public List<TrackProgressEntity> call() throws Exception {
        final Cursor _cursor = c_2.a0(__db, _statement);
        try {
          final int _cursorIndexOfPath = b_2.J(_cursor, "path");
          final int _cursorIndexOfFolderPath = b_2.J(_cursor, "folderPath");
          final int _cursorIndexOfFileName = b_2.J(_cursor, "fileName");
          final int _cursorIndexOfPositionMs = b_2.J(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = b_2.J(_cursor, "durationMs");
          final int _cursorIndexOfSpeed = b_2.J(_cursor, "speed");
          final int _cursorIndexOfUpdatedAt = b_2.J(_cursor, "updatedAt");
          final int _cursorIndexOfTrackIndex = b_2.J(_cursor, "trackIndex");
          final int _cursorIndexOfTrackTotal = b_2.J(_cursor, "trackTotal");
          // Presized to the row count so the loop below never grows the list.
          final List<TrackProgressEntity> _result = new ArrayList<TrackProgressEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrackProgressEntity _item;
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpFolderPath;
            _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpTrackIndex;
            _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
            final int _tmpTrackTotal;
            _tmpTrackTotal = _cursor.getInt(_cursorIndexOfTrackTotal);
            _item = new TrackProgressEntity(_tmpPath,_tmpFolderPath,_tmpFileName,_tmpPositionMs,_tmpDurationMs,_tmpSpeed,_tmpUpdatedAt,_tmpTrackIndex,_tmpTrackTotal);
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
        "track_progress"}, _callable, null);
    return new E_2(_flowBlock);
  }

  /**
   * Exact match on folderPath: rows stored under a nested folder carry a different folderPath and
   * are not returned. List order is not defined by the query.
   */
  @Override
  public Object getForFolder(final String folderPath, final d_2 $completion) throws Exception {
    final String _sql = "SELECT * FROM track_progress WHERE folderPath = ?";
    final w_2 _statement = w_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.A(folderPath, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return h_2.a(__db, _cancellationSignal, new Callable<List<TrackProgressEntity>>() {
      @Override
      public List<TrackProgressEntity> call() throws Exception {
        final Cursor _cursor = c_2.a0(__db, _statement);
        try {
          final int _cursorIndexOfPath = b_2.J(_cursor, "path");
          final int _cursorIndexOfFolderPath = b_2.J(_cursor, "folderPath");
          final int _cursorIndexOfFileName = b_2.J(_cursor, "fileName");
          final int _cursorIndexOfPositionMs = b_2.J(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = b_2.J(_cursor, "durationMs");
          final int _cursorIndexOfSpeed = b_2.J(_cursor, "speed");
          final int _cursorIndexOfUpdatedAt = b_2.J(_cursor, "updatedAt");
          final int _cursorIndexOfTrackIndex = b_2.J(_cursor, "trackIndex");
          final int _cursorIndexOfTrackTotal = b_2.J(_cursor, "trackTotal");
          final List<TrackProgressEntity> _result = new ArrayList<TrackProgressEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrackProgressEntity _item;
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            final String _tmpFolderPath;
            _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpTrackIndex;
            _tmpTrackIndex = _cursor.getInt(_cursorIndexOfTrackIndex);
            final int _tmpTrackTotal;
            _tmpTrackTotal = _cursor.getInt(_cursorIndexOfTrackTotal);
            _item = new TrackProgressEntity(_tmpPath,_tmpFolderPath,_tmpFileName,_tmpPositionMs,_tmpDurationMs,_tmpSpeed,_tmpUpdatedAt,_tmpTrackIndex,_tmpTrackTotal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.b();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed: every column maps to String, long, int or float.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
