package com.quick.im.wallet;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityManageFundBinding;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.databinding.ItemMoneyRecordBinding;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.activity.ManageFundActivity;
import com.quick.im.mvp.ui.activity.SendRedEnvActivity;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.fragment.MeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps the wallet tests share: a chat opened as the app opens it, the pay password dialog. */
public abstract class Wallet extends AppTest {
    public static final String PAY = "123456";

    /** A user with a pay password set on the stand-in. */
    protected static Peer payer(String prefix) {
        Peer p = Peer.create(prefix);
        p.api("/api/appUser/updateUserInfo", "{\"payPassWord\":\"" + PAY + "\"}");
        return p;
    }

    /** Opens the chat with the intent ConversationListFragment builds (chatType 0 single, 1 group). */
    protected static ConversationFragment chat(String target, int chatType) {
        ConversationActivity a = Robolectric.buildActivity(ConversationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                        .putExtra("user_id_target_id", target).putExtra("chat_type", chatType)).setup().get();
        ConversationFragment[] f = new ConversationFragment[1];
        waitFor(() -> (f[0] = (ConversationFragment) a.getSupportFragmentManager().findFragmentById(R.id.vTO)) != null
                && f[0].conversation != null && f[0].binding != null);
        return f[0];
    }

    /** The red envelope screen as RedEnvelopeExt opens it in a single chat. */
    protected static SendRedEnvActivity single(Peer to) {
        return Robolectric.buildActivity(SendRedEnvActivity.class, new Intent(RuntimeEnvironment.getApplication(), SendRedEnvActivity.class)
                .putExtra("user_id_target_id", to.id).putExtra("event_type_target_key", 1)).setup().get();
    }

    protected static String dialogTitle() {
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString();
    }

    /** Me tab → balance records, as the user goes there. */
    protected static ManageFundActivity fund(MainActivity main) {
        FragmentMeBinding.bind(tab(main, 3, MeFragment.class).getView()).meSivMoneyManage.performClick();
        return next(ManageFundActivity.class);
    }

    /** The rows ManageFundActivity shows, "type amount" each, once it shows that many. */
    protected static List<String> records(ManageFundActivity fund, int count) {
        RecyclerView list = ActivityManageFundBinding.bind(root(fund)).rvFund;
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ItemMoneyRecordBinding row = ItemMoneyRecordBinding.bind(list.getChildAt(i));
            rows.add(row.tvRecordType.getText() + " " + row.tvMoenyAmout.getText());
        }
        return rows;
    }

    /** The view with that id in the newest message's row (scrolls to it; null until it is laid out). */
    protected static View newest(ConversationFragment chat, int id) {
        int last = chat.adapter.getItemCount() - 1;
        RecyclerView.ViewHolder h = chat.binding.msgRecyclerView.findViewHolderForAdapterPosition(last);
        if (h == null) chat.binding.msgRecyclerView.scrollToPosition(last);
        return h == null ? null : h.itemView.findViewById(id);
    }

    /** The newest message the chat shows (null while it shows none). */
    protected static Message last(ConversationFragment f) {
        List<UiMessage> list = f.adapter.getMessages();
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1).message;
    }

    protected static String balance(Peer p) {
        return Peer.s(p.api("/api/appUser/getMyUserInfo", "{}").getAsJsonObject("data"), "balance");
    }

    /** The user's newest balance record. */
    protected static JsonObject lastRecord(Peer p) {
        return p.api("/api/appUser/getBalanceRecords?current=1&size=20", "{}").getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject();
    }
}
