/*
 * Implements CollectBeanDao over a RoomDatabase. Each statement is built once in the constructor
 * and reused on later calls. Every write runs in a database transaction that is marked successful
 * only after its statement finishes, so an exception leaves endTransaction to roll it back. The
 * read walks a cursor into new CollectBean objects, and the cursor and query are released in
 * finally.
 */
package com.quick.im.app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quick.im.mvp.model.entity.CollectBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the collected stickers. Rows are keyed by the server's collection id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectBeanDao_Impl implements CollectBeanDao {
  private final RoomDatabase __db;

  // Binds a CollectBean's id and url into the INSERT OR REPLACE statement, for both insert
  // methods.
  private final EntityInsertionAdapter<CollectBean> __insertionAdapterOfCollectBean;

  // Shared DELETE statement. acquire hands it out, and release must follow so the next caller can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCollectBean;

  public CollectBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectBean = new EntityInsertionAdapter<CollectBean>(__db) {
      @Override
      public String createQuery() {
        // A collection already stored under the same id is replaced.
        return "INSERT OR REPLACE INTO `CollectBean` (`id`,`url`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectBean value) {
        // Null fields bind SQL NULL instead of throwing, so a bean with no url is stored with a
        // NULL url column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteCollectBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM COLLECTBEAN WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void insertCollectBean(CollectBean collectBean) {
    // Fails fast when called inside a suspending Room transaction, where this blocking call may
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectBean.insert(collectBean);
      // Without this call endTransaction rolls the insert back. It is reached only when insert
      // returned normally.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCollectBeans(List<CollectBean> collectBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits in one transaction or not at all.
      __insertionAdapterOfCollectBean.insert(collectBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCollectBean(String collectId) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it is bound only after acquire and released in finally even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollectBean.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and in SQL id = NULL matches no row, so nothing is deleted.
    if (collectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, collectId);
    }
    __db.beginTransaction();
    try {
      // The count of removed rows is ignored, so an id with no row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollectBean.release(_stmt);
    }
  }

  @Override
  public List<CollectBean> getAllCollectBean() {
    // No ORDER BY: rows come back in SQLite's order. An empty table gives an empty list.
    final String _sql = "SELECT * FROM COLLECTBEAN";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the code does not depend on the table's column order. A
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // The row count only sizes the list up front. The loop adds one new item per row.
      final List<CollectBean> _result = new ArrayList<CollectBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CollectBean _item;
        _item = new CollectBean();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because both columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
