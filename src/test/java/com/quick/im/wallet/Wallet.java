package com.quick.im.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ConversationInputPanelBinding;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Steps the wallet tests share: a chat opened as the app opens it, its "+" entries, the pay password dialog. */
public abstract class Wallet extends AppTest {
    public static final String PAY = "123456";

    /** A user with a pay password set on the stand-in. */
    protected static Peer payer(String prefix) {
        Peer p = Peer.create(prefix);
        p.api("/api/appUser/updateUserInfo", "{\"payPassWord\":\"" + PAY + "\"}");
        return p;
    }

    protected static void befriend(Peer a, Peer b) {
        a.api("/api/appUser/applyForFriend", "{\"userId\":\"" + b.id + "\"}");
        b.api("/api/appUser/dealWithForFriend", "{\"userId\":\"" + a.id + "\",\"type\":1}");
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

    /** Taps "+" in the chat and then the entry with that title. */
    protected static void plus(ConversationFragment f, String title) {
        ConversationInputPanelBinding panel = ConversationInputPanelBinding.bind(f.binding.inputPanel);
        panel.extImageView.performClick();
        View[] cell = new View[1];
        waitFor(() -> (cell[0] = find(panel.conversationExtViewPager, title)) != null);
        View v = cell[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    protected static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the latest MaterialDialog's input (if it has one) and presses its positive button. */
    protected static void confirm(String input) {
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        if (input != null) d.getInputEditText().setText(input);
        d.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    protected static void result(Activity from, Activity to) {
        waitFor(from::isFinishing);
        Intent request = from.getIntent();
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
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
