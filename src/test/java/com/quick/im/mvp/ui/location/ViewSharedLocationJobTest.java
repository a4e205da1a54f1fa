/*
 * B is connected live and sends A a single-chat message of type 8 whose extra JSON carries a
 * location. A logs in only afterwards, so the message reaches A through the app's loading after
 * login. Tapping the message's view must start MyLocationShowActivity with the place name as its
 * title and the address as its message.
 */
package com.quick.im.mvp.ui.location;

import static org.junit.Assert.assertEquals;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityMyLocationShowBinding;
import com.quick.im.mvp.ui.conversation.ChatTest;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;

/** Tapping a received location in the chat opens it on the map screen. */
public class ViewSharedLocationJobTest extends ChatTest {

    @Test
    public void aReceivedLocationOpensOnTheMapScreen() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        String id = b.message("single_chat", a.id, 8, "人民广场",
                "{\"location\":{\"latitude\":31.23,\"longitude\":121.47,\"name\":\"人民广场\",\"address\":\"上海市黄浦区\"}}");
        login(a.account);
        // The row must be in the local database before the chat is opened.
        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 10)).size() == 1);
        ConversationFragment chat = openChat(b.id);
        // getMessagePosition gives a negative value until the adapter holds the message with this
        // id.
        waitFor(() -> chat.adapter.getMessagePosition(id) >= 0);
        rowView(chat, id).findViewById(R.id.qPG).performClick();

        ActivityMyLocationShowBinding show = ActivityMyLocationShowBinding.bind(root(next(MyLocationShowActivity.class)));
        assertEquals("人民广场", show.tvTitle.getText().toString());
        assertEquals("上海市黄浦区", show.tvMessage.getText().toString());
    }
}
