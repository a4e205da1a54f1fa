/*
 * Declares the Room schema for the six entity tables listed in the annotation and exposes one DAO
 * accessor per area; Room generates the implementation that DbUtil builds, and callers reach each
 * DAO through that instance.
 */
package com.quick.im.app.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.quick.im.app.db.bean.ConversationListBean;
import com.quick.im.app.db.bean.MessageBean;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.db.dao.CollectBeanDao;
import com.quick.im.app.db.dao.ConversationListDao;
import com.quick.im.app.db.dao.GroupDao;
import com.quick.im.app.db.dao.GroupMemberDao;
import com.quick.im.app.db.dao.MessageDao;
import com.quick.im.app.db.dao.UserDao;
import com.quick.im.mvp.model.entity.CollectBean;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;

@Database(entities = {
        UserInfo.class,
        MessageBean.class,
        ConversationListBean.class,
        GroupInfo.class,
        GroupMember.class,
        CollectBean.class,
}, version = IMDB.DB_VERSION, exportSchema = false)
public abstract class IMDB extends RoomDatabase {
    // Room checks this number against the stored schema; since DbUtil builds with
    // fallbackToDestructiveMigration and no migrations, raising it after an entity change drops
    // every table and its data instead of migrating.
    public static final int DB_VERSION = 1;

    public abstract UserDao userDao();

    public abstract MessageDao messageDao();

    public abstract ConversationListDao conversationListDao();

    public abstract GroupMemberDao groupMemberDao();

    public abstract GroupDao groupDao();

    public abstract CollectBeanDao collectBeanDao();

}
