/*
 * A opens a group created by B, quotes B's first text, mentions B through the member picker that
 * an "@" opens, and sends a text. The test then checks the frame C receives and A's own row. The
 * picker runs as a separate activity, and its result is handed back to the chat activity by hand
 * before the text is finished and sent. Lastly, tapping the quote in A's row must bring the quoted
 * row into view with a highlight.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityGroupMemberSelectBinding;
import com.quick.im.databinding.ConversationInputPanelBinding;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.ui.activity.GroupMemberSelectActivity;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.adapter.ContactSelectListAdapter;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;

/** In a group: A quotes B's message, picks B after "@" and sends; B and C get the text with the mention and the quote. */
public class GroupChatJobTest extends ChatTest {

    @Test
    public void aQuotesAndMentionsBInTheGroup() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect(), c = Peer.create("c").connect();
        b.befriend(a, c);
        // The group holds B, A and C. The call returns the new group's id in "data".
        String group = b.api("/api/group/createGroup", "{\"userIds\":[\"" + a.id + "\",\"" + c.id + "\"],\"name\":\"测试群\"}").get("data").getAsString();
        MainActivity main = login(a.account);
        ConversationListFragment list = fragment(main, ConversationListFragment.class);
        b.chat("group_chat", group, "大家好");
        itemView(FragmentConversationListBinding.bind(list.getView()).rvConv, conversation(list, group)).performClick();
        ConversationActivity chatActivity = next(ConversationActivity.class);
        ConversationFragment chat = fragment(chatActivity, ConversationFragment.class);
        // The member count of 3 (B, A and C) must be loaded before the "@" picker can offer B.
        waitFor(() -> row(chat, "大家好") != null && chat.groupMembers.size() == 3);
        String quoted = row(chat, "大家好").message.messageUid;
        menu(chat, row(chat, "大家好"), "引用");

        ConversationInputPanelBinding input = ConversationInputPanelBinding.bind(chat.binding.inputPanel);
        // Typing "@" alone opens GroupMemberSelectActivity.
        input.editText.setText("@");
        GroupMemberSelectActivity select = next(GroupMemberSelectActivity.class);
        ActivityGroupMemberSelectBinding selectView = ActivityGroupMemberSelectBinding.bind(root(select));
        ContactSelectListAdapter members = (ContactSelectListAdapter) selectView.rvContact.getAdapter();
        int[] at = {-1};
        // The loop scans all rows and keeps the last one whose user id is B's. Rows without user
        // info are skipped.
        waitFor(() -> {
            for (int i = 0; i < members.getItemCount(); i++) {
                if (members.getItem(i).getUserInfo() != null && b.id.equals(members.getItem(i).getUserInfo().getId())) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        itemView(selectView.rvContact, at[0]).performClick();
        // Robolectric does not pass the picker's result back by itself, so the picker's result
        // code and intent are delivered to the chat activity here.
        shadowOf(chatActivity).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        input.editText.append("收到");
        input.sendButton.performClick();

        JsonObject sent = c.await(f -> f.toString().contains("收到")).getAsJsonObject("chatMessage").getAsJsonObject("chatMessageDetail").getAsJsonObject("message");
        // Picking B inserts "@" plus B's account and a space, and the typed text follows. For
        // example, account "b" gives "@b 收到".
        assertEquals("@" + b.account + " 收到", sent.get("text").getAsString());
        // ext arrives as a string holding JSON, so it is parsed a second time to reach atlist and
        // quoteInfo.
        JsonObject ext = JsonParser.parseString(sent.get("ext").getAsString()).getAsJsonObject();
        assertEquals(b.id, ext.getAsJsonObject("atlist").getAsJsonArray("userIdList").get(0).getAsString());
        assertEquals(quoted, ext.getAsJsonObject("quoteInfo").get("messageUid").getAsString());
        assertTrue(b.await(f -> f.toString().contains("收到")) != null);

        String mine = "@" + b.account + " 收到";
        waitFor(() -> row(chat, mine) != null);
        // In A's own row, the quote view shows the quoted sender's account, a colon and the quoted
        // text.
        TextView ref = rowView(chat, row(chat, mine).message.messageId).findViewById(R.id.tOS);
        assertEquals(b.account + ": 大家好", ref.getText().toString());
        ref.performClick();
        // Tapping the quote must finish any refresh, place the quoted message in the adapter and
        // give its row a ColorDrawable background of exactly 0x40FFB300.
        waitFor(() -> !chat.binding.swipeRefreshLayout.isRefreshing() && chat.adapter.getMessagePosition(quoted) != -1
                && rowView(chat, quoted).getBackground() instanceof ColorDrawable
                && ((ColorDrawable) rowView(chat, quoted).getBackground()).getColor() == 0x40FFB300);
    }
}
