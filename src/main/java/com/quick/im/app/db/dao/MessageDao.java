/*
 * Declares the Room queries for the MessageBean table. It covers inserts and updates of whole
 * beans, status changes for one message or a whole conversation, counts and lists filtered by
 * status and direction, and paging of a conversation's history. Most reads filter on targetId and
 * sort on msgTime. Each paging query picks its rows in an inner query, then sorts them ascending
 * again, so callers always get the oldest message first.
 */
package com.quick.im.app.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quick.im.app.db.bean.MessageBean;

import java.util.List;

@Dao
public interface MessageDao {

    /**
     * With REPLACE, a bean that collides with a stored row on a unique constraint overwrites that
     * row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessage(MessageBean messageBean);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessages(List<MessageBean> messageBean);

    /**
     * Rows are matched on the bean's primary key; a bean with no stored row changes nothing.
     */
    @Update
    void updateMessage(MessageBean messageBean);

    @Update
    void updateMessages(List<MessageBean> messageBean);

    @Delete
    void deleteMessage(MessageBean messageBean);

    /**
     * Sets the status of one message; an unknown msgId updates no row.
     */
    @Query("UPDATE  MessageBean set messageStatus =:messageStatus WHERE messageId = :msgId")
    void updateMsgStatus(int messageStatus, String msgId);

    /**
     * Only rows of this conversation with direction 0 and status 1 move to status 6; every other
     * status is left as it is.
     */
    @Query("UPDATE  MessageBean set messageStatus =6 WHERE  TARGETID =:targetId and messageStatus ==1 and direction ==0 ")
    void updateSendMsgStatusRead(String targetId);

    /**
     * Applies to every conversation at once: each direction-0 row still at status 0 becomes 2.
     */
    @Query("UPDATE  MessageBean set messageStatus =2 WHERE messageStatus ==0 and direction ==0" )
    void updateMsgStatusSendFail();

    @Query("UPDATE  MessageBean set messageStatus =:messageStatus WHERE TARGETID =:targetId and direction =:direction ")
    void updateTargetMsgStatus(int messageStatus, int direction, String targetId);

    /**
     * Counts rows of one conversation with status 5 and direction 1. This gives the same number as
     * getUnreadMsgCount(5, 1, targetId).
     */
    @Query("SELECT COUNT(*) FROM MessageBean WHERE targetId=:targetId and messageStatus==5 and direction ==1")
    int getUnreadMsg(String targetId);


    /**
     * The inner query takes the newest startLimit rows, and the outer query puts them oldest
     * first. With 100 rows and startLimit 20, it returns rows 81 to 100 in ascending time. A
     * negative LIMIT means no limit in SQLite.
     */
    @Query("SELECT * FROM (SELECT * FROM MessageBean WHERE targetId =:targetId " +
            "ORDER BY msgTime DESC LIMIT :startLimit)" +
            "ORDER BY msgTime ASC")
    List<MessageBean> getMessageBean(String targetId, int startLimit);

    @Query("SELECT * FROM MessageBean WHERE messageId = :msgId" )
    MessageBean getMessageBeanById(String msgId);

    @Query("SELECT * FROM MessageBean WHERE quoteMessageId = :msgId" )
    List<MessageBean> getQuoteInfoList(String msgId);

    /**
     * `%` wraps the search text on both sides, so 'ab' matches 'cabd'. SQLite's LIKE ignores ASCII
     * letter case by default. A `%` or `_` inside target acts as a wildcard.
     */
    @Query("SELECT * FROM (SELECT * FROM MessageBean WHERE targetId =:targetId AND content LIKE '%' || :target || '%' " +
            "ORDER BY msgTime DESC LIMIT :startLimit)" +
            "ORDER BY msgTime ASC")
    List<MessageBean> searchMessage(String targetId, String target, int startLimit);

