package com.quick.im.group;

import static org.junit.Assert.assertEquals;

import com.quick.im.Peer;
import com.quick.im.mvp.ui.conversation.ConversationActivity;

import org.junit.Test;

/** A's groups, the one A leads and the one B added A to, are listed under Contacts; a tap opens its chat. */
public class MyGroupsJobTest extends GroupTestBase {

    @Test
    public void aBrowsesItsGroupsAndOpensOne() {
        Peer a = Peer.create("a"), b = Peer.create("b");
        group(a, "Work", b);
        String family = group(b, "Family", a);
        group(b, "Others", Peer.create("c"));
        ConversationActivity chat = openChat(login(a.account), "Family");
        assertEquals(family, chat.getIntent().getStringExtra("user_id_target_id"));
        assertEquals(1, chat.getIntent().getIntExtra("chat_type", -1));
    }
}
