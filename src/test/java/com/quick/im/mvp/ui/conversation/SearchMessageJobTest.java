/*
 * Follows a history search from the chat's title bar, through the detail screen and the search
 * screen, and back into the chat at the hit. Twelve messages are sent: one matches, and eleven
 * come after it, so the search list must hold exactly one item. The jump intent is passed to the
 * open chat through onNewIntent because the chat is singleTask. The reopened page must then start
 * at the hit and go on with the messages sent after it.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivitySearchMessageBinding;
import com.quick.im.databinding.ActivitySingleChatDetailBinding;
import com.quick.im.mvp.ui.activity.SearchMessageActivity;
import com.quick.im.mvp.ui.activity.SingleChatDetailActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.RuntimeEnvironment;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;

public class SearchMessageJobTest extends AppTest {

    @Test
    public void searchOneChatsHistoryAndJumpToTheFoundMessage() throws Exception {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        login(a.account);
        ConversationActivity chat = (ConversationActivity) openChat(b.id).getActivity();
        String apple = b.chat("single_chat", a.id, "apple pie");
        for (int n = 1; n <= 11; n++) {
            // The short sleep gives each message its own send time, so the order after apple pie
            // is fixed and banana split 1 comes directly after it.
            Thread.sleep(5);
            b.chat("single_chat", a.id, "banana split " + n);
        }
        // 12 is apple pie plus eleven bananas; the limit of 20 is above that, so an extra message
        // would fail the count instead of being cut off.
        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 20).size() == 12));

        clickTitleRight(chat.binding.ctvTitle);
        ActivitySingleChatDetailBinding settings = ActivitySingleChatDetailBinding.bind(root(next(SingleChatDetailActivity.class)));
        settings.sivChatFindRecord.performClick();
        ActivitySearchMessageBinding search = ActivitySearchMessageBinding.bind(root(next(SearchMessageActivity.class)));
        search.etSearchUser.setText("apple");
        search.btnSearch.performClick();
        RecyclerView list = search.rvContact;
        // Both the adapter items and the laid-out children must number one, so the click below has
        // a view to land on.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItems().size() == 1 && list.getChildCount() == 1);
        assertEquals("apple pie", ((Message) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItems().get(0)).digest());

        list.getChildAt(0).performClick();
        // Robolectric records started activities instead of launching them, so the jump is read
        // back from the application shadow.
        Intent jump = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(apple, jump.getStringExtra("toFocusMessageId"));
        // ConversationActivity is singleTask: Android hands the jump to the open chat, which refocuses
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, chat.getPackageManager().getActivityInfo(jump.getComponent(), 0).launchMode);
        // The intent goes to the chat that is already open, as the system would deliver it for
        // singleTask, instead of starting a second chat.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(chat, jump);
        assertFalse(chat.isFinishing());
        // the page opens at the found message and goes on with the ones right after it
        ConversationFragment page = (ConversationFragment) chat.getSupportFragmentManager().getFragments().get(0);
        // 11 of the 12 stored messages shows that the page loaded a window starting at the hit,
        // not the whole history.
        waitFor(() -> page.adapter.getItemCount() == 11);
        assertEquals("banana split 1", page.adapter.getItem(page.adapter.getMessagePosition(apple) + 1).message.digest());
    }
}