    //查询TARGETID会话的   状态为messageStatus且跟direction是一样的消息数量
    @Query("SELECT COUNT(*) FROM  MessageBean WHERE messageStatus =:messageStatus and TARGETID =:targetId and direction =:direction")
    int getUnreadMsgCount( int messageStatus, int direction, String targetId);

    //查询TARGETID会话的   未读且跟direction是一样的消息
    @Query("SELECT * FROM  MessageBean WHERE TARGETID =:targetId and direction =:direction and messageStatus==5")
    List<MessageBean> getUnreadMsgs(int direction, String targetId);

    //查询TARGETID会话的   未读且direction为1的   最早的一条消息
    @Query("SELECT * FROM  MessageBean WHERE TARGETID =:targetId and direction =1 and messageStatus==5 ORDER BY msgTime ASC LIMIT 1")
    MessageBean getFirstUnRead(String targetId);

    /**
     * DESC with LIMIT 1 returns the message with the highest msgTime in the conversation, or null
     * when the conversation has none.
     */
    @Query("SELECT * FROM MessageBean WHERE targetId =:targetId ORDER BY msgTime DESC LIMIT 1")
    MessageBean getFistMessageBean(String targetId);

    /**
     * The newest message of the conversation whose type differs from messageType, or null if there
     * is none.
     */
    @Query("SELECT * FROM MessageBean WHERE targetId =:targetId AND type!=:messageType ORDER BY msgTime DESC LIMIT 1")
    MessageBean getFistMessageBeanByNotInType(String targetId,int messageType);

    @Query("DELETE FROM MessageBean WHERE TARGETID =:targetId")
    void deleteMessageByTargetId(String targetId);

    /**
     * Room expands the varargs to one placeholder per id inside IN.
     */
    @Query("DELETE FROM MessageBean WHERE TARGETID IN (:targetId)")
    void deleteMessageByTargetId(String ...targetId);

    /**
     * Removes only messages in this conversation that the user sent or received; the parentheses
     * keep the OR from widening the targetId filter.
     */
    @Query("DELETE FROM MessageBean WHERE TARGETID =:targetId and(fromUserId =:userId or toUserId=:userId)")
    void deleteOutGroupMemberMsg(String targetId, String userId);


    @Query("DELETE FROM MessageBean WHERE messageId =:messageId")
    void deleteMessageByMessageId(String messageId);


    /**
     * Returns the `limit` rows right after the focus time, oldest first. With 50 newer rows and
     * limit 20, rows 1 to 20 after the focus are returned. The focus time itself is excluded.
     */
    @Query("SELECT * FROM (SELECT * FROM MessageBean WHERE TARGETID =:targetId and msgTime > :focusMessageTime " +
            "ORDER BY msgTime ASC LIMIT :limit)" +
            "ORDER BY msgTime ASC")
    List<MessageBean> loadFocusNewMessages(String targetId, long focusMessageTime, int limit);

    /**
     * Both time bounds are exclusive. The newest `limit` rows inside the window are
     * returned, in ascending order.
     */
    @Query("SELECT * FROM (SELECT * FROM MessageBean WHERE TARGETID =:targetId and msgTime > :oldMessageTime and msgTime < :focusMessageTime " +
            "ORDER BY msgTime DESC LIMIT :limit)" +
            "ORDER BY msgTime ASC")
    List<MessageBean> loadFocusOldMessages(String targetId, long oldMessageTime, long focusMessageTime, int limit);

    /**
     * Loads the page before messageTime, which is exclusive: the newest `limit` rows before it,
     * returned in ascending order. With rows at times 1 to 10, messageTime 8 and limit 3, it
     * returns 5, 6 and 7.
     */
    @Query("SELECT * FROM (SELECT * FROM MessageBean WHERE TARGETID =:targetId and msgTime < :messageTime " +
            "ORDER BY msgTime DESC LIMIT :limit)" +
            "ORDER BY msgTime ASC")
    List<MessageBean> loadMoreOldMessages(String targetId, long messageTime, int limit);


}
