/*
 * Stores and reads message rows in the MessageBean table of a Room database, turning each
 * MessageBean into fourteen bound columns and back again. Writes go three ways: entity adapters
 * built in the constructor handle insert, delete and whole-row update; shared pre-compiled
 * statements handle the fixed status updates and deletes; and one statement is compiled on each
 * call for the variable-length delete. Each write runs in its own transaction, which commits only
 * if setTransactionSuccessful is reached before endTransaction. Reads bind a pooled query, walk a
 * cursor and copy each row column by column into a new MessageBean. Most list reads take the
 * newest rows that share a targetId through a descending LIMIT, then re-sort them oldest first.
 */
package com.quick.im.app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quick.im.app.db.bean.MessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only silences compiler warnings about unchecked generics and deprecated calls. It changes
 * nothing at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // The database that every statement, query and transaction here runs on. Each write method pairs
  // its own beginTransaction and endTransaction calls on it.
  private final RoomDatabase __db;

  // Writes a full row with INSERT OR REPLACE. Inserting a bean whose key already exists overwrites
  // the stored row instead of failing with a constraint error.
  private final EntityInsertionAdapter<MessageBean> __insertionAdapterOfMessageBean;

  // Deletes the row whose messageId equals the bean's messageId. No other field of the bean is
  // read.
  private final EntityDeletionOrUpdateAdapter<MessageBean> __deletionAdapterOfMessageBean;

  // Rewrites all fourteen columns of the row matched by messageId. Its OR ABORT conflict rule
  // makes a constraint violation throw instead of replacing another row.
  private final EntityDeletionOrUpdateAdapter<MessageBean> __updateAdapterOfMessageBean;

  // Sets one status on every row of a targetId that has a given direction. A single compiled copy
  // is reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTargetMsgStatus;

  // Sets the status of the rows matching one messageId. It is reused the same way as the other
  // shared statements.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgStatus;

  // Takes no arguments. It rewrites a fixed status for a fixed direction across the whole table.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgStatusSendFail;

  // Rewrites one fixed status to another, limited to one targetId and one fixed direction.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendMsgStatusRead;

  // Removes every row of a single targetId in one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByTargetId;

  // Removes the rows of a targetId where a given user is either the sender or the recipient.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOutGroupMemberMsg;

  // Deletes by a bare messageId, so callers do not need a bean as they do for the delete adapter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByMessageId;

  // Builds every adapter and shared statement up front. None of them touches the database yet,
  // because Room compiles each query only when it is first acquired.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT text fixes the bind slots below, from slot 1 for messageId to
    // slot 14 for quoteMessageUserId. Adding or moving a column means changing the query and every
    // bind index together.
    this.__insertionAdapterOfMessageBean = new EntityInsertionAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MessageBean` (`messageId`,`targetId`,`fromUserId`,`toUserId`,`messageStatus`,`direction`,`content`,`type`,`msgTime`,`realMessage`,`mentionedType`,`mentionedTargets`,`quoteMessageId`,`quoteMessageUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        // Text fields bind NULL when the getter returns null. Android's bindString rejects a null
        // argument, which is why each text column is checked first.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetId());
        }
        if (value.getFromUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromUserId());
        }
        if (value.getToUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToUserId());
        }
        // The numeric fields are primitives and bind directly with no null branch. int values
        // widen to long for bindLong.
        stmt.bindLong(5, value.getMessageStatus());
        stmt.bindLong(6, value.getDirection());
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        stmt.bindLong(8, value.getType());
        // msgTime is the sort key for every paged read below, so the value stored here decides
        // which page a row lands on.
        stmt.bindLong(9, value.getMsgTime());
        if (value.getRealMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRealMessage());
        }
        stmt.bindLong(11, value.getMentionedType());
        if (value.getMentionedTargets() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMentionedTargets());
        }
        if (value.getQuoteMessageId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuoteMessageId());
        }
        if (value.getQuoteMessageUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuoteMessageUserId());
        }
      }
    };
    // Only the bean's messageId picks the row. A bean with a null messageId binds NULL, and since
    // messageId = NULL is never true in SQL, that delete removes nothing.
    this.__deletionAdapterOfMessageBean = new EntityDeletionOrUpdateAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MessageBean` WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
      }
    };
    // SET lists messageId as well, so slots 1 to 14 carry the new values and slot 15 carries the
    // key for the WHERE clause.
    this.__updateAdapterOfMessageBean = new EntityDeletionOrUpdateAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement and throws on a constraint violation, leaving the
        // row as it was.
        return "UPDATE OR ABORT `MessageBean` SET `messageId` = ?,`targetId` = ?,`fromUserId` = ?,`toUserId` = ?,`messageStatus` = ?,`direction` = ?,`content` = ?,`type` = ?,`msgTime` = ?,`realMessage` = ?,`mentionedType` = ?,`mentionedTargets` = ?,`quoteMessageId` = ?,`quoteMessageUserId` = ? WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetId());
        }
        if (value.getFromUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromUserId());
        }
        if (value.getToUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToUserId());
        }
        stmt.bindLong(5, value.getMessageStatus());
        stmt.bindLong(6, value.getDirection());
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        stmt.bindLong(8, value.getType());
        stmt.bindLong(9, value.getMsgTime());
        if (value.getRealMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRealMessage());
        }
        stmt.bindLong(11, value.getMentionedType());
        if (value.getMentionedTargets() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMentionedTargets());
        }
        if (value.getQuoteMessageId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuoteMessageId());
        }
        if (value.getQuoteMessageUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuoteMessageUserId());
        }
        // Slot 15 gets the same messageId as slot 1. The WHERE clause finds the row by the bean's
        // id, and SET writes that same id back, so this adapter can never move a row to a new id.
        if (value.getMessageId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMessageId());
        }
      }
    };
    // The query names TARGETID in capitals, and SQLite column names are case-insensitive, so it
    // matches the targetId column. The placeholders run status, targetId, direction, which is not
    // the order of the method's parameters.
    this.__preparedStmtOfUpdateTargetMsgStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update  MessageBean set messageStatus =? WHERE TARGETID =? and direction =? ";
        return _query;
      }
    };
    // Touches only the rows whose messageId equals the bound id, normally at most one.
    this.__preparedStmtOfUpdateMsgStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update  MessageBean set messageStatus =? WHERE messageId = ?";
        return _query;
      }
    };
    // No placeholders: every row with status 0 and direction 0 gets status 2, across all targetIds
    // at once.
    this.__preparedStmtOfUpdateMsgStatusSendFail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update  MessageBean set messageStatus =2 WHERE messageStatus ==0 and direction ==0";
        return _query;
      }
    };
    // Moves direction-0 rows of one targetId from status 1 to status 6. Rows at any other status
    // are left alone, so a second run in a row changes nothing.
    this.__preparedStmtOfUpdateSendMsgStatusRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update  MessageBean set messageStatus =6 WHERE  TARGETID =? and messageStatus ==1 and direction ==0 ";
        return _query;
      }
    };
    // Matches rows by the case-insensitive TARGETID name, the same column the other target filters
    // use.
    this.__preparedStmtOfDeleteMessageByTargetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MessageBean WHERE TARGETID =?";
        return _query;
      }
    };
    // The parentheses keep the OR inside the targetId filter. Without them AND would bind first,
    // and the toUserId branch would match rows of every targetId.
    this.__preparedStmtOfDeleteOutGroupMemberMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MessageBean WHERE TARGETID =? and(fromUserId =? or toUserId=?)";
        return _query;
      }
    };
    // Has the same effect as the delete adapter, but takes the id alone.
    this.__preparedStmtOfDeleteMessageByMessageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MessageBean WHERE messageId =?";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction. If insert throws, setTransactionSuccessful is skipped
  // and endTransaction rolls the change back.
  @Override
  public void insertMessage(MessageBean messageBean) {
    // Room's guard against using the database from a thread that inherited a coroutine
    // transaction's context without being inside that transaction. It runs before anything touches
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageBean.insert(messageBean);
      // Marking success has to come after the write and before endTransaction, because
      // endTransaction commits only when this call was reached.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All beans go in under one transaction, so either the whole list is stored or, if any row
  // throws, none of it is. An empty list just commits an empty transaction.
  @Override
  public void insertMessages(List<MessageBean> MessageBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element while reusing one compiled statement for
      // the whole list.
      __insertionAdapterOfMessageBean.insert(MessageBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the bean's messageId and ignores its other fields. A missing row is not an error;
  // the adapter's count of affected rows is simply dropped.
  @Override
  public void deleteMessage(MessageBean messageBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageBean.handle(messageBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that shares the bean's messageId with every field of the bean.
  // Unlike insertMessage, it writes nothing and creates no row when no row matches.
  @Override
  public void updateMessage(MessageBean messageBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageBean.handle(messageBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each bean in turn under one transaction, so a failure on any bean rolls back the ones
  // already updated.
  @Override
  public void updateMessages(List<MessageBean> messageBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageBean.handleMultiple(messageBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets newMsgStatus on every row of targetId whose direction equals originMsgDirection. Example:
  // newMsgStatus 6, direction 0 and targetId t1 turn every direction-0 row of t1 to status 6,
  // whatever its old status was.
  @Override
  public void updateTargetMsgStatus(int newMsgStatus, int originMsgDirection, String targetId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another call is still
    // holding it, so two concurrent callers never share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTargetMsgStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newMsgStatus);
    // Slot 2 is targetId and slot 3 is direction, following the WHERE clause and not the parameter
    // list. Swapping them would compare targetId with a number and match nothing.
    _argIndex = 2;
    if (targetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, originMsgDirection);
    // Binding happens before the transaction opens because it only fills the statement's slots.
    // The transaction wraps just the execution.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release sits in finally, after endTransaction, so the statement goes back even when the
      // update throws. Otherwise later calls would keep compiling new copies.
      __preparedStmtOfUpdateTargetMsgStatus.release(_stmt);
    }
  }

  // Sets the status of the row whose messageId is msgId. A null msgId binds NULL and matches no
  // row.
  @Override
  public void updateMsgStatus(int newMsgStatus, String msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newMsgStatus);
    _argIndex = 2;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgStatus.release(_stmt);
    }
  }

  // Runs the fixed status 0 to 2 rewrite for direction-0 rows over the whole table. There is
  // nothing to bind, so the shared statement executes as compiled.
  @Override
  public void updateMsgStatusSendFail() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgStatusSendFail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgStatusSendFail.release(_stmt);
    }
  }

  // Moves the direction-0 rows of targetId from status 1 to status 6. Rows at other statuses, 0
  // included, keep the status they have.
  @Override
  public void updateSendMsgStatusRead(String targetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendMsgStatusRead.acquire();
    int _argIndex = 1;
    if (targetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSendMsgStatusRead.release(_stmt);
    }
  }

  // Deletes every row of one targetId, and a null targetId deletes nothing. A call with exactly
  // one String picks this overload; zero, two or more ids, or an array, pick the varargs form at
  // the end.
  @Override
  public void deleteMessageByTargetId(String targetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByTargetId.acquire();
    int _argIndex = 1;
    if (targetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageByTargetId.release(_stmt);
    }
  }

  // Deletes the rows of targetId sent from or to userId. Example: targetId g1 and userId u7 remove
  // a g1 row from u7 to anyone and a g1 row from anyone to u7, but not a g2 row from u7.
  @Override
  public void deleteOutGroupMemberMsg(String targetId, String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutGroupMemberMsg.acquire();
    int _argIndex = 1;
    if (targetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // userId fills slots 2 and 3, once for fromUserId and once for toUserId. Each ? is its own
    // slot, so the same value has to be bound twice.
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOutGroupMemberMsg.release(_stmt);
    }
  }

  // Removes the row with this messageId. A null id binds NULL, matches nothing and still commits
  // an empty transaction.
  @Override
  public void deleteMessageByMessageId(String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByMessageId.acquire();
    int _argIndex = 1;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageByMessageId.release(_stmt);
    }
  }

  // Returns the pageSize newest rows of stringId, oldest first. Example: times 10, 20, 30, 40, 50
  // and pageSize 3; the inner query picks 50, 40, 30 and the outer query returns 30, 40, 50.
  @Override
  public List<MessageBean> getMessageBean(String stringId, int pageSize) {
    // SQLite treats a negative LIMIT as no limit, so pageSize -1 returns every row of the target,
    // while pageSize 0 returns an empty list.
    final String _sql = "SELECT * FROM (SELECT * FROM MessageBean WHERE targetId =? ORDER BY msgTime DESC LIMIT ?)ORDER BY msgTime ASC";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for two arguments. It has to be
    // released in the finally below so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stringId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stringId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    // The guard runs only here, after binding, because binding a RoomSQLiteQuery keeps the values
    // in memory and does not touch the database.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as the database returns it, without Room copying it first. The
    // null cancellation signal means the query cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, not once per row.
      // getColumnIndexOrThrow throws if a column is missing, so a table without quoteMessageUserId
      // fails here before any row is read.
      final int _cursorMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorRealMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "realMessage");
      final int _cursorMentionedType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedType");
      final int _cursorMentionedTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedTargets");
      final int _cursorQuoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageId");
      final int _cursorQuoteMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageUserId");
      // Sizing the list from getCount avoids regrowing it, since the count equals the number of
      // rows the loop will add.
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. An empty
      // result leaves an empty list, never null.
      while (_cursor.moveToNext()) {
        final MessageBean _item;
        _item = new MessageBean();
        final String _tmpMessageId;
        // Each text column is checked with isNull first, so a stored NULL reaches the bean as an
        // explicit null.
        if (_cursor.isNull(_cursorMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpFromUserId;
        if (_cursor.isNull(_cursorFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getString(_cursorFromUserId);
        }
        _item.setFromUserId(_tmpFromUserId);
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorToUserId);
        }
        _item.setToUserId(_tmpToUserId);
        final int _tmpMessageStatus;
        // Integer columns are read without an isNull check because their bean fields are
        // primitives and cannot hold null.
        _tmpMessageStatus = _cursor.getInt(_cursorMessageStatus);
        _item.setMessageStatus(_tmpMessageStatus);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorDirection);
        _item.setDirection(_tmpDirection);
        final String _tmpContent;
        if (_cursor.isNull(_cursorContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorType);
        _item.setType(_tmpType);
        final long _tmpMsgTime;
        // msgTime is read with getLong. getInt would cut off any value above 2147483647.
        _tmpMsgTime = _cursor.getLong(_cursorMsgTime);
        _item.setMsgTime(_tmpMsgTime);
        final String _tmpRealMessage;
        if (_cursor.isNull(_cursorRealMessage)) {
          _tmpRealMessage = null;
        } else {
          _tmpRealMessage = _cursor.getString(_cursorRealMessage);
        }
        _item.setRealMessage(_tmpRealMessage);
        final int _tmpMentionedType;
        _tmpMentionedType = _cursor.getInt(_cursorMentionedType);
        _item.setMentionedType(_tmpMentionedType);
        final String _tmpMentionedTargets;
        if (_cursor.isNull(_cursorMentionedTargets)) {
          _tmpMentionedTargets = null;
        } else {
          _tmpMentionedTargets = _cursor.getString(_cursorMentionedTargets);
        }
        _item.setMentionedTargets(_tmpMentionedTargets);
        final String _tmpQuoteMessageId;
        if (_cursor.isNull(_cursorQuoteMessageId)) {
          _tmpQuoteMessageId = null;
        } else {
          _tmpQuoteMessageId = _cursor.getString(_cursorQuoteMessageId);
        }
        _item.setQuoteMessageId(_tmpQuoteMessageId);
        final String _tmpQuoteMessageUserId;
        if (_cursor.isNull(_cursorQuoteMessageUserId)) {
          _tmpQuoteMessageUserId = null;
        } else {
          _tmpQuoteMessageUserId = _cursor.getString(_cursorQuoteMessageUserId);
        }
        _item.setQuoteMessageUserId(_tmpQuoteMessageUserId);
        // Rows are appended in cursor order, which the outer ORDER BY makes ascending by msgTime.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if mapping throws,
      // so neither the cursor nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single newest row of targetId by msgTime, or null when the target has no rows. If
  // two rows share the top msgTime, the SQL does not fix which one is returned.
  @Override
  public MessageBean getFistMessageBean(String targetId) {
    final String _sql = "SELECT * FROM MessageBean WHERE targetId =? ORDER BY msgTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorRealMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "realMessage");
      final int _cursorMentionedType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedType");
      final int _cursorMentionedTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedTargets");
      final int _cursorQuoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageId");
      final int _cursorQuoteMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageUserId");
      final MessageBean _result;
      // moveToFirst is false on an empty cursor, which leads to the null branch. LIMIT 1 means at
      // most one row is ever read.
      if (_cursor.moveToFirst()) {
        _result = new MessageBean();
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorMessageId);
        }
        _result.setMessageId(_tmpMessageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorTargetId);
        }
        _result.setTargetId(_tmpTargetId);
        final String _tmpFromUserId;
        if (_cursor.isNull(_cursorFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getString(_cursorFromUserId);
        }
        _result.setFromUserId(_tmpFromUserId);
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorToUserId);
        }
        _result.setToUserId(_tmpToUserId);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorMessageStatus);
        _result.setMessageStatus(_tmpMessageStatus);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorDirection);
        _result.setDirection(_tmpDirection);
        final String _tmpContent;
        if (_cursor.isNull(_cursorContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorContent);
        }
        _result.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorType);
        _result.setType(_tmpType);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorMsgTime);
        _result.setMsgTime(_tmpMsgTime);
        final String _tmpRealMessage;
        if (_cursor.isNull(_cursorRealMessage)) {
          _tmpRealMessage = null;
        } else {
          _tmpRealMessage = _cursor.getString(_cursorRealMessage);
        }
        _result.setRealMessage(_tmpRealMessage);
        final int _tmpMentionedType;
        _tmpMentionedType = _cursor.getInt(_cursorMentionedType);
        _result.setMentionedType(_tmpMentionedType);
        final String _tmpMentionedTargets;
        if (_cursor.isNull(_cursorMentionedTargets)) {
          _tmpMentionedTargets = null;
        } else {
          _tmpMentionedTargets = _cursor.getString(_cursorMentionedTargets);
        }
        _result.setMentionedTargets(_tmpMentionedTargets);
        final String _tmpQuoteMessageId;
        if (_cursor.isNull(_cursorQuoteMessageId)) {
          _tmpQuoteMessageId = null;
        } else {
          _tmpQuoteMessageId = _cursor.getString(_cursorQuoteMessageId);
        }
        _result.setQuoteMessageId(_tmpQuoteMessageId);
        final String _tmpQuoteMessageUserId;
        if (_cursor.isNull(_cursorQuoteMessageUserId)) {
          _tmpQuoteMessageUserId = null;
        } else {
          _tmpQuoteMessageUserId = _cursor.getString(_cursorQuoteMessageUserId);
        }
        _result.setQuoteMessageUserId(_tmpQuoteMessageUserId);
      } else {
        // null, not an empty bean, signals no match, so callers have to check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getFistMessageBean but skips rows whose type equals notInType. Example: if the
  // newest rows have types 3, 3, 1 and notInType is 3, the type-1 row comes back; if every row is
  // type 3, the result is null.
  @Override
  public MessageBean getFistMessageBeanByNotInType(String targetId, int notInType) {
    // Only one type can be excluded per call, since notInType is a single int bound to slot 2.
    final String _sql = "SELECT * FROM MessageBean WHERE targetId =? AND type!=? ORDER BY msgTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, notInType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorRealMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "realMessage");
      final int _cursorMentionedType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedType");
      final int _cursorMentionedTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedTargets");
      final int _cursorQuoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageId");
      final int _cursorQuoteMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageUserId");
      final MessageBean _result;
      // The same single-row rule applies as in getFistMessageBean: an empty match gives null, and
      // otherwise only the top row is mapped.
      if (_cursor.moveToFirst()) {
        _result = new MessageBean();
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorMessageId);
        }
        _result.setMessageId(_tmpMessageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorTargetId);
        }
        _result.setTargetId(_tmpTargetId);
        final String _tmpFromUserId;
        if (_cursor.isNull(_cursorFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getString(_cursorFromUserId);
        }
        _result.setFromUserId(_tmpFromUserId);
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorToUserId);
        }
        _result.setToUserId(_tmpToUserId);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorMessageStatus);
        _result.setMessageStatus(_tmpMessageStatus);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorDirection);
        _result.setDirection(_tmpDirection);
        final String _tmpContent;
        if (_cursor.isNull(_cursorContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorContent);
        }
        _result.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorType);
        _result.setType(_tmpType);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorMsgTime);
        _result.setMsgTime(_tmpMsgTime);
        final String _tmpRealMessage;
        if (_cursor.isNull(_cursorRealMessage)) {
          _tmpRealMessage = null;
        } else {
          _tmpRealMessage = _cursor.getString(_cursorRealMessage);
        }
        _result.setRealMessage(_tmpRealMessage);
        final int _tmpMentionedType;
        _tmpMentionedType = _cursor.getInt(_cursorMentionedType);
        _result.setMentionedType(_tmpMentionedType);
        final String _tmpMentionedTargets;
        if (_cursor.isNull(_cursorMentionedTargets)) {
          _tmpMentionedTargets = null;
        } else {
          _tmpMentionedTargets = _cursor.getString(_cursorMentionedTargets);
        }
        _result.setMentionedTargets(_tmpMentionedTargets);
        final String _tmpQuoteMessageId;
        if (_cursor.isNull(_cursorQuoteMessageId)) {
          _tmpQuoteMessageId = null;
        } else {
          _tmpQuoteMessageId = _cursor.getString(_cursorQuoteMessageId);
        }
        _result.setQuoteMessageId(_tmpQuoteMessageId);
        final String _tmpQuoteMessageUserId;
        if (_cursor.isNull(_cursorQuoteMessageUserId)) {
          _tmpQuoteMessageUserId = null;
        } else {
          _tmpQuoteMessageUserId = _cursor.getString(_cursorQuoteMessageUserId);
        }
        _result.setQuoteMessageUserId(_tmpQuoteMessageUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the oldest row of targetId with direction 1 and status 5; the ascending order makes
  // LIMIT 1 keep the earliest. It returns null when there is no such row.
  @Override
  public MessageBean getFirstUnRead(String targetId) {
    // Status 5 and direction 1 are fixed in the SQL, so this method and getUnreadMsg look at the
    // same rows of a target. getUnreadMsg returns how many there are; this method returns the
    // first of them.
    final String _sql = "SELECT * FROM MessageBean WHERE TARGETID =? and direction ==1 and messageStatus==5 ORDER BY msgTime ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorRealMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "realMessage");
      final int _cursorMentionedType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedType");
      final int _cursorMentionedTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedTargets");
      final int _cursorQuoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageId");
      final int _cursorQuoteMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageUserId");
      final MessageBean _result;
      if (_cursor.moveToFirst()) {
        _result = new MessageBean();
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorMessageId);
        }
        _result.setMessageId(_tmpMessageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorTargetId);
        }
        _result.setTargetId(_tmpTargetId);
        final String _tmpFromUserId;
        if (_cursor.isNull(_cursorFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getString(_cursorFromUserId);
        }
        _result.setFromUserId(_tmpFromUserId);
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorToUserId);
        }
        _result.setToUserId(_tmpToUserId);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorMessageStatus);
        _result.setMessageStatus(_tmpMessageStatus);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorDirection);
        _result.setDirection(_tmpDirection);
        final String _tmpContent;
        if (_cursor.isNull(_cursorContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorContent);
        }
        _result.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorType);
        _result.setType(_tmpType);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorMsgTime);
        _result.setMsgTime(_tmpMsgTime);
        final String _tmpRealMessage;
        if (_cursor.isNull(_cursorRealMessage)) {
          _tmpRealMessage = null;
        } else {
          _tmpRealMessage = _cursor.getString(_cursorRealMessage);
        }
        _result.setRealMessage(_tmpRealMessage);
        final int _tmpMentionedType;
        _tmpMentionedType = _cursor.getInt(_cursorMentionedType);
        _result.setMentionedType(_tmpMentionedType);
        final String _tmpMentionedTargets;
        if (_cursor.isNull(_cursorMentionedTargets)) {
          _tmpMentionedTargets = null;
        } else {
          _tmpMentionedTargets = _cursor.getString(_cursorMentionedTargets);
        }
        _result.setMentionedTargets(_tmpMentionedTargets);
        final String _tmpQuoteMessageId;
        if (_cursor.isNull(_cursorQuoteMessageId)) {
          _tmpQuoteMessageId = null;
        } else {
          _tmpQuoteMessageId = _cursor.getString(_cursorQuoteMessageId);
        }
        _result.setQuoteMessageId(_tmpQuoteMessageId);
        final String _tmpQuoteMessageUserId;
        if (_cursor.isNull(_cursorQuoteMessageUserId)) {
          _tmpQuoteMessageUserId = null;
        } else {
          _tmpQuoteMessageUserId = _cursor.getString(_cursorQuoteMessageUserId);
        }
        _result.setQuoteMessageUserId(_tmpQuoteMessageUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages backwards from msgTime, returning up to pageSize rows of targetId strictly older than
  // msgTime, oldest first. Example: times 10 to 50, msgTime 40 and pageSize 2; the rows below 40
  // are 10, 20, 30, the inner query keeps 30 and 20, and the outer query returns 20, 30.
  @Override
  public List<MessageBean> loadMoreOldMessages(String targetId, long msgTime, int pageSize) {
    // The bound is strict, so passing the msgTime of the oldest row already held never repeats
    // that row. Another row with exactly that msgTime is skipped too.
    final String _sql = "SELECT * FROM (SELECT * FROM MessageBean WHERE TARGETID =? and msgTime < ? ORDER BY msgTime DESC LIMIT ?)ORDER BY msgTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, msgTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorRealMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "realMessage");
      final int _cursorMentionedType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedType");
      final int _cursorMentionedTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedTargets");
      final int _cursorQuoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageId");
      final int _cursorQuoteMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageUserId");
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageBean _item;
        _item = new MessageBean();
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpFromUserId;
        if (_cursor.isNull(_cursorFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getString(_cursorFromUserId);
        }
        _item.setFromUserId(_tmpFromUserId);
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorToUserId);
        }
        _item.setToUserId(_tmpToUserId);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorMessageStatus);
        _item.setMessageStatus(_tmpMessageStatus);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorDirection);
        _item.setDirection(_tmpDirection);
        final String _tmpContent;
        if (_cursor.isNull(_cursorContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorType);
        _item.setType(_tmpType);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorMsgTime);
        _item.setMsgTime(_tmpMsgTime);
        final String _tmpRealMessage;
        if (_cursor.isNull(_cursorRealMessage)) {
          _tmpRealMessage = null;
        } else {
          _tmpRealMessage = _cursor.getString(_cursorRealMessage);
        }
        _item.setRealMessage(_tmpRealMessage);
        final int _tmpMentionedType;
        _tmpMentionedType = _cursor.getInt(_cursorMentionedType);
        _item.setMentionedType(_tmpMentionedType);
        final String _tmpMentionedTargets;
        if (_cursor.isNull(_cursorMentionedTargets)) {
          _tmpMentionedTargets = null;
        } else {
          _tmpMentionedTargets = _cursor.getString(_cursorMentionedTargets);
        }
        _item.setMentionedTargets(_tmpMentionedTargets);
        final String _tmpQuoteMessageId;
        if (_cursor.isNull(_cursorQuoteMessageId)) {
          _tmpQuoteMessageId = null;
        } else {
          _tmpQuoteMessageId = _cursor.getString(_cursorQuoteMessageId);
        }
        _item.setQuoteMessageId(_tmpQuoteMessageId);
        final String _tmpQuoteMessageUserId;
        if (_cursor.isNull(_cursorQuoteMessageUserId)) {
          _tmpQuoteMessageUserId = null;
        } else {
          _tmpQuoteMessageUserId = _cursor.getString(_cursorQuoteMessageUserId);
        }
        _item.setQuoteMessageUserId(_tmpQuoteMessageUserId);
        // Each pass adds a new bean, so rows with equal msgTime all appear. The list is shorter
        // than pageSize when fewer older rows exist.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to pageSize rows of targetId whose msgTime lies strictly between the two bounds. It
  // keeps the newest of them and returns them oldest first.
  @Override
  public List<MessageBean> loadFocusOldMessages(String targetId, long oldTime, long newTime,
      int pageSize) {
    final String _sql = "SELECT * FROM (SELECT * FROM MessageBean WHERE TARGETID =? and msgTime > ? and msgTime < ? ORDER BY msgTime DESC LIMIT ?)ORDER BY msgTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    // newTime is bound to the lower bound msgTime > ? and oldTime to the upper bound msgTime < ?.
    // Example: times 10 to 50, newTime 10, oldTime 50, pageSize 2; the range holds 20, 30, 40, the
    // inner query keeps 40 and 30, and the result is 30, 40. If newTime is not below oldTime the
    // list is empty.
    _argIndex = 2;
    _statement.bindLong(_argIndex, newTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, oldTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorRealMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "realMessage");
      final int _cursorMentionedType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedType");
      final int _cursorMentionedTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedTargets");
      final int _cursorQuoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageId");
      final int _cursorQuoteMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageUserId");
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageBean _item;
        _item = new MessageBean();
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpFromUserId;
        if (_cursor.isNull(_cursorFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getString(_cursorFromUserId);
        }
        _item.setFromUserId(_tmpFromUserId);
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorToUserId);
        }
        _item.setToUserId(_tmpToUserId);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorMessageStatus);
        _item.setMessageStatus(_tmpMessageStatus);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorDirection);
        _item.setDirection(_tmpDirection);
        final String _tmpContent;
        if (_cursor.isNull(_cursorContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorType);
        _item.setType(_tmpType);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorMsgTime);
        _item.setMsgTime(_tmpMsgTime);
        final String _tmpRealMessage;
        if (_cursor.isNull(_cursorRealMessage)) {
          _tmpRealMessage = null;
        } else {
          _tmpRealMessage = _cursor.getString(_cursorRealMessage);
        }
        _item.setRealMessage(_tmpRealMessage);
        final int _tmpMentionedType;
        _tmpMentionedType = _cursor.getInt(_cursorMentionedType);
        _item.setMentionedType(_tmpMentionedType);
        final String _tmpMentionedTargets;
        if (_cursor.isNull(_cursorMentionedTargets)) {
          _tmpMentionedTargets = null;
        } else {
          _tmpMentionedTargets = _cursor.getString(_cursorMentionedTargets);
        }
        _item.setMentionedTargets(_tmpMentionedTargets);
        final String _tmpQuoteMessageId;
        if (_cursor.isNull(_cursorQuoteMessageId)) {
          _tmpQuoteMessageId = null;
        } else {
          _tmpQuoteMessageId = _cursor.getString(_cursorQuoteMessageId);
        }
        _item.setQuoteMessageId(_tmpQuoteMessageId);
        final String _tmpQuoteMessageUserId;
        if (_cursor.isNull(_cursorQuoteMessageUserId)) {
          _tmpQuoteMessageUserId = null;
        } else {
          _tmpQuoteMessageUserId = _cursor.getString(_cursorQuoteMessageUserId);
        }
        _item.setQuoteMessageUserId(_tmpQuoteMessageUserId);
        // Neither bound is included, so rows stamped exactly newTime or oldTime never appear in
        // this list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages forwards, filling the page from just after newTime instead of from the newest row. The
  // inner query is already ascending, so the outer ORDER BY only keeps the same shape as the other
  // paged queries and leaves the order unchanged.
  @Override
  public List<MessageBean> loadFocusNewMessages(String targetId, long newTime, int pageSize) {
    // The inner query keeps the pageSize rows nearest above newTime. With times 10 to 50, newTime
    // 20 and pageSize 2, it returns 30 and 40. The bound is strict, so a row stamped exactly
    // newTime is excluded.
    final String _sql = "SELECT * FROM (SELECT * FROM MessageBean WHERE TARGETID =? and msgTime > ? ORDER BY msgTime ASC LIMIT ?)ORDER BY msgTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, newTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorRealMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "realMessage");
      final int _cursorMentionedType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedType");
      final int _cursorMentionedTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedTargets");
      final int _cursorQuoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageId");
      final int _cursorQuoteMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageUserId");
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageBean _item;
        _item = new MessageBean();
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpFromUserId;
        if (_cursor.isNull(_cursorFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getString(_cursorFromUserId);
        }
        _item.setFromUserId(_tmpFromUserId);
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorToUserId);
        }
        _item.setToUserId(_tmpToUserId);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorMessageStatus);
        _item.setMessageStatus(_tmpMessageStatus);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorDirection);
        _item.setDirection(_tmpDirection);
        final String _tmpContent;
        if (_cursor.isNull(_cursorContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorType);
        _item.setType(_tmpType);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorMsgTime);
        _item.setMsgTime(_tmpMsgTime);
        final String _tmpRealMessage;
        if (_cursor.isNull(_cursorRealMessage)) {
          _tmpRealMessage = null;
        } else {
          _tmpRealMessage = _cursor.getString(_cursorRealMessage);
        }
        _item.setRealMessage(_tmpRealMessage);
        final int _tmpMentionedType;
        _tmpMentionedType = _cursor.getInt(_cursorMentionedType);
        _item.setMentionedType(_tmpMentionedType);
        final String _tmpMentionedTargets;
        if (_cursor.isNull(_cursorMentionedTargets)) {
          _tmpMentionedTargets = null;
        } else {
          _tmpMentionedTargets = _cursor.getString(_cursorMentionedTargets);
        }
        _item.setMentionedTargets(_tmpMentionedTargets);
        final String _tmpQuoteMessageId;
        if (_cursor.isNull(_cursorQuoteMessageId)) {
          _tmpQuoteMessageId = null;
        } else {
          _tmpQuoteMessageId = _cursor.getString(_cursorQuoteMessageId);
        }
        _item.setQuoteMessageId(_tmpQuoteMessageId);
        final String _tmpQuoteMessageUserId;
        if (_cursor.isNull(_cursorQuoteMessageUserId)) {
          _tmpQuoteMessageUserId = null;
        } else {
          _tmpQuoteMessageUserId = _cursor.getString(_cursorQuoteMessageUserId);
        }
        _item.setQuoteMessageUserId(_tmpQuoteMessageUserId);
        // Items already come ascending by msgTime, so index 0 is the row nearest after newTime and
        // the last item is the furthest within the page.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to pageSize of the newest rows of targetId whose content contains text, oldest
  // first. The match uses SQLite LIKE, so % and _ in text act as wildcards and ASCII letters match
  // regardless of case; for example, "lo" matches both "Hello" and "LOW".
  @Override
  public List<MessageBean> searchMessage(String targetId, String text, int pageSize) {
    final String _sql = "SELECT * FROM (SELECT * FROM MessageBean WHERE targetId =? AND content LIKE '%' || ? || '%' ORDER BY msgTime DESC LIMIT ?)ORDER BY msgTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    // An empty text builds the pattern '%%', which matches any non-null content. A null text makes
    // the concatenation NULL, so nothing matches and the list is empty; rows with NULL content
    // never match.
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorRealMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "realMessage");
      final int _cursorMentionedType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedType");
      final int _cursorMentionedTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedTargets");
      final int _cursorQuoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageId");
      final int _cursorQuoteMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageUserId");
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageBean _item;
        _item = new MessageBean();
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpFromUserId;
        if (_cursor.isNull(_cursorFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getString(_cursorFromUserId);
        }
        _item.setFromUserId(_tmpFromUserId);
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorToUserId);
        }
        _item.setToUserId(_tmpToUserId);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorMessageStatus);
        _item.setMessageStatus(_tmpMessageStatus);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorDirection);
        _item.setDirection(_tmpDirection);
        final String _tmpContent;
        if (_cursor.isNull(_cursorContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorType);
        _item.setType(_tmpType);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorMsgTime);
        _item.setMsgTime(_tmpMsgTime);
        final String _tmpRealMessage;
        if (_cursor.isNull(_cursorRealMessage)) {
          _tmpRealMessage = null;
        } else {
          _tmpRealMessage = _cursor.getString(_cursorRealMessage);
        }
        _item.setRealMessage(_tmpRealMessage);
        final int _tmpMentionedType;
        _tmpMentionedType = _cursor.getInt(_cursorMentionedType);
        _item.setMentionedType(_tmpMentionedType);
        final String _tmpMentionedTargets;
        if (_cursor.isNull(_cursorMentionedTargets)) {
          _tmpMentionedTargets = null;
        } else {
          _tmpMentionedTargets = _cursor.getString(_cursorMentionedTargets);
        }
        _item.setMentionedTargets(_tmpMentionedTargets);
        final String _tmpQuoteMessageId;
        if (_cursor.isNull(_cursorQuoteMessageId)) {
          _tmpQuoteMessageId = null;
        } else {
          _tmpQuoteMessageId = _cursor.getString(_cursorQuoteMessageId);
        }
        _item.setQuoteMessageId(_tmpQuoteMessageId);
        final String _tmpQuoteMessageUserId;
        if (_cursor.isNull(_cursorQuoteMessageUserId)) {
          _tmpQuoteMessageUserId = null;
        } else {
          _tmpQuoteMessageUserId = _cursor.getString(_cursorQuoteMessageUserId);
        }
        _item.setQuoteMessageUserId(_tmpQuoteMessageUserId);
        // The page holds the newest matches only. Older matches are reachable only by calling
        // again with a larger pageSize, since the query has no time bound.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of targetId with the given direction and status 5, with no LIMIT. The SQL
  // has no ORDER BY, so the order of the list is whatever SQLite yields and cannot be relied on.
  @Override
  public List<MessageBean> getUnreadMsgs(int direction, String targetId) {
    final String _sql = "SELECT * FROM  MessageBean WHERE TARGETID =? and direction =? and messageStatus==5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, direction);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorRealMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "realMessage");
      final int _cursorMentionedType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedType");
      final int _cursorMentionedTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedTargets");
      final int _cursorQuoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageId");
      final int _cursorQuoteMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageUserId");
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageBean _item;
        _item = new MessageBean();
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpFromUserId;
        if (_cursor.isNull(_cursorFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getString(_cursorFromUserId);
        }
        _item.setFromUserId(_tmpFromUserId);
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorToUserId);
        }
        _item.setToUserId(_tmpToUserId);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorMessageStatus);
        _item.setMessageStatus(_tmpMessageStatus);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorDirection);
        _item.setDirection(_tmpDirection);
        final String _tmpContent;
        if (_cursor.isNull(_cursorContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorType);
        _item.setType(_tmpType);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorMsgTime);
        _item.setMsgTime(_tmpMsgTime);
        final String _tmpRealMessage;
        if (_cursor.isNull(_cursorRealMessage)) {
          _tmpRealMessage = null;
        } else {
          _tmpRealMessage = _cursor.getString(_cursorRealMessage);
        }
        _item.setRealMessage(_tmpRealMessage);
        final int _tmpMentionedType;
        _tmpMentionedType = _cursor.getInt(_cursorMentionedType);
        _item.setMentionedType(_tmpMentionedType);
        final String _tmpMentionedTargets;
        if (_cursor.isNull(_cursorMentionedTargets)) {
          _tmpMentionedTargets = null;
        } else {
          _tmpMentionedTargets = _cursor.getString(_cursorMentionedTargets);
        }
        _item.setMentionedTargets(_tmpMentionedTargets);
        final String _tmpQuoteMessageId;
        if (_cursor.isNull(_cursorQuoteMessageId)) {
          _tmpQuoteMessageId = null;
        } else {
          _tmpQuoteMessageId = _cursor.getString(_cursorQuoteMessageId);
        }
        _item.setQuoteMessageId(_tmpQuoteMessageId);
        final String _tmpQuoteMessageUserId;
        if (_cursor.isNull(_cursorQuoteMessageUserId)) {
          _tmpQuoteMessageUserId = null;
        } else {
          _tmpQuoteMessageUserId = _cursor.getString(_cursorQuoteMessageUserId);
        }
        _item.setQuoteMessageUserId(_tmpQuoteMessageUserId);
        // The list can grow as large as the number of matching rows, because nothing caps the
        // result.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows with the given status, targetId and direction. Unlike getUnreadMsg, where the
  // status is fixed at 5, here the status is a parameter.
  @Override
  public int getUnreadMsgCount(int messageStatus, int direction, String targetId) {
    // The placeholders run status, targetId, direction, so binding follows that order and not the
    // parameter list.
    final String _sql = "SELECT COUNT(*) FROM  MessageBean WHERE messageStatus =? and TARGETID =? and direction =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageStatus);
    _argIndex = 2;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, direction);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, holding 0. The else branch only covers
      // a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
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

  // Looks up one row by messageId and returns null when there is none. If several rows shared an
  // id, only the first one the cursor gives would be read.
  @Override
  public MessageBean getMessageBeanById(String messageId) {
    final String _sql = "SELECT * FROM MessageBean WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorRealMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "realMessage");
      final int _cursorMentionedType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedType");
      final int _cursorMentionedTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedTargets");
      final int _cursorQuoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageId");
      final int _cursorQuoteMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageUserId");
      final MessageBean _result;
      if (_cursor.moveToFirst()) {
        _result = new MessageBean();
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorMessageId);
        }
        _result.setMessageId(_tmpMessageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorTargetId);
        }
        _result.setTargetId(_tmpTargetId);
        final String _tmpFromUserId;
        if (_cursor.isNull(_cursorFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getString(_cursorFromUserId);
        }
        _result.setFromUserId(_tmpFromUserId);
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorToUserId);
        }
        _result.setToUserId(_tmpToUserId);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorMessageStatus);
        _result.setMessageStatus(_tmpMessageStatus);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorDirection);
        _result.setDirection(_tmpDirection);
        final String _tmpContent;
        if (_cursor.isNull(_cursorContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorContent);
        }
        _result.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorType);
        _result.setType(_tmpType);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorMsgTime);
        _result.setMsgTime(_tmpMsgTime);
        final String _tmpRealMessage;
        if (_cursor.isNull(_cursorRealMessage)) {
          _tmpRealMessage = null;
        } else {
          _tmpRealMessage = _cursor.getString(_cursorRealMessage);
        }
        _result.setRealMessage(_tmpRealMessage);
        final int _tmpMentionedType;
        _tmpMentionedType = _cursor.getInt(_cursorMentionedType);
        _result.setMentionedType(_tmpMentionedType);
        final String _tmpMentionedTargets;
        if (_cursor.isNull(_cursorMentionedTargets)) {
          _tmpMentionedTargets = null;
        } else {
          _tmpMentionedTargets = _cursor.getString(_cursorMentionedTargets);
        }
        _result.setMentionedTargets(_tmpMentionedTargets);
        final String _tmpQuoteMessageId;
        if (_cursor.isNull(_cursorQuoteMessageId)) {
          _tmpQuoteMessageId = null;
        } else {
          _tmpQuoteMessageId = _cursor.getString(_cursorQuoteMessageId);
        }
        _result.setQuoteMessageId(_tmpQuoteMessageId);
        final String _tmpQuoteMessageUserId;
        if (_cursor.isNull(_cursorQuoteMessageUserId)) {
          _tmpQuoteMessageUserId = null;
        } else {
          _tmpQuoteMessageUserId = _cursor.getString(_cursorQuoteMessageUserId);
        }
        _result.setQuoteMessageUserId(_tmpQuoteMessageUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether or not the lookup found a row, so a null result still closes the
      // cursor and returns the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose quoteMessageId column holds the given id, unordered and unpaged. A
  // null id returns an empty list, since quoteMessageId = NULL is never true.
  @Override
  public List<MessageBean> getQuoteInfoList(String messageId) {
    final String _sql = "SELECT * FROM MessageBean WHERE quoteMessageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorRealMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "realMessage");
      final int _cursorMentionedType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedType");
      final int _cursorMentionedTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedTargets");
      final int _cursorQuoteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageId");
      final int _cursorQuoteMessageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteMessageUserId");
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageBean _item;
        _item = new MessageBean();
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpFromUserId;
        if (_cursor.isNull(_cursorFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getString(_cursorFromUserId);
        }
        _item.setFromUserId(_tmpFromUserId);
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorToUserId);
        }
        _item.setToUserId(_tmpToUserId);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorMessageStatus);
        _item.setMessageStatus(_tmpMessageStatus);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorDirection);
        _item.setDirection(_tmpDirection);
        final String _tmpContent;
        if (_cursor.isNull(_cursorContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorType);
        _item.setType(_tmpType);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorMsgTime);
        _item.setMsgTime(_tmpMsgTime);
        final String _tmpRealMessage;
        if (_cursor.isNull(_cursorRealMessage)) {
          _tmpRealMessage = null;
        } else {
          _tmpRealMessage = _cursor.getString(_cursorRealMessage);
        }
        _item.setRealMessage(_tmpRealMessage);
        final int _tmpMentionedType;
        _tmpMentionedType = _cursor.getInt(_cursorMentionedType);
        _item.setMentionedType(_tmpMentionedType);
        final String _tmpMentionedTargets;
        if (_cursor.isNull(_cursorMentionedTargets)) {
          _tmpMentionedTargets = null;
        } else {
          _tmpMentionedTargets = _cursor.getString(_cursorMentionedTargets);
        }
        _item.setMentionedTargets(_tmpMentionedTargets);
        final String _tmpQuoteMessageId;
        if (_cursor.isNull(_cursorQuoteMessageId)) {
          _tmpQuoteMessageId = null;
        } else {
          _tmpQuoteMessageId = _cursor.getString(_cursorQuoteMessageId);
        }
        _item.setQuoteMessageId(_tmpQuoteMessageId);
        final String _tmpQuoteMessageUserId;
        if (_cursor.isNull(_cursorQuoteMessageUserId)) {
          _tmpQuoteMessageUserId = null;
        } else {
          _tmpQuoteMessageUserId = _cursor.getString(_cursorQuoteMessageUserId);
        }
        _item.setQuoteMessageUserId(_tmpQuoteMessageUserId);
        // There is no LIMIT, so every row that holds this quoteMessageId ends up in the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows of targetId with status 5 and direction 1, which is the same result as
  // getUnreadMsgCount(5, 1, targetId).
  @Override
  public int getUnreadMsg(String targetId) {
    final String _sql = "SELECT COUNT(*) FROM MessageBean WHERE targetId=? and messageStatus==5 and direction ==1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Deletes, in one statement, the rows whose targetId is any of the given values. The number of
  // placeholders depends on the number of arguments, so the SQL is built and compiled on every
  // call instead of using a shared statement.
  @Override
  public void deleteMessageByTargetId(String... msgIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM MessageBean WHERE TARGETID IN (");
    // With ("a", "b") the builder produces DELETE FROM MessageBean WHERE TARGETID IN (?,?). With
    // no arguments it appends no placeholders, leaving an empty IN list that SQLite treats as
    // matching no row.
    final int _inputSize = msgIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement goes straight to the database rather than through a shared statement, so
    // this copy is never reused by another call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Slots are numbered from 1 in argument order. A null entry binds NULL, which IN never
    // matches, so it deletes nothing extra.
    for (String _item : msgIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // As with the shared statements, binding comes before the transaction, and only
    // executeUpdateDelete runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that no type converters are needed, since every column binds as a plain string or
  // long, as the adapters above show.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
