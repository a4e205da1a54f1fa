/*
 * Declares Room operations on GroupInfo: update, delete, and replace-on-conflict inserts of one or
 * many groups. It also declares queries for all groups or one group by ID.
 */
package com.quick.im.app.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;

import java.util.List;

@Dao
public interface GroupDao {
    //更新群信息
    @Update
    void updateGroupInfo(GroupInfo groupInfo);

    @Delete
    void deleteGroup(GroupInfo groupInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGroups(List<GroupInfo> groupInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGroup(GroupInfo... groupInfo);

    @Query("SELECT * FROM GROUPINFO")
    List<GroupInfo> queryAllGroupInfo();

    /**
     * Returns null when no row has the given ID.
     */
    @Query("SELECT * FROM GROUPINFO WHERE ID=:groupId")
    GroupInfo queryGroupInfo(String groupId);
}
