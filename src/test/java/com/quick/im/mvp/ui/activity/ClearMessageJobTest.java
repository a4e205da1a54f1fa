package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityClearMessageBinding;
import com.quick.im.mvp.model.entity.ClearMessageBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class ClearMessageJobTest extends AppTest {

    @Test
    public void clearsOnlyTheChosenConversations() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect(), c = Peer.create("c").connect();
        a.befriend(b);
        a.befriend(c);
        login(a.account);
        b.chat("single_chat", a.id, "from b");
        c.chat("single_chat", a.id, "from c");
        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 10).size() + d.messageDao().getMessageBean(c.id, 10).size()) == 2);

        Robolectric.buildActivity(AccountSettingActivity.class).setup().get().findViewById(R.id.lCY).performClick();
        ActivityClearMessageBinding clear = ActivityClearMessageBinding.bind(root(next(ClearMessageActivity.class)));
        RecyclerView list = clear.cylClearMessage;
        waitFor(() -> list.getChildCount() == 2);
        @SuppressWarnings("unchecked")
        List<ClearMessageBean> rows = ((BaseQuickAdapter<ClearMessageBean, ?>) list.getAdapter()).getItems();
        int row = b.id.equals(rows.get(0).getConvListBean().getTargetId()) ? 0 : 1;
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        clear.tvSelectSure.performClick();

        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 10).isEmpty()));
        assertEquals(1, (int) db(d -> d.messageDao().getMessageBean(c.id, 10).size()));
    }
}
