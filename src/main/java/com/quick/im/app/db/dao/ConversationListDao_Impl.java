/*
 * Stores conversation rows in a Room-managed SQLite table and turns them back into
 * ConversationListBean objects. The constructor builds two statement adapters. Each one binds a
 * bean's eleven fields to numbered placeholders, one adapter for insert and one for update. Every
 * write runs inside its own transaction on the shared database. Each read acquires a pooled query
 * and runs it through DBUtil. It then copies each cursor row into a new bean by column index, and
 * its finally block closes the cursor and releases the query. Booleans are stored as 1/0 integers,
 * and null strings are stored as SQL NULL.
 */
package com.quick.im.app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quick.im.app.db.bean.ConversationListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ConversationListDao against the one database passed to the constructor, which the
 * adapters and all query methods share.
 */
@SuppressWarnings("unchecked")
public final class ConversationListDao_Impl implements ConversationListDao {
  /**
   * Database that every read queries and whose transactions wrap every write.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement uses INSERT OR REPLACE, so a row that breaks a unique
   * constraint replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter<ConversationListBean> __insertionAdapterOfConversationListBean;

  /**
   * Update adapter that finds the row to change by the bean's targetId.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationListBean> __updateAdapterOfConversationListBean;

  public ConversationListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationListBean = new EntityInsertionAdapter<ConversationListBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholders 1 to 11, and the bind method below must use the
        // same indexes. Adding a column means changing both places together.
        return "INSERT OR REPLACE INTO `ConversationListBean` (`targetId`,`chatType`,`top`,`lastMessage`,`draft`,`avoid`,`unReadCount`,`lastMessageType`,`lastMessageTime`,`firstUnreadMessageId`,`insertTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationListBean value) {
        // A null string goes through bindNull instead of bindString, so the column stores SQL
        // NULL. The readers turn that NULL back into null.
        if (value.getTargetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTargetId());
        }
        stmt.bindLong(2, value.getChatType());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers treat any
        // nonzero value as true.
        _tmp = value.isTop() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getLastMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastMessage());
        }
        if (value.getDraft() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDraft());
        }
        final int _tmp_1;
        _tmp_1 = value.isAvoid() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // Counts and message types are int values widened to long for binding. The two time fields
        // are already long.
        stmt.bindLong(7, value.getUnReadCount());
        stmt.bindLong(8, value.getLastMessageType());
        stmt.bindLong(9, value.getLastMessageTime());
        if (value.getFirstUnreadMessageId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstUnreadMessageId());
        }
        stmt.bindLong(11, value.getInsertTime());
      }
    };
    this.__updateAdapterOfConversationListBean = new EntityDeletionOrUpdateAdapter<ConversationListBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE also applies to the update. If the new values clash with another row's unique
        // constraint, SQLite removes that other row so the update can go through. Placeholder 12
        // is the WHERE key.
        return "UPDATE OR REPLACE `ConversationListBean` SET `targetId` = ?,`chatType` = ?,`top` = ?,`lastMessage` = ?,`draft` = ?,`avoid` = ?,`unReadCount` = ?,`lastMessageType` = ?,`lastMessageTime` = ?,`firstUnreadMessageId` = ?,`insertTime` = ? WHERE `targetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationListBean value) {
        if (value.getTargetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTargetId());
        }
        stmt.bindLong(2, value.getChatType());
        final int _tmp;
        _tmp = value.isTop() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getLastMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastMessage());
        }
        if (value.getDraft() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDraft());
        }
        final int _tmp_1;
        _tmp_1 = value.isAvoid() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getUnReadCount());
        stmt.bindLong(8, value.getLastMessageType());
        stmt.bindLong(9, value.getLastMessageTime());
        if (value.getFirstUnreadMessageId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstUnreadMessageId());
        }
        stmt.bindLong(11, value.getInsertTime());
        // Placeholder 12 gets the same targetId as placeholder 1, so the update never changes the
        // key. A bean whose targetId matches no row changes nothing. A null targetId matches no
        // row either, because targetId = NULL is never true in SQL.
        if (value.getTargetId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTargetId());
        }
      }
    };
  }

  @Override
  public void insertConversation(ConversationListBean bean) {
    // Room's check against running this blocking call inside a suspending transaction happens
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfConversationListBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConversation(ConversationListBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows it changed, and this method drops that number. An update
      // that matches nothing finishes without any sign of it.
      __updateAdapterOfConversationListBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ConversationListBean> getConversationList() {
    // Rows come back with the largest insertTime first. SQLite table names ignore case, so the
    // uppercase name finds the same table the adapters write to.
    final String _sql = "SELECT * FROM CONVERSATIONLISTBEAN  ORDER BY insertTime DESC";
    // Pooled query with no arguments. It must be released in the finally block so it goes back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag uses the cursor as returned instead of copying it, and no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name, so the row loop does not depend on the column
      // order of SELECT *. A missing column throws before any row is read.
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfAvoid = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTime");
      final int _cursorIndexOfFirstUnreadMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnreadMessageId");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      // The list is sized to the row count. An empty table gives an empty list, never null.
      final List<ConversationListBean> _result = new ArrayList<ConversationListBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConversationListBean _item;
        _item = new ConversationListBean();
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        final boolean _tmpTop;
        // Any nonzero integer counts as true, which matches the 1/0 the adapters write.
        _tmpTop = _cursor.getInt(_cursorIndexOfTop) != 0;
        _item.setTop(_tmpTop);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpDraft;
        if (_cursor.isNull(_cursorIndexOfDraft)) {
          _tmpDraft = null;
        } else {
          _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        }
        _item.setDraft(_tmpDraft);
        final boolean _tmpAvoid;
        _tmpAvoid = _cursor.getInt(_cursorIndexOfAvoid) != 0;
        _item.setAvoid(_tmpAvoid);
        _item.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
        _item.setLastMessageType(_cursor.getInt(_cursorIndexOfLastMessageType));
        _item.setLastMessageTime(_cursor.getLong(_cursorIndexOfLastMessageTime));
        final String _tmpFirstUnreadMessageId;
        if (_cursor.isNull(_cursorIndexOfFirstUnreadMessageId)) {
          _tmpFirstUnreadMessageId = null;
        } else {
          _tmpFirstUnreadMessageId = _cursor.getString(_cursorIndexOfFirstUnreadMessageId);
        }
        _item.setFirstUnreadMessageId(_tmpFirstUnreadMessageId);
        // insertTime is the field getConversationList sorts by. It is written through the adapters
        // like every other field.
        _item.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the statement released, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConversationListBean> getRecentConversationList() {
    // Same mapping as getConversationList, but sorted by lastMessageTime, newest first. For
    // example, rows with times 100, 300 and 200 come back in the order 300, 200, 100.
    final String _sql = "SELECT * FROM CONVERSATIONLISTBEAN  ORDER BY lastMessageTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfAvoid = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTime");
      final int _cursorIndexOfFirstUnreadMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnreadMessageId");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      // Each row becomes a new bean, so changing a returned bean does not touch the table until it
      // is written back.
      final List<ConversationListBean> _result = new ArrayList<ConversationListBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConversationListBean _item;
        _item = new ConversationListBean();
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        final boolean _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop) != 0;
        _item.setTop(_tmpTop);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpDraft;
        if (_cursor.isNull(_cursorIndexOfDraft)) {
          _tmpDraft = null;
        } else {
          _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        }
        _item.setDraft(_tmpDraft);
        final boolean _tmpAvoid;
        _tmpAvoid = _cursor.getInt(_cursorIndexOfAvoid) != 0;
        _item.setAvoid(_tmpAvoid);
        _item.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
        _item.setLastMessageType(_cursor.getInt(_cursorIndexOfLastMessageType));
        _item.setLastMessageTime(_cursor.getLong(_cursorIndexOfLastMessageTime));
        final String _tmpFirstUnreadMessageId;
        if (_cursor.isNull(_cursorIndexOfFirstUnreadMessageId)) {
          _tmpFirstUnreadMessageId = null;
        } else {
          _tmpFirstUnreadMessageId = _cursor.getString(_cursorIndexOfFirstUnreadMessageId);
        }
        _item.setFirstUnreadMessageId(_tmpFirstUnreadMessageId);
        _item.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConversationListBean> getAllConversationListBean() {
    // With no ORDER BY, the row order is whatever SQLite returns, so callers must not rely on it.
    final String _sql = "SELECT * FROM CONVERSATIONLISTBEAN";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfAvoid = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTime");
      final int _cursorIndexOfFirstUnreadMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnreadMessageId");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final List<ConversationListBean> _result = new ArrayList<ConversationListBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConversationListBean _item;
        _item = new ConversationListBean();
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        final boolean _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop) != 0;
        _item.setTop(_tmpTop);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpDraft;
        if (_cursor.isNull(_cursorIndexOfDraft)) {
          _tmpDraft = null;
        } else {
          _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        }
        _item.setDraft(_tmpDraft);
        final boolean _tmpAvoid;
        _tmpAvoid = _cursor.getInt(_cursorIndexOfAvoid) != 0;
        _item.setAvoid(_tmpAvoid);
        _item.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
        _item.setLastMessageType(_cursor.getInt(_cursorIndexOfLastMessageType));
        _item.setLastMessageTime(_cursor.getLong(_cursorIndexOfLastMessageTime));
        final String _tmpFirstUnreadMessageId;
        if (_cursor.isNull(_cursorIndexOfFirstUnreadMessageId)) {
          _tmpFirstUnreadMessageId = null;
        } else {
          _tmpFirstUnreadMessageId = _cursor.getString(_cursorIndexOfFirstUnreadMessageId);
        }
        _item.setFirstUnreadMessageId(_tmpFirstUnreadMessageId);
        _item.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConversationListBean getConversation(String targetID) {
    // A single placeholder holds the id. The query can match more than one row if targetId is not
    // unique.
    final String _sql = "SELECT * FROM CONVERSATIONLISTBEAN WHERE targetId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null targetID binds NULL. Because targetId = NULL is never true, the query finds nothing
    // and the method returns null.
    if (targetID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfAvoid = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
      final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
      final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTime");
      final int _cursorIndexOfFirstUnreadMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstUnreadMessageId");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final ConversationListBean _result;
      // Only the first row is mapped, and any further matches are ignored. With no row the method
      // returns null, so callers must check the result.
      if(_cursor.moveToFirst()) {
        _result = new ConversationListBean();
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _result.setTargetId(_tmpTargetId);
        _result.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        final boolean _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop) != 0;
        _result.setTop(_tmpTop);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _result.setLastMessage(_tmpLastMessage);
        final String _tmpDraft;
        if (_cursor.isNull(_cursorIndexOfDraft)) {
          _tmpDraft = null;
        } else {
          _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        }
        _result.setDraft(_tmpDraft);
        final boolean _tmpAvoid;
        _tmpAvoid = _cursor.getInt(_cursorIndexOfAvoid) != 0;
        _result.setAvoid(_tmpAvoid);
        _result.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
        _result.setLastMessageType(_cursor.getInt(_cursorIndexOfLastMessageType));
        _result.setLastMessageTime(_cursor.getLong(_cursorIndexOfLastMessageTime));
        final String _tmpFirstUnreadMessageId;
        if (_cursor.isNull(_cursorIndexOfFirstUnreadMessageId)) {
          _tmpFirstUnreadMessageId = null;
        } else {
          _tmpFirstUnreadMessageId = _cursor.getString(_cursorIndexOfFirstUnreadMessageId);
        }
        _result.setFirstUnreadMessageId(_tmpFirstUnreadMessageId);
        _result.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // COUNT(*) returns a single row even for an empty table. The fallback of 0 only covers a
    // cursor with no rows.
    final String _sql = "SELECT COUNT(*) FROM CONVERSATIONLISTBEAN";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column the count query returns.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteConversation(String... targetID) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CONVERSATIONLISTBEAN WHERE targetId IN (");
    final int _inputSize = targetID.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on every call because the number of placeholders changes with the
    // number of ids.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : targetID) {
      // A null id binds NULL, which the IN test never matches, so that id deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // All ids are bound before the transaction opens. The delete then commits or rolls back as one
    // unit.
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so ids with no matching row are skipped silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because none of this DAO's columns need a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
