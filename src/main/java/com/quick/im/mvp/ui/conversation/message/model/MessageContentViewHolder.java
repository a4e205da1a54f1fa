/*
 * Base RecyclerView holder for message rows; it keeps the fragment, the adapter, the
 * MessageViewModel and the bound UiMessage. onBind stores the message, compares its server time
 * with the row above to decide whether the time label shows, and flashes the row once when it is
 * flagged as focused. Subclasses extend onBind and add their own menu actions, while
 * contextMenuTitle and contextConfirmPrompt supply the text for each tag.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.TimeUtils;
import com.quick.im.mvp.ui.conversation.annotation.MessageContextMenuItem;
import com.quick.im.mvp.ui.conversation.message.ConversationMessageAdapter;
import com.quick.im.mvp.ui.conversation.message.MessageViewModel;
import com.quick.im.mvp.ui.conversation.message.viewholder.MessageContextMenuItemTags;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

/**
 * Base of every message row. It shows the time label (on the first row, and when more than five
 * minutes passed since the row before), flashes a focused row, and offers delete in the long-press
 * menu. Menu items are the public methods marked {@code @MessageContextMenuItem}; a holder hides an
 * item by returning true from contextMenuItemFilter.
 */
public abstract class MessageContentViewHolder extends RecyclerView.ViewHolder {
    public ConversationFragment fragment;
    protected RecyclerView.Adapter adapter;
    protected MessageViewModel messageViewModel;
    protected UiMessage message;
    private final TextView timeTextView;

    public MessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.adapter = adapter;
        // The provider is scoped to the fragment, so every holder in one fragment shares a single
        // MessageViewModel.
        this.messageViewModel = new ViewModelProvider(fragment).get(MessageViewModel.class);
        this.timeTextView = itemView.findViewById(R.id.eMW);
    }

    public void onBind(UiMessage message, int position) {
        this.message = message;
        // Assumes the adapter is a ConversationMessageAdapter; the row at position 0 has no
        // previous row, so it always shows its time.
        UiMessage previous = position > 0 ? ((ConversationMessageAdapter) adapter).getItem(position - 1) : null;
        long time = message.message.serverTime;
        // The limit is 300000 ms. A gap of exactly 10:00:00 to 10:05:00 hides the label, while
        // 10:05:01 shows it. The text is set even when the label is hidden.
        boolean showTime = previous == null || time - previous.message.serverTime > 5 * 60 * 1000;
        timeTextView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        timeTextView.setText(TimeUtils.getMsgFormatTime(time));
        if (message.isFocus) {
            // The flag is cleared before flashing, so a later rebind of the same message does not
            // flash again.
            message.isFocus = false;
            // The tint is translucent (alpha 0x40) and is reset to transparent 1500 ms later. The
            // delayed reset applies to whatever message this view shows by then.
            itemView.setBackgroundColor(0x40FFB300);
            itemView.postDelayed(() -> itemView.setBackgroundColor(Color.TRANSPARENT), 1500);
        }
    }

    public void onViewRecycled() {
    }

    /**
     * Returning false keeps every item; subclasses override this and return true for a tag to hide
     * it.
     */
    public boolean contextMenuItemFilter(UiMessage message, String tag) {
        return false;
    }

    public String contextMenuTitle(Context context, String tag) {
        // Any tag not listed here, the delete tag included, falls through to the default title.
        switch (tag) {
            case MessageContextMenuItemTags.TAG_RECALL:
                return "撤回";
            case MessageContextMenuItemTags.TAG_FORWARD:
                return "转发";
            case MessageContextMenuItemTags.TAG_FAV:
                return "收藏";
            case MessageContextMenuItemTags.TAG_MULTI_CHECK:
                return "多选";
            case MessageContextMenuItemTags.TAG_QUOTE:
                return "引用";
            case MessageContextMenuItemTags.TAG_CLIP:
                return "复制";
            default:
                return "删除";
        }
    }

    public String contextConfirmPrompt(Context context, String tag) {
        // Only recall gets its own prompt; every other tag uses the delete prompt.
        return MessageContextMenuItemTags.TAG_RECALL.equals(tag) ? "确认撤回此消息?" : "确认删除此消息?";
    }

    /**
     * Removes the message from this device only.
     */
    @MessageContextMenuItem(tag = MessageContextMenuItemTags.TAG_DELETE, confirm = true, priority = 0)
    public void removeMessage(View itemView, UiMessage message) {
        messageViewModel.deleteMessage(message.message);
    }
}
