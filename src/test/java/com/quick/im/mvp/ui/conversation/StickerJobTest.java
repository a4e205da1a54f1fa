/*
 * Takes an image message from the peer, favours it from the row's menu, sends it back from the
 * favourites page of the emotion panel, and deletes it there with a long press. The image arrives
 * as a hand-built socket frame whose ext is an escaped JSON string. That ext points at a URL taken
 * from the server's own response. Each step is checked on the server side: the favourites through
 * the collection API, and the sticker send through the frame the peer receives.
 */
package com.quick.im.mvp.ui.conversation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.quick.emojilibrary.EmotionLayout;
import com.quick.im.Peer;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.conversation.message.model.ImageMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;

/** A favours B's picture, sends it back from the sticker panel, and removes it from the favourites. */
public class StickerJobTest extends ChatTest {

    @Test
    public void aFavouredPictureIsSentAsAStickerAndRemoved() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        MainActivity main = login(a.account);
        // The image URL comes from the server's advertising response, so the favoured picture
        // points at a file the server returned.
        String url = b.api("/api/activity/getActivityAdvertising", "{}").getAsJsonObject("data").get("imgUrl").getAsString();
        // The frame is written by hand because ext must be a JSON string nested inside the JSON,
        // which is why its quotes are escaped twice.
        b.send("{\"messageId\":\"peer_img\",\"token\":\"" + b.token + "\",\"command\":\"chat\",\"chatMessage\":{\"chatType\":\"single_chat\",\"time\":"
                + System.currentTimeMillis() + ",\"chatMessageDetail\":{\"fromUser\":\"" + b.id + "\",\"toUserOrGroupId\":\"" + a.id
                + "\",\"status\":0,\"message\":{\"messageId\":\"peer_img\",\"nickName\":\"" + b.account + "\",\"ext\":\"{\\\"remotePath\\\":\\\"" + url
                + "\\\",\\\"width\\\":100,\\\"height\\\":100}\",\"type\":\"image\",\"msgType\":1}}}}");
        ConversationListFragment list = fragment(main, ConversationListFragment.class);
        itemView(FragmentConversationListBinding.bind(list.getView()).rvConv, conversation(list, b.id)).performClick();
        ConversationFragment chat = fragment(next(ConversationActivity.class), ConversationFragment.class);
        // A one-slot array lets the lambda hand out the row it found; if there are several image
        // rows, the last one wins.
        UiMessage[] picture = new UiMessage[1];
        waitFor(() -> {
            for (UiMessage m : chat.adapter.getMessages()) {
                if (m.message.content instanceof ImageMessageContent) {
                    picture[0] = m;
                }
            }
            return picture[0] != null;
        });
        menu(chat, picture[0], "收藏");
        // The favourite is confirmed through the server's list before the panel is inspected.
        waitFor(() -> a.api("/api/collection/get", "{}").getAsJsonArray("data").size() == 1);

        EmotionLayout emotions = chat.binding.inputPanel.emotionLayout;
        // The emotion pager reaches two pages once the favourite has loaded, and the grid at index
        // 1 is the one used below.
        waitFor(() -> emotions.adapter.getCount() == 2);
        GridView stickers = (GridView) emotions.adapter.instantiateItem(new FrameLayout(chat.getContext()), 1);
        // The cell is built directly from the grid's adapter; position 0 is the one favoured
        // picture.
        View sticker = stickers.getAdapter().getView(0, null, stickers);
        sticker.performClick();
        // The frame the peer gets must carry the same URL as the favoured picture.
        b.await(f -> f.toString().contains("\"msgType\":1") && f.toString().contains(url));

        // The long press starts the removal, which also asks for confirmation; the server's list
        // must then drop to empty.
        sticker.performLongClick();
        confirm(null);
        waitFor(() -> a.api("/api/collection/get", "{}").getAsJsonArray("data").size() == 0);
    }
}
