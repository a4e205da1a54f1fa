/*
 * Starts a chat from a friend's contact page. It checks that ConversationActivity opens for amy as
 * chat type 0 and that the database holds a conversation row for amy.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityContactDetailBinding;
import com.quick.im.mvp.ui.conversation.ConversationActivity;

import org.junit.Test;

public class StartChatJobTest extends AppTest {

    @Test
    public void startingAChatWithAFriendSavesTheConversationAndOpensIt() {
        Peer me = Peer.create("me"), amy = Peer.create("amy");
        amy.befriend(me);
        ActivityContactDetailBinding.bind(root(ContactDetailJobTest.openFriend(login(me.account)))).btnStartConversation.performClick();
        ConversationActivity chat = next(ConversationActivity.class);
        assertEquals(amy.id, chat.getIntent().getStringExtra("user_id_target_id"));
        // The default of -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(0, chat.getIntent().getIntExtra("chat_type", -1));
        // The row is checked in the database, not only on screen.
        assertNotNull(db(d -> d.conversationListDao().getConversation(amy.id)));
    }
}
