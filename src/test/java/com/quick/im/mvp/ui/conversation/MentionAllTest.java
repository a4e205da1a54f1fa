/*
 * Checks that the group's leader can mention everyone. A creates a group with B, so A is its
 * leader. A types "@", taps the picker's first row, and sends a text. B must receive the text
 * prefixed "@所有人 " and an ext whose atlist type is 2.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityGroupMemberSelectBinding;
import com.quick.im.databinding.ConversationInputPanelBinding;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.ui.activity.GroupMemberSelectActivity;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;

/** The group's leader may mention everyone: the picker's first row, sent as mention type 2. */
public class MentionAllTest extends ChatTest {

    @Test
    public void theLeaderMentionsEveryone() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        // The group holds A, who made it, and B. The call returns the group's id in "data".
        String group = a.api("/api/group/createGroup", "{\"userIds\":[\"" + b.id + "\"],\"name\":\"我的群\"}").get("data").getAsString();
        MainActivity main = login(a.account);
        ConversationListFragment list = fragment(main, ConversationListFragment.class);
        b.chat("group_chat", group, "群主好");
        itemView(FragmentConversationListBinding.bind(list.getView()).rvConv, conversation(list, group)).performClick();
        ConversationActivity chatActivity = next(ConversationActivity.class);
        ConversationFragment chat = fragment(chatActivity, ConversationFragment.class);
        // Both the group info and the 2 members must be loaded before "@" can open the picker.
        waitFor(() -> chat.groupInfo != null && chat.groupMembers.size() == 2);

        ConversationInputPanelBinding input = ConversationInputPanelBinding.bind(chat.binding.inputPanel);
        input.editText.setText("@");
        GroupMemberSelectActivity select = next(GroupMemberSelectActivity.class);
        ActivityGroupMemberSelectBinding selectView = ActivityGroupMemberSelectBinding.bind(root(select));
        // The picker must show 2 rows before the first row is tapped.
        waitFor(() -> selectView.rvContact.getAdapter().getItemCount() == 2);
        itemView(selectView.rvContact, 0).performClick();
        // The picker's result is delivered to the chat activity by hand, because Robolectric does
        // not pass it back.
        shadowOf(chatActivity).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        input.editText.append("开会");
        input.sendButton.performClick();

        JsonObject sent = b.await(f -> f.toString().contains("开会")).getAsJsonObject("chatMessage").getAsJsonObject("chatMessageDetail").getAsJsonObject("message");
        assertEquals("@所有人 开会", sent.get("text").getAsString());
        // ext is a JSON string, so it is parsed again before atlist's type is read.
        assertEquals(2, JsonParser.parseString(sent.get("ext").getAsString()).getAsJsonObject().getAsJsonObject("atlist").get("type").getAsInt());
    }
}
