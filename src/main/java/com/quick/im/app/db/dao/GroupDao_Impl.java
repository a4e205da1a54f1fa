/*
 * Stores GroupInfo objects in the GroupInfo table of a RoomDatabase and reads them back. The
 * constructor builds three statement adapters, one each for insert, delete and update, and each
 * maps GroupInfo fields to numbered SQL parameters. The write methods pass objects to these
 * adapters inside a transaction. The two query methods walk a cursor and rebuild GroupInfo objects
 * field by field. Booleans are stored as 1 or 0, and the group type is stored as its constant name
 * through the two private converters, so the write and read paths must stay in step column by
 * column.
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

import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  // The database every method here runs against; the three adapters are built on it as well, so
  // they share its connection and its transactions.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a GroupInfo whose row collides on a unique or key column
  // replaces the existing row instead of failing; both insertGroup and insertGroups use it.
  private final EntityInsertionAdapter<GroupInfo> __insertionAdapterOfGroupInfo;

  // Deletes by id alone; every other field of the GroupInfo passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<GroupInfo> __deletionAdapterOfGroupInfo;

  // Rewrites all twenty columns of the row whose id matches; a GroupInfo whose id matches no row
  // changes nothing.
  private final EntityDeletionOrUpdateAdapter<GroupInfo> __updateAdapterOfGroupInfo;

  // Builds the three adapters once; each holds its SQL text and a bind method whose parameter
  // numbers must follow the column order in that text.
  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupInfo = new EntityInsertionAdapter<GroupInfo>(__db) {
      @Override
      public String createQuery() {
        // The twenty placeholders map in order to the twenty listed columns, and bind fills them
        // as 1 to 20 in that same order, so adding or moving a column means changing the list and
        // every index after it.
        return "INSERT OR REPLACE INTO `GroupInfo` (`id`,`name`,`themImg`,`isLeaderUser`,`isAdminUser`,`isInvisible`,`isSurveillance`,`invitationConfirmation`,`allowUpload`,`owner`,`announcement`,`type`,`memberCount`,`isAllowAdmin`,`isAllowFriend`,`isMuted`,`allowPrivateChat`,`userId`,`leaderUserId`,`adminUserIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfo value) {
        // Each nullable String field binds SQL NULL when it is null and its text otherwise, so a
        // null survives the round trip and reads back as null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.themImg == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.themImg);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. For example,
        // isLeaderUser true and isAdminUser false give 1 at parameter 4 and 0 at parameter 5.
        final int _tmp;
        _tmp = value.isLeaderUser ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAdminUser ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isInvisible ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSurveillance ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        // invitationConfirmation and allowUpload are bound directly as numbers, with no null check
        // and no conversion.
        stmt.bindLong(8, value.invitationConfirmation);
        stmt.bindLong(9, value.allowUpload);
        if (value.owner == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.owner);
        }
        if (value.announcement == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.announcement);
        }
        // The type enum is stored as the text of its constant name, so Free becomes "Free"; a null
        // type stores NULL and never reaches the converter.
        if (value.type == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __GroupType_enumToString(value.type));
        }
        stmt.bindLong(13, value.memberCount);
        // isAllowAdmin and isAllowFriend go through their getters here, and the query methods fill
        // them back through the matching setters.
        stmt.bindLong(14, value.getIsAllowAdmin());
        stmt.bindLong(15, value.getIsAllowFriend());
        stmt.bindLong(16, value.isMuted);
        stmt.bindLong(17, value.allowPrivateChat);
        if (value.userId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.userId);
        }
        if (value.leaderUserId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.leaderUserId);
        }
        if (value.adminUserIds == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.adminUserIds);
        }
      }
    };
    this.__deletionAdapterOfGroupInfo = new EntityDeletionOrUpdateAdapter<GroupInfo>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and id = NULL is never true in SQL, so deleting a GroupInfo that
        // has no id removes no row.
        return "DELETE FROM `GroupInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfo value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfGroupInfo = new EntityDeletionOrUpdateAdapter<GroupInfo>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail the statement; inside
        // updateGroupInfo's transaction, that failure rolls the whole call back.
        return "UPDATE OR ABORT `GroupInfo` SET `id` = ?,`name` = ?,`themImg` = ?,`isLeaderUser` = ?,`isAdminUser` = ?,`isInvisible` = ?,`isSurveillance` = ?,`invitationConfirmation` = ?,`allowUpload` = ?,`owner` = ?,`announcement` = ?,`type` = ?,`memberCount` = ?,`isAllowAdmin` = ?,`isAllowFriend` = ?,`isMuted` = ?,`allowPrivateChat` = ?,`userId` = ?,`leaderUserId` = ?,`adminUserIds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfo value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.themImg == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.themImg);
        }
        final int _tmp;
        _tmp = value.isLeaderUser ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAdminUser ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isInvisible ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSurveillance ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        stmt.bindLong(8, value.invitationConfirmation);
        stmt.bindLong(9, value.allowUpload);
        if (value.owner == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.owner);
        }
        if (value.announcement == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.announcement);
        }
        if (value.type == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __GroupType_enumToString(value.type));
        }
        stmt.bindLong(13, value.memberCount);
        stmt.bindLong(14, value.getIsAllowAdmin());
        stmt.bindLong(15, value.getIsAllowFriend());
        stmt.bindLong(16, value.isMuted);
        stmt.bindLong(17, value.allowPrivateChat);
        if (value.userId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.userId);
        }
        if (value.leaderUserId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.leaderUserId);
        }
        if (value.adminUserIds == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.adminUserIds);
        }
        // Parameter 21 repeats the id for the WHERE clause; because SET id receives the same
        // value, this update never changes a row's id.
        if (value.id == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.id);
        }
      }
    };
  }

  // Inserts every given group in one transaction. If any row throws, endTransaction in the finally
  // block runs without setTransactionSuccessful, so none of the rows are kept.
  @Override
  public void insertGroup(GroupInfo... groupInfo) {
    // Checked before any transaction is begun here, so a call made from inside a suspending
    // transaction fails at once instead of opening a second transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupInfo.insert(groupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Follows the same all-or-nothing rule as insertGroup, but takes a List instead of varargs.
  @Override
  public void insertGroups(List<GroupInfo> groupInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupInfo.insert(groupInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches. A missing row is not an error, and the count of deleted rows
  // from handle is discarded.
  @Override
  public void deleteGroup(GroupInfo groupInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupInfo.handle(groupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The affected-row count from handle is discarded, so a caller cannot tell whether the id
  // matched any row.
  @Override
  public void updateGroupInfo(GroupInfo groupInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGroupInfo.handle(groupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GroupInfo queryGroupInfo(String groupId) {
    // SQLite matches table and column names without regard to case, so GROUPINFO and ID name the
    // same table and column as the adapters' `GroupInfo` and `id`.
    final String _sql = "SELECT * FROM GROUPINFO WHERE ID=?";
    // Takes a statement with one argument slot from Room's shared pool; the finally block releases
    // it so that it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds NULL, which matches no row, so the method then returns null.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThemImg = CursorUtil.getColumnIndexOrThrow(_cursor, "themImg");
      final int _cursorIndexOfIsLeaderUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaderUser");
      final int _cursorIndexOfIsAdminUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdminUser");
      final int _cursorIndexOfIsInvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvisible");
      final int _cursorIndexOfIsSurveillance = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveillance");
      final int _cursorIndexOfInvitationConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationConfirmation");
      final int _cursorIndexOfAllowUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowUpload");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfIsAllowAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowAdmin");
      final int _cursorIndexOfIsAllowFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowFriend");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfAllowPrivateChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPrivateChat");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLeaderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderUserId");
      final int _cursorIndexOfAdminUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserIds");
      final GroupInfo _result;
      // Only the first row is read. If no row exists, the result is null rather than an empty
      // GroupInfo.
      if(_cursor.moveToFirst()) {
        _result = new GroupInfo();
        // Each nullable String column is tested with isNull first, so SQL NULL becomes Java null
        // and not an empty string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfThemImg)) {
          _result.themImg = null;
        } else {
          _result.themImg = _cursor.getString(_cursorIndexOfThemImg);
        }
        // Any nonzero integer reads back as true: a stored 1, and also a stored 2, gives true, and
        // only 0 gives false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeaderUser);
        _result.isLeaderUser = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdminUser);
        _result.isAdminUser = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInvisible);
        _result.isInvisible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSurveillance);
        _result.isSurveillance = _tmp_3 != 0;
        _result.invitationConfirmation = _cursor.getInt(_cursorIndexOfInvitationConfirmation);
        _result.allowUpload = _cursor.getInt(_cursorIndexOfAllowUpload);
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _result.owner = null;
        } else {
          _result.owner = _cursor.getString(_cursorIndexOfOwner);
        }
        if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
          _result.announcement = null;
        } else {
          _result.announcement = _cursor.getString(_cursorIndexOfAnnouncement);
        }
        // The type text goes straight to the converter. A NULL column reaches it as null and maps
        // to null, but text other than the four known names throws and fails the whole query.
        _result.type = __GroupType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        _result.memberCount = _cursor.getInt(_cursorIndexOfMemberCount);
        _result.setIsAllowAdmin(_cursor.getInt(_cursorIndexOfIsAllowAdmin));
        _result.setIsAllowFriend(_cursor.getInt(_cursorIndexOfIsAllowFriend));
        _result.isMuted = _cursor.getInt(_cursorIndexOfIsMuted);
        _result.allowPrivateChat = _cursor.getInt(_cursorIndexOfAllowPrivateChat);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfLeaderUserId)) {
          _result.leaderUserId = null;
        } else {
          _result.leaderUserId = _cursor.getString(_cursorIndexOfLeaderUserId);
        }
        if (_cursor.isNull(_cursorIndexOfAdminUserIds)) {
          _result.adminUserIds = null;
        } else {
          _result.adminUserIds = _cursor.getString(_cursorIndexOfAdminUserIds);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including found, not found
      // and a conversion that throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupInfo> queryAllGroupInfo() {
    // There is no ORDER BY clause, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM GROUPINFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThemImg = CursorUtil.getColumnIndexOrThrow(_cursor, "themImg");
      final int _cursorIndexOfIsLeaderUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaderUser");
      final int _cursorIndexOfIsAdminUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdminUser");
      final int _cursorIndexOfIsInvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvisible");
      final int _cursorIndexOfIsSurveillance = CursorUtil.getColumnIndexOrThrow(_cursor, "isSurveillance");
      final int _cursorIndexOfInvitationConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationConfirmation");
      final int _cursorIndexOfAllowUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowUpload");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfIsAllowAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowAdmin");
      final int _cursorIndexOfIsAllowFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowFriend");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfAllowPrivateChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPrivateChat");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLeaderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderUserId");
      final int _cursorIndexOfAdminUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserIds");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        _item = new GroupInfo();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfThemImg)) {
          _item.themImg = null;
        } else {
          _item.themImg = _cursor.getString(_cursorIndexOfThemImg);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeaderUser);
        _item.isLeaderUser = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdminUser);
        _item.isAdminUser = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInvisible);
        _item.isInvisible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSurveillance);
        _item.isSurveillance = _tmp_3 != 0;
        _item.invitationConfirmation = _cursor.getInt(_cursorIndexOfInvitationConfirmation);
        _item.allowUpload = _cursor.getInt(_cursorIndexOfAllowUpload);
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _item.owner = null;
        } else {
          _item.owner = _cursor.getString(_cursorIndexOfOwner);
        }
        if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
          _item.announcement = null;
        } else {
          _item.announcement = _cursor.getString(_cursorIndexOfAnnouncement);
        }
        _item.type = __GroupType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        _item.memberCount = _cursor.getInt(_cursorIndexOfMemberCount);
        _item.setIsAllowAdmin(_cursor.getInt(_cursorIndexOfIsAllowAdmin));
        _item.setIsAllowFriend(_cursor.getInt(_cursorIndexOfIsAllowFriend));
        _item.isMuted = _cursor.getInt(_cursorIndexOfIsMuted);
        _item.allowPrivateChat = _cursor.getInt(_cursorIndexOfAllowPrivateChat);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfLeaderUserId)) {
          _item.leaderUserId = null;
        } else {
          _item.leaderUserId = _cursor.getString(_cursorIndexOfLeaderUserId);
        }
        if (_cursor.isNull(_cursorIndexOfAdminUserIds)) {
          _item.adminUserIds = null;
        } else {
          _item.adminUserIds = _cursor.getString(_cursorIndexOfAdminUserIds);
        }
        // Each row gets its own new GroupInfo, so no two list entries share an object.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the only non-primitive mapping, GroupType, is handled by the
  // private converters below; the other fields are plain text or numbers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each of the four GroupType constants to its exact name. These strings must match the
  // cases in __GroupType_stringToEnum, or stored rows would no longer read back. A constant added
  // to GroupType but not here reaches the default branch and throws.
  private String __GroupType_enumToString(GroupInfo.GroupType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case Normal:
        return "Normal";
        case Free:
        return "Free";
        case Restricted:
        return "Restricted";
        case Organization:
        return "Organization";
        default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reverses __GroupType_enumToString. Matching is case-sensitive, so "Free" gives Free while
  // "free" throws IllegalArgumentException.
  private GroupInfo.GroupType __GroupType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "Normal":
        return GroupInfo.GroupType.Normal;
        case "Free":
        return GroupInfo.GroupType.Free;
        case "Restricted":
        return GroupInfo.GroupType.Restricted;
        case "Organization":
        return GroupInfo.GroupType.Organization;
        default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
