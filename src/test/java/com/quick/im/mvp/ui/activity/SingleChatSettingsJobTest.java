package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivitySingleChatDetailBinding;
import com.quick.im.mvp.ui.conversation.ConversationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SingleChatSettingsJobTest extends AppTest {

    @Test
    public void muteAndClearTheHistoryOfAChatFromItsSettings() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        login(a.account);
        ConversationActivity chat = (ConversationActivity) openChat(b.id).getActivity();

        clickTitleRight(chat.binding.ctvTitle);
        ActivitySingleChatDetailBinding settings = ActivitySingleChatDetailBinding.bind(root(next(SingleChatDetailActivity.class)));
        settings.sivChatNoNotifi.performClick();
        waitFor(() -> db(d -> d.conversationListDao().getConversation(b.id).isAvoid()));
        b.chat("single_chat", a.id, "hello a");
        waitFor(() -> !db(d -> d.messageDao().getMessageBean(b.id, 10).isEmpty()));

        settings.sivChatClearMsg.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 10).isEmpty()));
        assertTrue(db(d -> d.conversationListDao().getConversation(b.id).isAvoid()));
    }
}
