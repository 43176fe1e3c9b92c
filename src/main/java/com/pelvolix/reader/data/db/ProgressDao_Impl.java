/*
 * Stores, finds and removes progress rows in the track_progress table, one row per path, and maps
 * them to and from TrackProgressEntity. Each write is a suspend call that runs inside its own
 * database transaction: upsert goes through an INSERT OR REPLACE adapter, while delete and
 * deleteUnder borrow a shared compiled statement and give it back afterwards. Each one-shot read
 * binds its arguments into a fresh RoomSQLiteQuery on the calling thread, runs it later inside a
 * Callable, and copies every cursor row field by field into an entity before closing the cursor
 * and releasing the query. observeAll returns a Flow that re-reads the whole table whenever
 * track_progress changes. Path ranges are given as an inclusive lower bound and an exclusive upper
 * bound, and they select rows by plain string order.
 */
package com.pelvolix.reader.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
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

public final class ProgressDao_Impl implements ProgressDao {
  /**
   * Every query and transaction in this class runs against this database. The adapter and both
   * shared statements are tied to it in the constructor, so they must all belong to the same
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert once, then binds the nine fields of a TrackProgressEntity into it on each
   * call. upsert is the only method here that uses it.
   */
  private final EntityInsertionAdapter<TrackProgressEntity> __insertionAdapterOfTrackProgressEntity;

  /**
   * Single-row delete by exact path. It is compiled once and handed out by acquire, and every user
   * must release it afterwards so that the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Range delete over path, with the same acquire and release rule as the single-row delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnder;

  public ProgressDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackProgressEntity = new EntityInsertionAdapter<TrackProgressEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns an insert that clashes with a unique key of the table into a
        // replacement of the old row. Because of this, upsert both creates new rows and overwrites
        // existing ones.
        return "INSERT OR REPLACE INTO `track_progress` (`path`,`folderPath`,`fileName`,`positionMs`,`durationMs`,`speed`,`updatedAt`,`trackIndex`,`trackTotal`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final TrackProgressEntity entity) {
        // Parameter numbers follow the column order in the INSERT text, so adding or moving a
        // column means changing the query and the binds together.
        statement.bindString(1, entity.getPath());
        statement.bindString(2, entity.getFolderPath());
        statement.bindString(3, entity.getFileName());
        statement.bindLong(4, entity.getPositionMs());
        statement.bindLong(5, entity.getDurationMs());
        // speed is a float that is widened to double for binding. The readers below narrow it back
        // with getFloat, so 1.25f is stored as 1.25 and read back as 1.25f with nothing lost.
        statement.bindDouble(6, entity.getSpeed());
        statement.bindLong(7, entity.getUpdatedAt());
        statement.bindLong(8, entity.getTrackIndex());
        statement.bindLong(9, entity.getTrackTotal());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "DELETE FROM track_progress WHERE path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnder = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Selects a half-open string range: the path sorts at or after the first bound and
        // strictly before the second. With the bounds "/a/" and "/a0", every path that starts with
        // "/a/" matches, because '0' sorts right after '/'. If the second bound is not greater
        // than the first, no rows match.
        final String _query = "DELETE FROM track_progress WHERE path >= ? AND path < ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final TrackProgressEntity row, final Continuation<? super Unit> $completion) {
    // The caller suspends until the callable has run, and the flag true marks this as a writing
    // call handled as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when insert returns normally. If insert throws,
        // endTransaction in the finally block rolls the change back, and the exception reaches the
        // caller's coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrackProgressEntity.insert(row);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String path, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. The outer finally block returns it with
        // release even when the delete throws, so later calls can still use it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, path);
        try {
          __db.beginTransaction();
          try {
            // Deleting a path that has no row changes nothing and is not an error. The count of
            // affected rows is thrown away.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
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
  public Object deleteUnder(final String prefix, final String prefixEnd,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The lower bound is bound to parameter 1 and the exclusive upper bound to parameter 2,
        // which matches the order in the SQL. Swapping the two bounds would match no rows at all.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnder.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, prefix);
        _argIndex = 2;
        _stmt.bindString(_argIndex, prefixEnd);
        try {
          __db.beginTransaction();
          try {
            // All rows in the range are removed by one statement inside one transaction. If it
            // fails, none of them are removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUnder.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String path, final Continuation<? super TrackProgressEntity> $completion) throws Exception {
    // Exact match on path. The query is bound now, on the calling thread, and run later inside the
    // callable. It is used only once and is released after the cursor closes.
    final String _sql = "SELECT * FROM track_progress WHERE path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, path);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TrackProgressEntity>() {
      @Override
      public TrackProgressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name, so the mapping does not depend on the column order
          // of the table. A missing column throws instead of quietly reading the wrong field.
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folderPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trackIndex");
          final int _cursorIndexOfTrackTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTotal");
          final TrackProgressEntity _result;
          // Only the first row is read. When no row has this path, the suspend call returns null,
          // and callers have to handle that.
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
          // The cursor is closed before the query is released, and both steps still run if mapping
          // a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object latest(final Continuation<? super TrackProgressEntity> $completion) throws Exception {
    // Returns the newest row across all paths, judged by updatedAt. If several rows share the
    // highest updatedAt, the query does not decide which one comes back. An empty table gives
    // null.
    final String _sql = "SELECT * FROM track_progress ORDER BY updatedAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TrackProgressEntity>() {
      @Override
      public TrackProgressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folderPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trackIndex");
          final int _cursorIndexOfTrackTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTotal");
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object latestUnder(final String prefix, final String prefixEnd,
      final Continuation<? super TrackProgressEntity> $completion) throws Exception {
    // Uses the same half-open path range as deleteUnder, reduced to the most recently updated row.
    // For example, if the range holds rows with updatedAt 100 and 250, the row with 250 is
    // returned.
    final String _sql = "SELECT * FROM track_progress WHERE path >= ? AND path < ? ORDER BY updatedAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, prefix);
    _argIndex = 2;
    _statement.bindString(_argIndex, prefixEnd);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TrackProgressEntity>() {
      @Override
      public TrackProgressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folderPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trackIndex");
          final int _cursorIndexOfTrackTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTotal");
          final TrackProgressEntity _result;
          // A range that holds no rows gives null, just as get does for an unknown path.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TrackProgressEntity>> observeAll() {
    // The query has no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM track_progress";
    // This query is acquired once for each observeAll call, and every re-run of the callable below
    // reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<TrackProgressEntity>> _callable = new Callable<List<TrackProgressEntity>>() {
      @Override
      public List<TrackProgressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folderPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trackIndex");
          final int _cursorIndexOfTrackTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTotal");
          // getCount sizes the list up front. An empty table gives an empty list, never null.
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

      // call() leaves _statement open after each run; its release is left to finalize.
      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    // The flow runs the callable again each time Room reports a change to track_progress, and
    // emits a fresh list each time. The flag false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "track_progress"}, _callable);
  }

  @Override
  public Object getForFolder(final String folderPath, final Continuation<? super List<TrackProgressEntity>> $completion) throws Exception {
    // Exact match on folderPath, unlike the range queries on path. Rows whose folderPath differs
    // only by a subfolder are left out, and a folder with no rows gives an empty list.
    final String _sql = "SELECT * FROM track_progress WHERE folderPath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, folderPath);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrackProgressEntity>>() {
      @Override
      public List<TrackProgressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folderPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trackIndex");
          final int _cursorIndexOfTrackTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTotal");
          // Each matching row becomes one list element, in cursor order.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, because every column maps directly to a String, long, int or
   * float.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
