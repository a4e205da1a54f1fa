/*
 * Declares the Room operations on GroupMember rows: inserts that replace on conflict, update and
 * delete by entity, and lookups of one member by user and group or of all members of a group.
 */
package com.quick.im.app.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quick.im.mvp.ui.conversation.message.model.GroupMember;

import java.util.List;

@Dao
public interface GroupMemberDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGroupMember(GroupMember... groupMember);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGroupMember(List<GroupMember> groupMember);

    @Update
    void updateGroupInfo(GroupMember... groupMember);

    @Delete
    void deleteGroup(GroupMember... groupMember);

    /**
     * Returns a single GroupMember: if several rows match only one comes back, and if none matches
     * the result is null.
     */
    @Query("SELECT * FROM GROUPMEMBER WHERE userId=:userId and groupId=:groupId")
    GroupMember queryGroupMember(String userId, String groupId);

    @Query("SELECT * FROM GROUPMEMBER WHERE groupId=:groupId")
    List<GroupMember> queryAllGroupMember(String groupId);
}
