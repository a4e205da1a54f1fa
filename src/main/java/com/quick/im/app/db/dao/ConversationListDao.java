/*
 * Declares the Room operations on stored conversation rows: an insert and an update that replace
 * on conflict, three full-table reads that differ only in ordering, a lookup by target id, a
 * count, and a batch delete.
 */
package com.quick.im.app.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quick.im.app.db.bean.ConversationListBean;

import java.util.List;

@Dao
public interface ConversationListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConversation(ConversationListBean bean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateConversation(ConversationListBean bean);

    /**
     * Largest insertTime comes first. getRecentConversationList orders by lastMessageTime instead,
     * and getAllConversationListBean has no ORDER BY.
     */
    @Query("SELECT * FROM CONVERSATIONLISTBEAN  ORDER BY insertTime DESC")
    List<ConversationListBean> getConversationList();

    @Query("SELECT * FROM CONVERSATIONLISTBEAN  ORDER BY lastMessageTime DESC")
    List<ConversationListBean> getRecentConversationList();

    @Query("SELECT * FROM CONVERSATIONLISTBEAN")
    List<ConversationListBean> getAllConversationListBean();

    @Query("SELECT * FROM CONVERSATIONLISTBEAN WHERE targetId= :targetID")
    ConversationListBean getConversation(String targetID);

    @Query("SELECT COUNT(*) FROM CONVERSATIONLISTBEAN")
    int getCount();

    /**
     * The varargs expand into the IN list, so one call removes the rows for every target id given.
     * Ids with no row are skipped without error.
     */
    @Query("DELETE FROM CONVERSATIONLISTBEAN WHERE targetId IN (:targetID)")
    void deleteConversation(String... targetID);
}
