/*
 * Maps GroupMember objects to and from rows of the GroupMember table through Room. The constructor
 * builds three statement adapters once. They hold the INSERT OR REPLACE, DELETE and UPDATE OR
 * ABORT SQL and copy an object's fields into the numbered placeholders. Each write method runs one
 * adapter over all the objects it is given inside a single transaction on the shared database. The
 * two read methods bind their arguments into a pooled query, find each column's index by name and
 * copy every column into a new GroupMember. They close the cursor and release the query in
 * finally.
 */
package com.quick.im.app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quick.im.mvp.ui.conversation.message.model.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method blocks the calling thread. Each write either stores all rows of its argument list
 * or, on an exception, none.
 */
public final class GroupMemberDao_Impl implements GroupMemberDao {
  /**
   * Shared by the three adapters and by every query method; it opens the transactions and runs the
   * reads.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once here and reused for every element of every insert call.
   */
  private final EntityInsertionAdapter<GroupMember> __insertionAdapterOfGroupMember;

  /**
   * Binds only userId and groupId, so all other fields of the passed object are ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter<GroupMember> __deletionAdapterOfGroupMember;

  /**
   * Rewrites all sixteen columns of the row found by the object's userId and groupId.
   */
  private final EntityDeletionOrUpdateAdapter<GroupMember> __updateAdapterOfGroupMember;

