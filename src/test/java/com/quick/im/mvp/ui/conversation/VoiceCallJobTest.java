package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.app.db.bean.MessageBean;
import com.quick.im.mvp.ui.conversation.ext.VoipExt;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

public class VoiceCallJobTest extends AppTest {

    @Test
    public void aVoiceCallOnTheCallKitLeavesItsCallRecordsInTheChat() {
        Peer a = Peer.create("a"), b = Peer.create("b");
        a.befriend(b);
        login(a.account);
        ConversationFragment chat = openChat(b.id);
        MediaSteps.tapExt(chat, new VoipExt().title(chat.getContext()));
        waitFor(() -> clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "语音通话"));

        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 10)).size() == 2);
        List<String> records = db(d -> d.messageDao().getMessageBean(b.id, 10)).stream()
                .map(MessageBean::getContent).collect(Collectors.toList());
        assertEquals(List.of("您发起了通话请求", "通话结束 " + com.quick.im.app.utils.TimeUtils.getRealSecond(0)), records);
    }
}
