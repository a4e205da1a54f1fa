/*
 * Implements UserDao over a RoomDatabase, turning UserInfo objects into bound SQL parameters and
 * cursor rows back into UserInfo objects. The constructor builds four reusable statements: an
 * INSERT OR REPLACE, a DELETE by id, a full-row UPDATE by id, and a one-column update of the
 * friend flag. Each write runs in a transaction that endTransaction rolls back unless
 * setTransactionSuccessful ran first. The three reads share __readUserInfo to map a row, and each
 * closes its cursor and releases its query in finally.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quick.im.app.db.bean.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for UserInfo rows, keyed by id. Booleans are stored as 1 or 0, which is what
 * the isMyFriend=1 filter of getAllContact matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that every statement and transaction here runs on.
  private final RoomDatabase __db;

  // Binds all sixteen columns. Both insertUserList and insertUser use it.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // Binds only the id, so the other fields of the passed object play no part in a delete.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  // Rewrites every column of the row whose id matches. A field left null in the object overwrites
  // the stored value with NULL.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  // Shared one-column update. Unlike updateUser, it leaves every other column as stored.
  private final SharedSQLiteStatement __preparedStmtOfChangeIsMyFriend;

  // Each adapter and statement is built once per DAO instance, and the methods below reuse them.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // A stored user with the same id is replaced whole, isMyFriend included.
        return "INSERT OR REPLACE INTO `UserInfo` (`id`,`account`,`nickName`,`headUrl`,`remarkName`,`label`,`phone`,`sex`,`isV`,`balance`,`token`,`isMyFriend`,`payPassWord`,`carNumberZ`,`carNumberF`,`groupId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Positions 1 to 16 follow the column list in the INSERT text. Changing one without the
        // other stores values in the wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getHeadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadUrl());
        }
        if (value.getRemarkName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemarkName());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        // The int fields are primitives, so they are bound directly with no null case.
        stmt.bindLong(8, value.getSex());
        stmt.bindLong(9, value.getIsV());
        if (value.getBalance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBalance());
        }
        if (value.getToken() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToken());
        }
        final int _tmp;
        // true binds 1 and false binds 0, the form that the != 0 check in __readUserInfo reads
        // back.
        _tmp = value.isMyFriend() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPayPassWord() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getCarNumberZ() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCarNumberZ());
        }
        if (value.getCarNumberF() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCarNumberF());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGroupId());
        }
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // A null id binds NULL, which matches no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint failure stops this statement and throws. The exception then
        // leaves updateUser before setTransactionSuccessful, so nothing commits.
        return "UPDATE OR ABORT `UserInfo` SET `id` = ?,`account` = ?,`nickName` = ?,`headUrl` = ?,`remarkName` = ?,`label` = ?,`phone` = ?,`sex` = ?,`isV` = ?,`balance` = ?,`token` = ?,`isMyFriend` = ?,`payPassWord` = ?,`carNumberZ` = ?,`carNumberF` = ?,`groupId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getHeadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadUrl());
        }
        if (value.getRemarkName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemarkName());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        stmt.bindLong(8, value.getSex());
        stmt.bindLong(9, value.getIsV());
        if (value.getBalance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBalance());
        }
        if (value.getToken() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToken());
        }
        final int _tmp;
        _tmp = value.isMyFriend() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPayPassWord() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getCarNumberZ() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCarNumberZ());
        }
        if (value.getCarNumberF() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCarNumberF());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGroupId());
        }
        // The WHERE key repeats the id, so an update never moves a row to another id.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
      }
    };
    this.__preparedStmtOfChangeIsMyFriend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE USERINFO Set isMyFriend=?  WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertUserList(List<UserInfo> userInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits in one transaction or not at all.
      __insertionAdapterOfUserInfo.insert(userInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUser(UserInfo... userInfos) {
    // Fails fast when called inside a suspending Room transaction, where this blocking method may
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With zero users this runs an empty transaction. Several users are written in one commit.
      __insertionAdapterOfUserInfo.insert(userInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(UserInfo userInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id has no stored row deletes nothing and raises no error.
      __deletionAdapterOfUserInfo.handle(userInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(UserInfo userInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only an existing row with this id changes. Unlike insertUser, a user not yet stored is not
      // added.
      __updateAdapterOfUserInfo.handle(userInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void changeIsMyFriend(String userId, boolean isMyFriend) {
    __db.assertNotSuspendingTransaction();
    // Bind order follows the SQL text: the flag is parameter 1 and the id is parameter 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeIsMyFriend.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isMyFriend ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null id binds NULL, and id=NULL matches no row, so nothing changes.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // A missing user is left missing. This statement does not create a row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement is returned even when the update
      // throws.
      __preparedStmtOfChangeIsMyFriend.release(_stmt);
    }
  }

  @Override
  public List<UserInfo> getAllContact() {
    // There is no ORDER BY, so contacts come back in SQLite's order. With no friends stored, the
    // result is an empty list.
    final String _sql = "SELECT * FROM USERINFO WHERE isMyFriend=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row gets its own new UserInfo from the helper.
        _result.add(__readUserInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool, so it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public UserInfo queryUserByPhone(String phone) {
    // PHONE names the phone column, because SQLite column names are not case sensitive. Several
    // users with one phone number match here as several rows.
    final String _sql = "SELECT * FROM USERINFO WHERE PHONE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read; no match gives null.
      return _cursor.moveToFirst() ? __readUserInfo(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserInfo queryUserById(String userId) {
    // ID resolves to the id primary key, so at most one row matches.
    final String _sql = "SELECT * FROM USERINFO WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read; no match gives null.
      return _cursor.moveToFirst() ? __readUserInfo(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the row under the cursor. Columns are found by name, so a missing one throws
  // IllegalArgumentException.
  private UserInfo __readUserInfo(Cursor _cursor) {
    // The helper runs once per cursor row, so getAllContact repeats these index lookups on every
    // pass of its loop.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
    final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headUrl");
    final int _cursorIndexOfRemarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkName");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
    final int _cursorIndexOfIsV = CursorUtil.getColumnIndexOrThrow(_cursor, "isV");
    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
    final int _cursorIndexOfIsMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyFriend");
    final int _cursorIndexOfPayPassWord = CursorUtil.getColumnIndexOrThrow(_cursor, "payPassWord");
    final int _cursorIndexOfCarNumberZ = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumberZ");
    final int _cursorIndexOfCarNumberF = CursorUtil.getColumnIndexOrThrow(_cursor, "carNumberF");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
    final UserInfo _item;
    _item = new UserInfo();
    // A NULL text column becomes null, not an empty string. A user stored without a remark name
    // therefore still falls back to the nickname in getShowName.
    _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
    _item.setAccount(_cursor.isNull(_cursorIndexOfAccount) ? null : _cursor.getString(_cursorIndexOfAccount));
    _item.setNickName(_cursor.isNull(_cursorIndexOfNickName) ? null : _cursor.getString(_cursorIndexOfNickName));
    _item.setHeadUrl(_cursor.isNull(_cursorIndexOfHeadUrl) ? null : _cursor.getString(_cursorIndexOfHeadUrl));
    _item.setRemarkName(_cursor.isNull(_cursorIndexOfRemarkName) ? null : _cursor.getString(_cursorIndexOfRemarkName));
    _item.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
    _item.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
    // sex and isV have no null check because their fields are primitive ints.
    _item.setSex(_cursor.getInt(_cursorIndexOfSex));
    _item.setIsV(_cursor.getInt(_cursorIndexOfIsV));
    _item.setBalance(_cursor.isNull(_cursorIndexOfBalance) ? null : _cursor.getString(_cursorIndexOfBalance));
    _item.setToken(_cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken));
    // Any nonzero integer reads as true, matching the 1 or 0 the bind methods write.
    _item.setMyFriend(_cursor.getInt(_cursorIndexOfIsMyFriend) != 0);
    _item.setPayPassWord(_cursor.getInt(_cursorIndexOfPayPassWord) != 0);
    _item.setCarNumberZ(_cursor.isNull(_cursorIndexOfCarNumberZ) ? null : _cursor.getString(_cursorIndexOfCarNumberZ));
    _item.setCarNumberF(_cursor.isNull(_cursorIndexOfCarNumberF) ? null : _cursor.getString(_cursorIndexOfCarNumberF));
    _item.setGroupId(_cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getString(_cursorIndexOfGroupId));
    return _item;
  }

  // No type converters are used: every field maps straight to a SQLite text or integer column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