  public GroupMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupMember = new EntityInsertionAdapter<GroupMember>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: userId is 1 and type
        // is 16. With OR REPLACE, a row that collides with an existing one on a unique constraint
        // removes that row first. So inserting the same member twice leaves one row holding the
        // newer values.
        return "INSERT OR REPLACE INTO `GroupMember` (`userId`,`groupId`,`nickName`,`remarkName`,`phone`,`headUrl`,`account`,`label`,`iconUrl`,`online`,`isLeaderUser`,`isAdminUser`,`isMuted`,`sex`,`extra`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        // A null String binds SQL NULL instead of failing. The int and boolean fields further down
        // cannot be null and bind directly.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.groupId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.groupId);
        }
        if (value.nickName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickName);
        }
        if (value.remarkName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.remarkName);
        }
        if (value.phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.phone);
        }
        if (value.headUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.headUrl);
        }
        if (value.account == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.account);
        }
        if (value.label == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.label);
        }
        // iconUrl is an int field, so it is stored as an integer, not as text.
        stmt.bindLong(9, value.iconUrl);
        stmt.bindLong(10, value.online);
        final int _tmp;
        // SQLite has no boolean type, so true binds 1 and false binds 0. The read methods turn any
        // nonzero value back into true.
        _tmp = value.isLeaderUser ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAdminUser ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMuted ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.sex);
        if (value.extra == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.extra);
        }
        stmt.bindLong(16, value.type);
      }
    };
    this.__deletionAdapterOfGroupMember = new EntityDeletionOrUpdateAdapter<GroupMember>(__db) {
      @Override
      public String createQuery() {
        // Only the two key columns are bound, so an object with just userId and groupId set is
        // enough to delete a row. A null key binds NULL, and `= NULL` is never true in SQL, so
        // such an object deletes nothing.
        return "DELETE FROM `GroupMember` WHERE `userId` = ? AND `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.groupId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.groupId);
        }
      }
    };
    this.__updateAdapterOfGroupMember = new EntityDeletionOrUpdateAdapter<GroupMember>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT, a constraint violation stops this statement with an error. The exception
        // then skips setTransactionSuccessful, so the whole call rolls back.
        return "UPDATE OR ABORT `GroupMember` SET `userId` = ?,`groupId` = ?,`nickName` = ?,`remarkName` = ?,`phone` = ?,`headUrl` = ?,`account` = ?,`label` = ?,`iconUrl` = ?,`online` = ?,`isLeaderUser` = ?,`isAdminUser` = ?,`isMuted` = ?,`sex` = ?,`extra` = ?,`type` = ? WHERE `userId` = ? AND `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.groupId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.groupId);
        }
        if (value.nickName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickName);
        }
        if (value.remarkName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.remarkName);
        }
        if (value.phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.phone);
        }
        if (value.headUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.headUrl);
        }
        if (value.account == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.account);
        }
        if (value.label == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.label);
        }
        stmt.bindLong(9, value.iconUrl);
        stmt.bindLong(10, value.online);
        final int _tmp;
        _tmp = value.isLeaderUser ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAdminUser ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMuted ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.sex);
        if (value.extra == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.extra);
        }
        stmt.bindLong(16, value.type);
        // Placeholders 17 and 18 take the same object's userId and groupId, so the WHERE looks the
        // row up by the object's current key. If userId on the object is changed from u1 to u2
        // before updating, the statement targets row (u2, g1). The old row (u1, g1) stays
        // untouched.
        if (value.userId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.userId);
        }
        if (value.groupId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.groupId);
        }
      }
    };
  }

  @Override
  public void insertGroupMember(final GroupMember... groupMember) {
    // Room's guard that this blocking call is not made inside a suspending, coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted in turn with the same compiled statement. If one fails, the
      // exception skips setTransactionSuccessful, and endTransaction then rolls back every row of
      // this call.
      __insertionAdapterOfGroupMember.insert(groupMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGroupMember(final List<GroupMember> groupMember) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupMember.insert(groupMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroup(final GroupMember... deleteGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element and returns the summed count of affected
      // rows. That count is dropped here, so a member with no stored row is skipped silently.
      __deletionAdapterOfGroupMember.handleMultiple(deleteGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGroupInfo(final GroupMember... updateGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped as well, so an object that matches no row leaves the
      // table unchanged without any error.
      __updateAdapterOfGroupMember.handleMultiple(updateGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GroupMember queryGroupMember(final String userId, final String groupId) {
    // Returns at most one member; only the first row of the cursor is read.
    final String _sql = "SELECT * FROM GROUPMEMBER WHERE userId=? and groupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds NULL, and `userId=NULL` matches no row, so the method then returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so they stay right even if the table's column order
      // changes. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headUrl");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfIsLeaderUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaderUser");
      final int _cursorIndexOfIsAdminUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdminUser");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final GroupMember _result;
      // When no row matches, _result stays null rather than holding an empty object.
      if (_cursor.moveToFirst()) {
        _result = new GroupMember();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _result.nickName = null;
        } else {
          _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _result.remarkName = null;
        } else {
          _result.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _result.phone = null;
        } else {
          _result.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfHeadUrl)) {
          _result.headUrl = null;
        } else {
          _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        }
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _result.account = null;
        } else {
          _result.account = _cursor.getString(_cursorIndexOfAccount);
        }
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _result.label = null;
        } else {
          _result.label = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.iconUrl = _cursor.getInt(_cursorIndexOfIconUrl);
        _result.online = _cursor.getInt(_cursorIndexOfOnline);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeaderUser);
        // Any nonzero stored value reads as true, so both 1 and 2 give true.
        _result.isLeaderUser = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdminUser);
        _result.isAdminUser = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMuted);
        _result.isMuted = _tmp_2 != 0;
        _result.sex = _cursor.getInt(_cursorIndexOfSex);
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _result.extra = null;
        } else {
          _result.extra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result.type = _cursor.getInt(_cursorIndexOfType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both calls run even if mapping a row throws. release hands the statement back to Room's
      // shared pool for reuse by later queries.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupMember> queryAllGroupMember(final String groupId) {
    // Returns every stored member of the group. There is no ORDER BY, so the order is whatever
    // SQLite yields.
    final String _sql = "SELECT * FROM GROUPMEMBER WHERE groupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headUrl");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfIsLeaderUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaderUser");
      final int _cursorIndexOfIsAdminUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdminUser");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is sized to the row count, and no match gives an empty list, never null.
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _item.nickName = null;
        } else {
          _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _item.remarkName = null;
        } else {
          _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfHeadUrl)) {
          _item.headUrl = null;
        } else {
          _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        }
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _item.account = null;
        } else {
          _item.account = _cursor.getString(_cursorIndexOfAccount);
        }
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _item.label = null;
        } else {
          _item.label = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.iconUrl = _cursor.getInt(_cursorIndexOfIconUrl);
        _item.online = _cursor.getInt(_cursorIndexOfOnline);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeaderUser);
        _item.isLeaderUser = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdminUser);
        _item.isAdminUser = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMuted);
        _item.isMuted = _tmp_2 != 0;
        _item.sex = _cursor.getInt(_cursorIndexOfSex);
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.type = _cursor.getInt(_cursorIndexOfType);
        // Each row becomes its own new GroupMember, so the returned objects share no state with
        // each other.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every GroupMember column maps directly to a String, int or boolean without a
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
