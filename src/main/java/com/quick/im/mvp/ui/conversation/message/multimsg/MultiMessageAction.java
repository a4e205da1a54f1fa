package com.quick.im.mvp.ui.conversation.message.multimsg;

import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import java.util.List;

/**
 * An action of the multi-select bar, applied to the checked messages.
 */
public abstract class MultiMessageAction {
    protected ConversationFragment fragment;
    protected Conversation conversation;

    public void onBind(ConversationFragment fragment, Conversation conversation) {
        this.fragment = fragment;
        this.conversation = conversation;
    }

    public abstract void onClick(List<UiMessage> messages);

    public abstract int iconResId();

    /**
     * True when the action runs only after the user confirms confirmPrompt.
     */
    public boolean confirm() {
        return false;
    }

    public String confirmPrompt() {
        return "";
    }
}
