/*
 * Sets the text keywords "坏蛋,笨" in the cached global settings before logging in, then sends a text
 * from A's chat with B and reads what B receives. The settings are written between the splash and
 * the login tap, so the app already holds them when the chat sends.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;

import com.quick.im.Peer;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.databinding.ActivityLoginBinding;
import com.quick.im.databinding.ConversationInputPanelBinding;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.model.entity.GlobalCacheInfo;
import com.quick.im.mvp.ui.activity.LoginActivity;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.activity.SplashActivity;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The settings' text keywords are masked in a sent text, each occurrence by one "*". */
public class KeywordMaskTest extends ChatTest {

    @Test
    public void keywordsOfTheSettingsAreMaskedInASentText() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityLoginBinding login = ActivityLoginBinding.bind(root(next(LoginActivity.class)));
        // The cached settings are changed and saved before tvLogin is tapped.
        GlobalCacheInfo settings = TabUtils.getLocalGlobalCacheInfo();
        settings.setTextKeyWord("坏蛋,笨");
        SpUtil.putGlobalCacheInfo(settings);
        login.edAccount.setText(a.account);
        login.edPwd.setText(PASSWORD);
        login.tvLogin.performClick();
        MainActivity main = next(MainActivity.class);

        b.chat("single_chat", a.id, "嗨");
        ConversationListFragment list = fragment(main, ConversationListFragment.class);
        itemView(FragmentConversationListBinding.bind(list.getView()).rvConv, conversation(list, b.id)).performClick();
        ConversationFragment chat = fragment(next(ConversationActivity.class), ConversationFragment.class);
        ConversationInputPanelBinding input = ConversationInputPanelBinding.bind(chat.binding.inputPanel);
        // The text holds one "坏蛋" and two "笨" in a row.
        input.editText.setText("你这个坏蛋真笨笨");
        input.sendButton.performClick();
        String text = b.await(f -> f.has("chatMessage") && f.toString().contains("你这个")).getAsJsonObject("chatMessage")
                .getAsJsonObject("chatMessageDetail").getAsJsonObject("message").get("text").getAsString();
        // Each occurrence becomes exactly one "*", whatever its length. "坏蛋" becomes "*" and "笨笨"
        // becomes "**", giving "你这个*真**".
        assertEquals("你这个*真**", text);
    }
}
