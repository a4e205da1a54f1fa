/*
 * Checks the DAOs' queries against the per-user Room database that DbUtil opens, with every test's
 * work running on one background thread. Each test calls DbUtil.INSTANCE.init with an id no other
 * test here uses before calling getInstance. The last test checks that two ids really keep
 * separate data.
 */
package com.quick.im.app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quick.im.app.db.bean.ConversationListBean;
import com.quick.im.app.db.bean.MessageBean;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.db.dao.ConversationListDao;
import com.quick.im.app.db.dao.MessageDao;
import com.quick.im.app.db.dao.UserDao;
import com.quick.im.mvp.model.entity.CollectBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/** The DAOs' SQL on the database DbUtil opens for a user, run off the main thread as the app runs it. */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    /**
     * A single thread keeps each test's steps in order and off the main thread, where Room by
     * default refuses queries.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    /**
     * Blocks until the work ends and rethrows its own failure, so a failed assertion inside
     * reports as itself rather than as an ExecutionException.
     */
    private static void db(Callable<Void> work) throws Throwable {
        try {
            WORKER.submit(work).get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    /**
     * init must come first; getInstance then returns that id's database, which the last test
     * relies on when it switches ids.
     */
    private static MessageDao messages(String uid) {
        DbUtil.INSTANCE.init(uid);
        return DbUtil.INSTANCE.getInstance().messageDao();
    }

    private static MessageBean message(String id, String target, int direction, int status, long time, String content) {
        MessageBean m = new MessageBean();
        m.setMessageId(id);
        m.setTargetId(target);
        m.setDirection(direction);
        m.setMessageStatus(status);
        m.setMsgTime(time);
        m.setContent(content);
        return m;
    }

    private static List<String> ids(List<MessageBean> list) {
        return list.stream().map(MessageBean::getMessageId).collect(Collectors.toList());
    }

    @Test
    public void aChatPageIsTheNewestMessagesOldestFirst() throws Throwable {
        MessageDao dao = messages("1");
        db(() -> {
            dao.insertMessages(Arrays.asList(message("m3", "b", 1, 5, 300, "c"), message("m1", "b", 0, 1, 100, "a"),
                    message("m2", "b", 1, 5, 200, "b"), message("x", "c", 1, 5, 400, "x")));
            // Of b's three messages, the two newest are taken, m3 at 300 and m2 at 200, and they
            // come back oldest first; x belongs to chat c.
            assertEquals(Arrays.asList("m2", "m3"), ids(dao.getMessageBean("b", 2)));
            // Loading messages older than time 300 gives m1 at 100 and m2 at 200, again oldest
            // first, and leaves out m3 itself.
            assertEquals(Arrays.asList("m1", "m2"), ids(dao.loadMoreOldMessages("b", 300, 20)));
            // getFistMessageBean yields the newest message of chat b, m3 at 300.
            assertEquals("m3", dao.getFistMessageBean("b").getMessageId());
            // Deleting by target id leaves chat c's message untouched.
            dao.deleteMessageByTargetId("b");
            assertEquals(Arrays.asList("x"), ids(dao.getMessageBean("c", 20)));
            assertTrue(dao.getMessageBean("b", 20).isEmpty());
            return null;
        });
    }

    @Test
    public void searchFindsAMessageOfTheChatByAWordOfItsText() throws Throwable {
        MessageDao dao = messages("2");
        db(() -> {
            dao.insertMessages(Arrays.asList(message("m1", "b", 0, 1, 100, "see you at the station"),
                    message("m2", "b", 1, 5, 200, "ok"), message("m3", "c", 1, 5, 300, "station")));
            // Only chat b is searched, so m3 in chat c is not found even though its text is that
            // very word.
            assertEquals(Arrays.asList("m1"), ids(dao.searchMessage("b", "station", 20)));
            assertTrue(dao.searchMessage("b", "airport", 20).isEmpty());
            return null;
        });
    }

    @Test
    public void openingAChatMarksItsUnreadMessagesRead() throws Throwable {
        MessageDao dao = messages("3");
        db(() -> {
            dao.insertMessages(Arrays.asList(message("m1", "b", 1, 5, 100, "a"), message("m2", "b", 1, 5, 200, "b"),
                    message("m3", "b", 0, 1, 300, "c"), message("m4", "c", 1, 5, 400, "d")));
            // Only b's messages with direction 1 and status 5 count, which are m1 and m2; m3 has
            // direction 0 and m4 is in chat c.
            assertEquals(2, dao.getUnreadMsg("b"));
            // The first unread message is the oldest one, m1 at 100.
            assertEquals("m1", dao.getFirstUnRead("b").getMessageId());
            // After this update b has nothing unread, while c keeps its one message.
            dao.updateTargetMsgStatus(6, 1, "b");
            assertEquals(0, dao.getUnreadMsg("b"));
            assertEquals(1, dao.getUnreadMsg("c"));
            return null;
        });
    }

    @Test
    public void sentMessagesFollowSendingReceiptsAndReconnects() throws Throwable {
        MessageDao dao = messages("4");
        db(() -> {
            dao.insertMessages(Arrays.asList(message("m1", "b", 0, 0, 100, "a"), message("m2", "b", 0, 0, 200, "b"),
                    message("m3", "b", 1, 0, 300, "c")));
            // All three messages start at status 0; only m1 is moved to 1, by its id.
            dao.updateMsgStatus(1, "m1");
            // The send-fail update turns m2 (direction 0, still at 0) into 2, but leaves m3
            // (direction 1) at 0.
            dao.updateMsgStatusSendFail();
            assertEquals(2, dao.getMessageBeanById("m2").getMessageStatus());
            assertEquals(0, dao.getMessageBeanById("m3").getMessageStatus());
            // Marking b's sent messages read moves m1 from 1 to 6, while m2 stays at 2.
            dao.updateSendMsgStatusRead("b");
            assertEquals(6, dao.getMessageBeanById("m1").getMessageStatus());
            assertEquals(2, dao.getMessageBeanById("m2").getMessageStatus());
            MessageBean edited = dao.getMessageBeanById("m2");
            edited.setContent("recalled");
            // updateMessage rewrites the stored row with the same id, so the new content is read
            // back.
            dao.updateMessage(edited);
            assertEquals("recalled", dao.getMessageBeanById("m2").getContent());
            return null;
        });
    }

    private static ConversationListBean conversation(String target, long lastTime, int unread) {
        ConversationListBean c = new ConversationListBean();
        c.setTargetId(target);
        c.setLastMessageTime(lastTime);
        c.setUnReadCount(unread);
        return c;
    }

    @Test
    public void conversationsListMostRecentFirst() throws Throwable {
        DbUtil.INSTANCE.init("5");
        ConversationListDao dao = DbUtil.INSTANCE.getInstance().conversationListDao();
        db(() -> {
            dao.insertConversation(conversation("a", 100, 0));
            dao.insertConversation(conversation("b", 300, 2));
            dao.insertConversation(conversation("c", 200, 0));
            // Updating a with time 400 and one unread message puts it ahead of b at 300 and c at
            // 200.
            dao.updateConversation(conversation("a", 400, 1));
            List<ConversationListBean> list = dao.getRecentConversationList();
            assertEquals(Arrays.asList("a", "b", "c"), list.stream().map(ConversationListBean::getTargetId).collect(Collectors.toList()));
            assertEquals(1, dao.getConversation("a").getUnReadCount());
            dao.deleteConversation("b");
            assertNull(dao.getConversation("b"));
            // With b deleted, getConversation gives null for it and two rows remain.
            assertEquals(2, dao.getCount());
            return null;
        });
    }

    private static UserInfo user(String id, String name, boolean friend) {
        UserInfo u = new UserInfo();
        u.setId(id);
        u.setNickName(name);
        u.setMyFriend(friend);
        return u;
    }

    @Test
    public void usersAreSavedAndOnlyFriendsAreContacts() throws Throwable {
        DbUtil.INSTANCE.init("6");
        UserDao dao = DbUtil.INSTANCE.getInstance().userDao();
        db(() -> {
            dao.insertUserList(Arrays.asList(user("u1", "Ann", true), user("u2", "Bob", false)));
            // Inserting an id that already exists replaces the row, so u2 becomes Bobby and a
            // friend, which makes two contacts.
            dao.insertUser(user("u2", "Bobby", true));
            assertEquals("Bobby", dao.queryUserById("u2").getNickName());
            assertEquals(2, dao.getAllContact().size());
            // Once u1 is no longer a friend, u2 is the first contact listed.
            dao.changeIsMyFriend("u1", false);
            assertEquals("u2", dao.getAllContact().get(0).getId());
            return null;
        });
    }

    private static CollectBean collect(String id, String url) {
        CollectBean c = new CollectBean();
        c.setId(id);
        c.setUrl(url);
        return c;
    }

    @Test
    public void collectionsAreAddedAndRemoved() throws Throwable {
        DbUtil.INSTANCE.init("7");
        IMDB imdb = DbUtil.INSTANCE.getInstance();
        db(() -> {
            imdb.collectBeanDao().insertCollectBeans(Arrays.asList(collect("1", "http://x/1.png"), collect("2", "http://x/2.png")));
            imdb.collectBeanDao().insertCollectBean(collect("3", "http://x/3.png"));
            imdb.collectBeanDao().deleteCollectBean("2");
            List<CollectBean> all = imdb.collectBeanDao().getAllCollectBean();
            // The urls are sorted before comparing, so the test does not depend on the order
            // getAllCollectBean returns.
            assertEquals(Arrays.asList("http://x/1.png", "http://x/3.png"), all.stream().map(CollectBean::getUrl).sorted().collect(Collectors.toList()));
            return null;
        });
    }

    @Test
    public void eachUserHasTheirOwnDatabase() throws Throwable {
        // All three calls run on the worker, switching the database from id 8 to 9 and back again.
        // m1 is missing under id 9 and is still there under id 8.
        db(() -> {
            messages("8").insertMessage(message("m1", "b", 0, 1, 100, "a"));
            assertNull(messages("9").getMessageBeanById("m1"));
            assertEquals("a", messages("8").getMessageBeanById("m1").getContent());
            return null;
        });
    }
}
