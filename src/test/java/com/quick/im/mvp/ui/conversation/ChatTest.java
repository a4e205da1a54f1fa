package com.quick.im.mvp.ui.conversation;


import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Helpers of the chat tests: friends over the API the app uses, the screens' fragments, rows and menus. */
public abstract class ChatTest extends AppTest {

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lets the app's delayed work (the list's batched refresh) run. */
    protected static void later() {
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
    }

    /** Position of the conversation with this target in the list, once the list shows it. */
    protected static int conversation(ConversationListFragment list, String targetId) {
        int[] at = {-1};
        waitFor(() -> {
            later();
            List<ConversationInfo> items = list.getConvListBeans();
            for (int i = 0; i < items.size(); i++) {
                if (targetId.equals(items.get(i).getTargetId())) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        return at[0];
    }

    /** The conversation with this target as the list shows it, or null. */
    protected static ConversationInfo listed(ConversationListFragment list, String targetId) {
        later();
        for (ConversationInfo info : list.getConvListBeans()) {
            if (targetId.equals(info.getTargetId())) {
                return info;
            }
        }
        return null;
    }

    /** The row of the chat whose message shows this text (digest), or null. */
    protected static UiMessage row(ConversationFragment chat, String digest) {
        for (UiMessage m : chat.adapter.getMessages()) {
            if (m != null && digest.equals(m.message.digest())) {
                return m;
            }
        }
        return null;
    }

    /** The item view of the row at this position, laid out in the chat's list. */
    protected static View itemView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The laid-out row of the message with this id. */
    protected static View rowView(ConversationFragment chat, String messageId) {
        return itemView(chat.binding.msgRecyclerView, chat.adapter.getMessagePosition(messageId));
    }

    /** The content view of a message row (the part a user touches). */
    protected static View content(ConversationFragment chat, UiMessage message) {
        return longClickable(rowView(chat, message.message.messageId));
    }

    private static View longClickable(View view) {
        if (view.isLongClickable() && view.getId() != R.id.hRS) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = longClickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Long-presses a message and picks an item of its menu. */
    protected static void menu(ConversationFragment chat, UiMessage message, String title) {
        content(chat, message).performLongClick();
        pick(title);
    }

    /** Picks the item with this title in the list dialog shown last, as a user taps it. */
    protected static void pick(String title) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        int at = dialog.getItems().indexOf(title);
        if (at < 0) {
            throw new AssertionError("no menu item " + title);
        }
        itemView(dialog.getRecyclerView(), at).performClick();
        ShadowLooper.idleMainLooper();
    }
}
