/*
 * Implements the abstract IMDB for Room. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates the schema at version 1 and passes every opened database to the
 * invalidation tracker. createInvalidationTracker names the same six tables, so change observers
 * fire on writes to them. Each DAO accessor builds its instance on first use under a lock on the
 * database object. Table names and column definitions appear in create, validate and tracker code
 * and must stay identical there, or opening fails.
 */
package com.quick.im.app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quick.im.app.db.dao.CollectBeanDao;
import com.quick.im.app.db.dao.CollectBeanDao_Impl;
import com.quick.im.app.db.dao.ConversationListDao;
import com.quick.im.app.db.dao.ConversationListDao_Impl;
import com.quick.im.app.db.dao.GroupDao;
import com.quick.im.app.db.dao.GroupDao_Impl;
import com.quick.im.app.db.dao.GroupMemberDao;
import com.quick.im.app.db.dao.GroupMemberDao_Impl;
import com.quick.im.app.db.dao.MessageDao;
import com.quick.im.app.db.dao.MessageDao_Impl;
import com.quick.im.app.db.dao.UserDao;
import com.quick.im.app.db.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database behind DbUtil: creates and checks the six tables and hands out one instance of
 * each DAO. The hashes are the ones Room 2.6.1 computes for these entities; RoomOpenHelper refuses
 * to open a file of the same version that stores another identity hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IMDB_Impl extends IMDB {
  // Volatile so the unlocked null check in userDao sees a fully constructed DAO that another
  // thread stored.
  private volatile UserDao _userDao;

  // The other five DAO fields play the same role; each stays null until its accessor is first
  // called.
  private volatile MessageDao _messageDao;

  private volatile ConversationListDao _conversationListDao;

  private volatile GroupMemberDao _groupMemberDao;

  private volatile GroupDao _groupDao;

  private volatile CollectBeanDao _collectBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) is the schema version Room compares with the file's stored version. A difference
    // runs the migrations registered on the database builder or, where destructive fallback is
    // allowed, dropAllTables followed by createAllTables. The two strings passed after the
    // delegate are the identity hash and the legacy hash; an existing file passes the check if it
    // stores either one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs for a new file or after a destructive drop; IF NOT EXISTS keeps it harmless when a
        // table is already there. Each NOT NULL here must be notNull true in onValidateSchema, and
        // each key column must have the same position in both places.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` TEXT NOT NULL, `account` TEXT, `nickName` TEXT, `headUrl` TEXT, `remarkName` TEXT, `label` TEXT, `phone` TEXT, `sex` INTEGER NOT NULL, `isV` INTEGER NOT NULL, `balance` TEXT, `token` TEXT, `isMyFriend` INTEGER NOT NULL, `payPassWord` INTEGER NOT NULL, `carNumberZ` TEXT, `carNumberF` TEXT, `groupId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageBean` (`messageId` TEXT NOT NULL, `targetId` TEXT, `fromUserId` TEXT, `toUserId` TEXT, `messageStatus` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `content` TEXT, `type` INTEGER NOT NULL, `msgTime` INTEGER NOT NULL, `realMessage` TEXT, `mentionedType` INTEGER NOT NULL, `mentionedTargets` TEXT, `quoteMessageId` TEXT, `quoteMessageUserId` TEXT, PRIMARY KEY(`messageId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationListBean` (`targetId` TEXT NOT NULL, `chatType` INTEGER NOT NULL, `top` INTEGER NOT NULL, `lastMessage` TEXT, `draft` TEXT, `avoid` INTEGER NOT NULL, `unReadCount` INTEGER NOT NULL, `lastMessageType` INTEGER NOT NULL, `lastMessageTime` INTEGER NOT NULL, `firstUnreadMessageId` TEXT, `insertTime` INTEGER NOT NULL, PRIMARY KEY(`targetId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupInfo` (`id` TEXT NOT NULL, `name` TEXT, `themImg` TEXT, `isLeaderUser` INTEGER NOT NULL, `isAdminUser` INTEGER NOT NULL, `isInvisible` INTEGER NOT NULL, `isSurveillance` INTEGER NOT NULL, `invitationConfirmation` INTEGER NOT NULL, `allowUpload` INTEGER NOT NULL, `owner` TEXT, `announcement` TEXT, `type` TEXT, `memberCount` INTEGER NOT NULL, `isAllowAdmin` INTEGER NOT NULL, `isAllowFriend` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `allowPrivateChat` INTEGER NOT NULL, `userId` TEXT, `leaderUserId` TEXT, `adminUserIds` TEXT, PRIMARY KEY(`id`))");
        // Composite primary key: one row per user per group, so a user can appear in many groups
        // but once in each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupMember` (`userId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `nickName` TEXT, `remarkName` TEXT, `phone` TEXT, `headUrl` TEXT, `account` TEXT, `label` TEXT, `iconUrl` INTEGER NOT NULL, `online` INTEGER NOT NULL, `isLeaderUser` INTEGER NOT NULL, `isAdminUser` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `extra` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`userId`, `groupId`))");
        // CollectBean holds only an id key and a nullable url.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectBean` (`id` TEXT NOT NULL, `url` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that Room checks on every later open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps exactly one row, overwriting any earlier hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '861f25b3072fa9edfa16bff9d1468c41')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs only for destructive migration; every row is lost, and the tables are then created
        // again.
        db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        db.execSQL("DROP TABLE IF EXISTS `MessageBean`");
        db.execSQL("DROP TABLE IF EXISTS `ConversationListBean`");
        db.execSQL("DROP TABLE IF EXISTS `GroupInfo`");
        db.execSQL("DROP TABLE IF EXISTS `GroupMember`");
        db.execSQL("DROP TABLE IF EXISTS `CollectBean`");
        // Read into a local once so the null check and the loop use the same list; the list may be
        // null when the builder added no callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Lets app callbacks react to the wiped data.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Called only for a newly created file, after createAllTables has run.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stored before the tracker and the callbacks run, so both can use the open database
        // through this object.
        mDatabase = db;
        // Sets up Room's change tracking on this connection; without it observers of the six
        // tables would not be told about writes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migrations run; none of these tables is
        // an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
          public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 16 equals UserInfo's column count; the map is keyed by column name, so column
        // order does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(16);
        // Column arguments are name, SQLite type, notNull, position in the primary key (1-based, 0
        // for none), default value and origin; here id is the only key column.
        _columnsUserInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("headUrl", new TableInfo.Column("headUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("remarkName", new TableInfo.Column("remarkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A table on disk that declares sex without NOT NULL fails validation, even though the
        // type matches.
        _columnsUserInfo.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("isV", new TableInfo.Column("isV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("isMyFriend", new TableInfo.Column("isMyFriend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("payPassWord", new TableInfo.Column("payPassWord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("carNumberZ", new TableInfo.Column("carNumberZ", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("carNumberF", new TableInfo.Column("carNumberF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on any of the six tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // Reads the live table's columns, keys and indices from the open database; a table that
        // does not exist reads with no columns, so it fails the comparison.
        final TableInfo _existingUserInfo = TableInfo.read(db, "UserInfo");
        // Any differing column, type, nullability or key position makes this false.
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          // The message names the table and the entity class it maps, followed by both layouts for
          // side-by-side comparison.
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.quick.im.app.db.bean.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Capacity 14 matches MessageBean's columns; messageId is its only key.
        final HashMap<String, TableInfo.Column> _columnsMessageBean = new HashMap<String, TableInfo.Column>(14);
        _columnsMessageBean.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("fromUserId", new TableInfo.Column("fromUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("toUserId", new TableInfo.Column("toUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("messageStatus", new TableInfo.Column("messageStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("msgTime", new TableInfo.Column("msgTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("realMessage", new TableInfo.Column("realMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("mentionedType", new TableInfo.Column("mentionedType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("mentionedTargets", new TableInfo.Column("mentionedTargets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("quoteMessageId", new TableInfo.Column("quoteMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("quoteMessageUserId", new TableInfo.Column("quoteMessageUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageBean = new TableInfo("MessageBean", _columnsMessageBean, _foreignKeysMessageBean, _indicesMessageBean);
        final TableInfo _existingMessageBean = TableInfo.read(db, "MessageBean");
        if (!_infoMessageBean.equals(_existingMessageBean)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageBean(com.quick.im.app.db.bean.MessageBean).\n"
                  + " Expected:\n" + _infoMessageBean + "\n"
                  + " Found:\n" + _existingMessageBean);
        }
        // ConversationListBean is keyed by targetId, so it holds one row per conversation target.
        final HashMap<String, TableInfo.Column> _columnsConversationListBean = new HashMap<String, TableInfo.Column>(11);
        _columnsConversationListBean.put("targetId", new TableInfo.Column("targetId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationListBean.put("chatType", new TableInfo.Column("chatType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationListBean.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationListBean.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationListBean.put("draft", new TableInfo.Column("draft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationListBean.put("avoid", new TableInfo.Column("avoid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationListBean.put("unReadCount", new TableInfo.Column("unReadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationListBean.put("lastMessageType", new TableInfo.Column("lastMessageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationListBean.put("lastMessageTime", new TableInfo.Column("lastMessageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationListBean.put("firstUnreadMessageId", new TableInfo.Column("firstUnreadMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationListBean.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationListBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationListBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationListBean = new TableInfo("ConversationListBean", _columnsConversationListBean, _foreignKeysConversationListBean, _indicesConversationListBean);
        final TableInfo _existingConversationListBean = TableInfo.read(db, "ConversationListBean");
        if (!_infoConversationListBean.equals(_existingConversationListBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationListBean(com.quick.im.app.db.bean.ConversationListBean).\n"
                  + " Expected:\n" + _infoConversationListBean + "\n"
                  + " Found:\n" + _existingConversationListBean);
        }
        // GroupInfo has the most columns, 20, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsGroupInfo = new HashMap<String, TableInfo.Column>(20);
        _columnsGroupInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("themImg", new TableInfo.Column("themImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isLeaderUser", new TableInfo.Column("isLeaderUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isAdminUser", new TableInfo.Column("isAdminUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isInvisible", new TableInfo.Column("isInvisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isSurveillance", new TableInfo.Column("isSurveillance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("invitationConfirmation", new TableInfo.Column("invitationConfirmation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("allowUpload", new TableInfo.Column("allowUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("announcement", new TableInfo.Column("announcement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is TEXT here but INTEGER in MessageBean and GroupMember; each table is checked on
        // its own.
        _columnsGroupInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isAllowAdmin", new TableInfo.Column("isAllowAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isAllowFriend", new TableInfo.Column("isAllowFriend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isMuted", new TableInfo.Column("isMuted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("allowPrivateChat", new TableInfo.Column("allowPrivateChat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("leaderUserId", new TableInfo.Column("leaderUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("adminUserIds", new TableInfo.Column("adminUserIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupInfo = new TableInfo("GroupInfo", _columnsGroupInfo, _foreignKeysGroupInfo, _indicesGroupInfo);
        final TableInfo _existingGroupInfo = TableInfo.read(db, "GroupInfo");
        if (!_infoGroupInfo.equals(_existingGroupInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupInfo(com.quick.im.mvp.ui.conversation.message.model.GroupInfo).\n"
                  + " Expected:\n" + _infoGroupInfo + "\n"
                  + " Found:\n" + _existingGroupInfo);
        }
        // userId and groupId carry key positions 1 and 2, matching the order in the CREATE
        // statement's PRIMARY KEY(userId, groupId).
        final HashMap<String, TableInfo.Column> _columnsGroupMember = new HashMap<String, TableInfo.Column>(16);
        _columnsGroupMember.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("remarkName", new TableInfo.Column("remarkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("headUrl", new TableInfo.Column("headUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("iconUrl", new TableInfo.Column("iconUrl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("isLeaderUser", new TableInfo.Column("isLeaderUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("isAdminUser", new TableInfo.Column("isAdminUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("isMuted", new TableInfo.Column("isMuted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupMember = new TableInfo("GroupMember", _columnsGroupMember, _foreignKeysGroupMember, _indicesGroupMember);
        final TableInfo _existingGroupMember = TableInfo.read(db, "GroupMember");
        if (!_infoGroupMember.equals(_existingGroupMember)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupMember(com.quick.im.mvp.ui.conversation.message.model.GroupMember).\n"
                  + " Expected:\n" + _infoGroupMember + "\n"
                  + " Found:\n" + _existingGroupMember);
        }
        // Capacity 2 for CollectBean's id and url, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsCollectBean = new HashMap<String, TableInfo.Column>(2);
        _columnsCollectBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBean.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectBean = new TableInfo("CollectBean", _columnsCollectBean, _foreignKeysCollectBean, _indicesCollectBean);
        final TableInfo _existingCollectBean = TableInfo.read(db, "CollectBean");
        if (!_infoCollectBean.equals(_existingCollectBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectBean(com.quick.im.mvp.model.entity.CollectBean).\n"
                  + " Expected:\n" + _infoCollectBean + "\n"
                  + " Found:\n" + _existingCollectBean);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "861f25b3072fa9edfa16bff9d1468c41", "220f72dadd9655a5d97a4ab2acb76fc1");
    // Passes the database name to the helper; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration, so the SQLite implementation is chosen
    // there.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly, because observers register by table name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfo","MessageBean","ConversationListBean","GroupInfo","GroupMember","CollectBean");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may itself create or migrate the file on first use.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes commit together or not at all.
      super.beginTransaction();
      // Order is free because no foreign keys link the tables; the tables themselves remain, only
      // their rows go.
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `MessageBean`");
      _db.execSQL("DELETE FROM `ConversationListBean`");
      _db.execSQL("DELETE FROM `GroupInfo`");
      _db.execSQL("DELETE FROM `GroupMember`");
      _db.execSQL("DELETE FROM `CollectBean`");
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached, otherwise rolls back.
      super.endTransaction();
      // Forces write-ahead log content into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs; Room checks that
    // each one is supplied on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationListDao.class, ConversationListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupMemberDao.class, GroupMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectBeanDao.class, CollectBeanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: version 1 has no auto migrations.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    // Fast path without locking once the DAO exists.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on the database object; the second check keeps two racing threads from each creating
      // a UserDao_Impl.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        // Returned inside the lock so the caller gets the instance that was stored.
        return _userDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    // Same double-checked pattern as userDao.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      // All six accessors share this lock, so first calls to different DAOs briefly wait for one
      // another.
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public ConversationListDao conversationListDao() {
    if (_conversationListDao != null) {
      return _conversationListDao;
    } else {
      synchronized(this) {
        if(_conversationListDao == null) {
          // Created at most once per database instance.
          _conversationListDao = new ConversationListDao_Impl(this);
        }
        return _conversationListDao;
      }
    }
  }

  @Override
  public GroupMemberDao groupMemberDao() {
    if (_groupMemberDao != null) {
      return _groupMemberDao;
    } else {
      synchronized(this) {
        if(_groupMemberDao == null) {
          // Same lazy creation; the instance is bound to this database.
          _groupMemberDao = new GroupMemberDao_Impl(this);
        }
        return _groupMemberDao;
      }
    }
  }

  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          // Same lazy creation as the other accessors.
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public CollectBeanDao collectBeanDao() {
    if (_collectBeanDao != null) {
      return _collectBeanDao;
    } else {
      synchronized(this) {
        if(_collectBeanDao == null) {
          // Last of the six accessors, with the same locking and the same single instance.
          _collectBeanDao = new CollectBeanDao_Impl(this);
        }
        return _collectBeanDao;
      }
    }
  }
}
