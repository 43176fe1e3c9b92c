/*
 * Keeps shelf folder rows in the shelf_folders table, and every statement here finds a row by its
 * path string. Each write is a suspend call inside a transaction: upsert uses an INSERT OR REPLACE
 * adapter, delete and touch borrow shared compiled statements, and deleteAll builds a new IN (...)
 * statement sized to its list. observeAll emits the whole table, ordered by last play and then by
 * when it was added, each time the table changes. exists answers with a single EXISTS query.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShelfDao_Impl implements ShelfDao {
  // The adapter and the shared statements below are created against this same database.
  private final RoomDatabase __db;

  // Binds the six fields of a ShelfFolderEntity into the insert in column order. upsert is the
  // only method here that uses it.
  private final EntityInsertionAdapter<ShelfFolderEntity> __insertionAdapterOfShelfFolderEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Updates lastPlayedAt and nothing else. It is acquired and released on each touch call, so only
  // one caller holds it at a time.
  private final SharedSQLiteStatement __preparedStmtOfTouch;

  public ShelfDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShelfFolderEntity = new EntityInsertionAdapter<ShelfFolderEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites every column of a clashing row. An upsert therefore also sets
        // addedAt and lastPlayedAt to the entity's values instead of keeping the stored ones.
        return "INSERT OR REPLACE INTO `shelf_folders` (`path`,`name`,`trackCount`,`totalDurationMs`,`addedAt`,`lastPlayedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ShelfFolderEntity entity) {
        // The parameter numbers must match the order of the column list in the INSERT text.
        statement.bindString(1, entity.getPath());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getTrackCount());
        statement.bindLong(4, entity.getTotalDurationMs());
        statement.bindLong(5, entity.getAddedAt());
        statement.bindLong(6, entity.getLastPlayedAt());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "DELETE FROM shelf_folders WHERE path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTouch = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "UPDATE shelf_folders SET lastPlayedAt = ? WHERE path = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final ShelfFolderEntity folder, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShelfFolderEntity.insert(folder);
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
        // The shared statement is given back in the outer finally block whether or not the delete
        // succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, path);
        try {
          __db.beginTransaction();
          try {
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
  public Object deleteAll(final List<String> paths, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL text depends on how many paths there are, so it is built and compiled on each
        // call instead of being shared.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM shelf_folders WHERE path IN (");
        final int _inputSize = paths.size();
        // one placeholder per path, comma separated
        for (int _i = 0; _i < _inputSize; _i++) {
          _stringBuilder.append("?");
          // No comma is written after the last placeholder, so three paths give IN (?,?,?).
          if (_i < _inputSize - 1) {
            _stringBuilder.append(",");
          }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Parameters are numbered from 1 in list order, matching the placeholders. A path that
        // appears twice is bound twice and still deletes only its one row.
        for (String _item : paths) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // All the listed rows go in one statement inside one transaction. Either every matching
          // row is deleted or, if the statement throws, none are.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object touch(final String path, final long ts, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfTouch.acquire();
        int _argIndex = 1;
        // ts is bound to parameter 1 and path to parameter 2, matching SET lastPlayedAt = ? WHERE
        // path = ?. A path with no row updates nothing and raises no error.
        _stmt.bindLong(_argIndex, ts);
        _argIndex = 2;
        _stmt.bindString(_argIndex, path);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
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
  public Flow<List<ShelfFolderEntity>> observeAll() {
    // The most recently played folders come first. Ties on lastPlayedAt fall back to addedAt,
    // newest first, so two rows with lastPlayedAt 500 and addedAt 10 and 20 list the addedAt 20
    // row first.
    final String _sql = "SELECT * FROM shelf_folders ORDER BY lastPlayedAt DESC, addedAt DESC";
    // This query is acquired once for each observeAll call and reused on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<ShelfFolderEntity>> _callable = new Callable<List<ShelfFolderEntity>>() {
      @Override
      public List<ShelfFolderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTrackCount = CursorUtil.getColumnIndexOrThrow(_cursor, "trackCount");
          final int _cursorIndexOfTotalDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDurationMs");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          final int _cursorIndexOfLastPlayedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayedAt");
          // An empty table gives an empty list, not null.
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

      // call() leaves _statement open after each run; its release is left to finalize.
      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    // The list is read again and emitted each time Room reports a change to shelf_folders.
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "shelf_folders"}, _callable);
  }

  @Override
  public Object exists(final String path, final Continuation<? super Boolean> $completion) throws Exception {
    // EXISTS yields exactly one row holding 0 or 1, so the callable reads only column 0 of that
    // row.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM shelf_folders WHERE path = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, path);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // Any nonzero value counts as present.
            _result = _tmp != 0;
          } else {
            // This covers a cursor with no rows, which the EXISTS query itself does not produce.
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every column here is a String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
