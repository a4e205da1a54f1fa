/*
 * Builds the buttons of the multi-select bar as a fresh list: delete first, then forward. onBind
 * must run on each action before onClick, since both click bodies use the fragment it sets. Delete
 * asks for confirmation, then removes each checked message through the fragment's
 * MessageViewModel. Forward copies the checked messages into a list and opens the forward screen
 * with it.
 */
package com.quick.im.mvp.ui.conversation.message.multimsg;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.quick.im.mvp.ui.activity.ForwardActivity;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.MessageViewModel;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The multi-select actions: delete (after confirming) and forward.
 */
public class MultiMessageActionManager {
    /**
     * Created eagerly. getConversationActions returns new action objects on each call, so binding
     * one list never changes another.
     */
    private static final MultiMessageActionManager instance = new MultiMessageActionManager();

    public static MultiMessageActionManager getInstance() {
        return instance;
    }

    public List<MultiMessageAction> getConversationActions(Conversation conversation) {
        List<MultiMessageAction> actions = new ArrayList<>();
        actions.add(new MultiMessageAction() {
            @Override
            public void onClick(List<UiMessage> messages) {
                // The provider is scoped to the fragment, so repeated clicks get the same
                // MessageViewModel instance.
                MessageViewModel messageViewModel = new ViewModelProvider(fragment).get(MessageViewModel.class);
                // Deletes one message per call; an empty selection deletes nothing.
                for (UiMessage message : messages) {
                    messageViewModel.deleteMessage(message.message);
                }
            }

            @Override
            public int iconResId() {
                return android.R.drawable.ic_menu_delete;
            }

            @Override
            public boolean confirm() {
                return true;
            }

            @Override
            public String confirmPrompt() {
                return "确认删除选中的消息?";
            }
        });
        actions.add(new MultiMessageAction() {
            @Override
            public void onClick(List<UiMessage> messages) {
                // The extra needs a Parcelable ArrayList of Message, so the UI wrappers are
                // unwrapped, keeping selection order.
                ArrayList<Message> list = new ArrayList<>();
                for (UiMessage message : messages) {
                    list.add(message.message);
                }
                fragment.startActivity(new Intent(fragment.getContext(), ForwardActivity.class).putParcelableArrayListExtra("messages", list));
            }

            @Override
            public int iconResId() {
                return android.R.drawable.ic_menu_share;
            }
        });
        return actions;
    }
}
