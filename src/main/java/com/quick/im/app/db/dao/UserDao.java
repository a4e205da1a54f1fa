/*
 * Declares Room access to the USERINFO table. Inserts replace rows on a key conflict, a UserInfo
 * can be updated or deleted, and lookups go by phone or id. getAllContact returns only rows whose
 * isMyFriend flag is 1.
 */
package com.quick.im.app.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quick.im.app.db.bean.UserInfo;

import java.util.List;

@Dao
public interface UserDao {


    @Update
    void updateUser(UserInfo userInfos);

    //插入多个好友到联系人表
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserList(List<UserInfo> userInfos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(UserInfo... userInfos);

    @Delete
    void deleteUser(UserInfo userInfos);

    @Query("SELECT * FROM USERINFO WHERE isMyFriend=1")
    List<UserInfo> getAllContact();


    /**
     * Returns null when no row matches. If several rows share a phone, only one of them is
     * returned.
     */
    @Query("SELECT * FROM USERINFO WHERE PHONE = :phone")
    UserInfo queryUserByPhone(String phone);

    @Query("SELECT * FROM USERINFO WHERE ID = :userId")
    UserInfo queryUserById(String userId);

    /**
     * Room binds the boolean as 1 or 0, which matches the isMyFriend=1 test in getAllContact.
     */
    @Query("UPDATE USERINFO Set isMyFriend=:isMyFriend  WHERE id=:userId")
    void changeIsMyFriend(String userId, boolean isMyFriend);


}
