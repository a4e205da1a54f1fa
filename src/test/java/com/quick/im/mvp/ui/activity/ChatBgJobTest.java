/*
 * Picks a chat background colour in the settings and checks that a chat then uses it. The settings
 * screen is built directly, and the background row is clicked by its view id. The test waits for
 * the grid to hold 6 items and picks the item at position 1. It then opens a chat with B and
 * compares the chat root's background colour with the expected colour resource.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityChatBgBinding;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChatBgJobTest extends AppTest {

    @Test
    public void aChosenColourBecomesTheBackgroundOfChats() {
        Peer a = Peer.create("a"), b = Peer.create("b");
        // The chat opened later is with B, so A and B are made friends first.
        a.befriend(b);
        login(a.account);
        Robolectric.buildActivity(AccountSettingActivity.class).setup().get().findViewById(R.id.pBE).performClick();
        RecyclerView grid = ActivityChatBgBinding.bind(root(next(ChatBgActivity.class))).rvBg;
        // The grid fills asynchronously, so the click waits until all 6 items are laid out.
        waitFor(() -> grid.getChildCount() == 6);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // the first colour

        ConversationFragment chat = openChat(b.id);
        // The background must be a plain ColorDrawable. Any other drawable fails the cast.
        assertEquals(chat.getResources().getColor(R.color.q1W),
                ((ColorDrawable) chat.binding.rootLinearLayout.getBackground()).getColor());
    }
}
