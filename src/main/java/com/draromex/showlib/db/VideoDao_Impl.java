/*
 * Implements VideoDao on a RoomDatabase through two reusable write adapters built in the
 * constructor: one inserts or replaces all ten columns, the other deletes by id. Every write runs
 * in its own transaction, so one failing element rolls back the whole batch. Every read borrows a
 * pooled query, opens a cursor, finds column indexes by name and copies each row field by field
 * into a new VideoData. It then closes the cursor and releases the query in a finally block.
 * Column names and order here must match the VideoData table.
 */
package com.draromex.showlib.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draromex.showlib.db.entity.VideoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // The database that every method checks, queries and wraps in transactions; it is never
  // replaced.
  private final RoomDatabase __db;

  // Reusable insert that binds one VideoData into the ten placeholders of the INSERT OR REPLACE
  // text.
  private final EntityInsertionAdapter<VideoData> __insertionAdapterOfVideoData;

  // Reusable delete keyed only by id; the other fields of a passed object play no part in
  // matching.
  private final EntityDeletionOrUpdateAdapter<VideoData> __deletionAdapterOfVideoData;

  public VideoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoData = new EntityInsertionAdapter<VideoData>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE removes any row that conflicts on a unique key and then inserts the new one.
        // nullif(?, 0) turns an id of 0 into NULL, so for an integer primary key SQLite assigns a
        // fresh rowid and an object with id 0 is added as a new row.
        return "INSERT OR REPLACE INTO `VideoData` (`id`,`videoId`,`title`,`cover`,`view`,`shouDate`,`isShou`,`houDate`,`isHou`,`isZan`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final VideoData value) {
        // Placeholder indexes follow the column list above: 1 is id, 2 to 5 the strings, 6 to 10
        // the numbers; reordering either side breaks the mapping.
        stmt.bindLong(1, value.id);
        // A null string is written with bindNull so it is stored as SQL NULL; title, cover and
        // view follow the same rule.
        if (value.videoId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.videoId);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.cover == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cover);
        }
        if (value.view == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.view);
        }
        // Dates and flags are bound as integers with no null check.
        stmt.bindLong(6, value.shouDate);
        stmt.bindLong(7, value.isShou);
        stmt.bindLong(8, value.houDate);
        stmt.bindLong(9, value.isHou);
        stmt.bindLong(10, value.isZan);
      }
    };
    this.__deletionAdapterOfVideoData = new EntityDeletionOrUpdateAdapter<VideoData>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone; an object whose id is not in the table deletes nothing and raises
        // no error.
        return "DELETE FROM `VideoData` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final VideoData value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back every
  // row of the batch.
  @Override
  public void insert(final VideoData... videoBeans) {
    // Throws before any work if the caller is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoData.insert(videoBeans);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths; it commits only when the success flag was set and otherwise rolls
      // back.
      __db.endTransaction();
    }
  }

  // List form with the same all-or-nothing transaction; an empty list commits an empty
  // transaction.
  @Override
  public void insert(final List<VideoData> videoBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoData.insert(videoBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VideoData... videoBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside the surrounding transaction.
      __deletionAdapterOfVideoData.handleMultiple(videoBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<VideoData> videoBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoData.handleMultiple(videoBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns rows whose isShou is 1, newest shouDate first; with no match the list is empty, never
  // null.
  @Override
  public List<VideoData> queryShou() {
    final String _sql = "SELECT * FROM VideoData WHERE isShou = 1 ORDER BY shouDate DESC";
    // Borrows a pooled statement with no arguments; the finally block must release it once the
    // cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query, so the reads below do not depend on column
      // order; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "view");
      final int _cursorIndexOfShouDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shouDate");
      final int _cursorIndexOfIsShou = CursorUtil.getColumnIndexOrThrow(_cursor, "isShou");
      final int _cursorIndexOfHouDate = CursorUtil.getColumnIndexOrThrow(_cursor, "houDate");
      final int _cursorIndexOfIsHou = CursorUtil.getColumnIndexOrThrow(_cursor, "isHou");
      final int _cursorIndexOfIsZan = CursorUtil.getColumnIndexOrThrow(_cursor, "isZan");
      // getCount sizes the list to the number of matching rows.
      final List<VideoData> _result = new ArrayList<VideoData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new VideoData();
        _item.id = _tmpId;
        // Checked with isNull so that a SQL NULL maps to a null field.
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _item.videoId = null;
        } else {
          _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _item.cover = null;
        } else {
          _item.cover = _cursor.getString(_cursorIndexOfCover);
        }
        if (_cursor.isNull(_cursorIndexOfView)) {
          _item.view = null;
        } else {
          _item.view = _cursor.getString(_cursorIndexOfView);
        }
        // Numeric columns are read without a null check.
        _item.shouDate = _cursor.getLong(_cursorIndexOfShouDate);
        _item.isShou = _cursor.getInt(_cursorIndexOfIsShou);
        _item.houDate = _cursor.getLong(_cursorIndexOfHouDate);
        _item.isHou = _cursor.getInt(_cursorIndexOfIsHou);
        _item.isZan = _cursor.getInt(_cursorIndexOfIsZan);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor is closed and the statement goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Mirror of queryShou for the isHou flag, ordered by houDate; a change to the row mapping must
  // be made in both.
  @Override
  public List<VideoData> queryHou() {
    final String _sql = "SELECT * FROM VideoData WHERE isHou = 1 ORDER BY houDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "view");
      final int _cursorIndexOfShouDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shouDate");
      final int _cursorIndexOfIsShou = CursorUtil.getColumnIndexOrThrow(_cursor, "isShou");
      final int _cursorIndexOfHouDate = CursorUtil.getColumnIndexOrThrow(_cursor, "houDate");
      final int _cursorIndexOfIsHou = CursorUtil.getColumnIndexOrThrow(_cursor, "isHou");
      final int _cursorIndexOfIsZan = CursorUtil.getColumnIndexOrThrow(_cursor, "isZan");
      final List<VideoData> _result = new ArrayList<VideoData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new VideoData();
        _item.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _item.videoId = null;
        } else {
          _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _item.cover = null;
        } else {
          _item.cover = _cursor.getString(_cursorIndexOfCover);
        }
        if (_cursor.isNull(_cursorIndexOfView)) {
          _item.view = null;
        } else {
          _item.view = _cursor.getString(_cursorIndexOfView);
        }
        _item.shouDate = _cursor.getLong(_cursorIndexOfShouDate);
        _item.isShou = _cursor.getInt(_cursorIndexOfIsShou);
        _item.houDate = _cursor.getLong(_cursorIndexOfHouDate);
        _item.isHou = _cursor.getInt(_cursorIndexOfIsHou);
        _item.isZan = _cursor.getInt(_cursorIndexOfIsZan);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A null videoId binds NULL, and since videoId = NULL is never true in SQL, no row matches and
  // the result is null.
  @Override
  public VideoData query(final String videoId) {
    final String _sql = "SELECT * FROM VideoData WHERE videoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "view");
      final int _cursorIndexOfShouDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shouDate");
      final int _cursorIndexOfIsShou = CursorUtil.getColumnIndexOrThrow(_cursor, "isShou");
      final int _cursorIndexOfHouDate = CursorUtil.getColumnIndexOrThrow(_cursor, "houDate");
      final int _cursorIndexOfIsHou = CursorUtil.getColumnIndexOrThrow(_cursor, "isHou");
      final int _cursorIndexOfIsZan = CursorUtil.getColumnIndexOrThrow(_cursor, "isZan");
      final VideoData _result;
      // Only the first row is mapped; when several rows share a videoId, which one comes first is
      // not fixed, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new VideoData();
        _result.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _result.videoId = null;
        } else {
          _result.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _result.cover = null;
        } else {
          _result.cover = _cursor.getString(_cursorIndexOfCover);
        }
        if (_cursor.isNull(_cursorIndexOfView)) {
          _result.view = null;
        } else {
          _result.view = _cursor.getString(_cursorIndexOfView);
        }
        _result.shouDate = _cursor.getLong(_cursorIndexOfShouDate);
        _result.isShou = _cursor.getInt(_cursorIndexOfIsShou);
        _result.houDate = _cursor.getLong(_cursorIndexOfHouDate);
        _result.isHou = _cursor.getInt(_cursorIndexOfIsHou);
        _result.isZan = _cursor.getInt(_cursorIndexOfIsZan);
      } else {
        // No matching row yields null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every field maps directly to an integer or text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
