/*
 * Binds the parts shared by ordinary message rows and decides which long-press menu items each row
 * offers. onBind(UiMessage, int) first lets the base class bind. It then sets the sender name,
 * spinner, retry control and read mark from the message's direction, conversation type and status,
 * and last hands the content to the subclass's onBind(UiMessage). contextMenuItemFilter returns
 * true for items to leave out; clip, for example, casts to TextMessageContent and is filtered out
 * for any other content. The annotated action methods are keyed by the same tags the filter
 * checks: retry and recall go through the shared messageViewModel, and the other actions go
 * through the fragment.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.ui.activity.ForwardActivity;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.annotation.MessageContextMenuItem;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.viewholder.MessageContextMenuItemTags;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import java.util.ArrayList;

/**
 * Base of the rows of ordinary messages, in the send or receive container. It shows the sender's
 * name in group chats, the sending state and retry of own messages, and the read mark of own
 * single-chat messages; subclasses bind the content in onBind(UiMessage).
 */
public abstract class NormalMessageContentViewHolder extends MessageContentViewHolder {
    /**
     * Visible only for received group messages; hidden otherwise.
     */
    private final TextView nameTextView;
    private final View progressBar;
    private final TextView retryTextView;
    /**
     * onBind checks this for null, so a layout without this view still binds.
     */
    private final ImageView singleReceiptImageView;

    public NormalMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        nameTextView = itemView.findViewById(R.id.hRS);
        progressBar = itemView.findViewById(R.id.nET);
        retryTextView = itemView.findViewById(R.id.l9W);
        singleReceiptImageView = itemView.findViewById(R.id.sSN);
        // The lambda reads the holder's message field at click time, not at construction, so a
        // recycled row resends the message it shows now.
        retryTextView.setOnClickListener(v -> messageViewModel.resendMessage(message.message));
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        Message msg = message.message;
        boolean send = msg.direction == MessageDirection.Send;
        // Own messages and single chats hide the name. The group member's display name wins, and
        // the nickname carried on the message is the fallback when the fragment has no member for
        // the sender.
        if (!send && msg.conversation.type == Conversation.ConversationType.Group) {
            GroupMember member = fragment.getCurrentGroupMember(msg.sender);
            nameTextView.setText(member != null ? IMManager.INSTANCE.getGroupMemberDisplayName(member) : msg.nickName);
            nameTextView.setVisibility(View.VISIBLE);
        } else {
            nameTextView.setVisibility(View.GONE);
        }
        // Spinner and retry never show together, since one status cannot be both Sending and
        // Send_Failure; received messages show neither.
        progressBar.setVisibility(send && msg.status == MessageStatus.Sending ? View.VISIBLE : View.GONE);
        retryTextView.setVisibility(send && msg.status == MessageStatus.Send_Failure ? View.VISIBLE : View.GONE);
        if (singleReceiptImageView != null) {
            // Sent and Readed both count as delivered. Example: an own single-chat message in
            // Readed shows the checked box, one in Sent shows the unchecked box, and one in
            // Sending shows no mark.
            boolean delivered = msg.status == MessageStatus.Sent || msg.status == MessageStatus.Readed;
            singleReceiptImageView.setVisibility(send && delivered && msg.conversation.type == Conversation.ConversationType.Single ? View.VISIBLE : View.GONE);
            singleReceiptImageView.setImageResource(msg.status == MessageStatus.Readed ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        }
        // Subclass content binding runs after all shared views are set.
        onBind(message);
    }

    public abstract void onBind(UiMessage message);

    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        Message msg = uiMessage.message;
        // Pending means not yet delivered to the server: such a message can be neither recalled,
        // forwarded nor quoted.
        boolean pending = msg.status == MessageStatus.Sending || msg.status == MessageStatus.Send_Failure;
        switch (tag) {
            case MessageContextMenuItemTags.TAG_CLIP:
                return !(msg.content instanceof TextMessageContent);
            case MessageContextMenuItemTags.TAG_FAV:
                // Collecting needs an image whose remote URL starts with http; a null or empty
                // URL, or a local path, hides the item. The checks short-circuit, so the casts run
                // only on image content.
                return !(msg.content instanceof ImageMessageContent) || TextUtils.isEmpty(((ImageMessageContent) msg.content).remoteUrl)
                        || !((ImageMessageContent) msg.content).remoteUrl.startsWith("http");
            case MessageContextMenuItemTags.TAG_RECALL:
                // maxRecallTime() is in seconds and the time difference is in milliseconds, hence
                // the factor 1000. With a 120-second limit, a message sent 119000 ms ago keeps the
                // item, and one sent 121000 ms ago loses it.
                return msg.direction != MessageDirection.Send || pending
                        || System.currentTimeMillis() - msg.serverTime > TabUtils.maxRecallTime() * 1000;
            case MessageContextMenuItemTags.TAG_FORWARD:
            case MessageContextMenuItemTags.TAG_QUOTE:
                return pending;
            default:
                // Tags not listed, such as multi-select, are never filtered out.
                return false;
        }
    }

    @MessageContextMenuItem(tag = MessageContextMenuItemTags.TAG_CLIP, priority = 6)
    public void clip(View itemView, UiMessage message) {
        // Reached only for text content, since the filter hides this item otherwise; the cast
        // relies on that.
        ClipboardManager clipboardManager = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("messageContent", ((TextMessageContent) message.message.content).getContent()));
    }

    @MessageContextMenuItem(tag = MessageContextMenuItemTags.TAG_FORWARD, priority = 5)
    public void forwardMessage(View itemView, UiMessage message) {
        // Forwards just this message, through the same list extra that the multi-select forward
        // action uses.
        ArrayList<Message> messages = new ArrayList<>();
        messages.add(message.message);
        fragment.startActivity(new Intent(fragment.getContext(), ForwardActivity.class).putParcelableArrayListExtra("messages", messages));
    }

    /**
     * Adds the picture to the collected stickers.
     */
    @MessageContextMenuItem(tag = MessageContextMenuItemTags.TAG_FAV, priority = 4)
    public void fav(View itemView, UiMessage message) {
        // The filter ensures an image content with an http URL here.
        fragment.addCollect(((ImageMessageContent) message.message.content).remoteUrl);
    }

    @MessageContextMenuItem(tag = MessageContextMenuItemTags.TAG_QUOTE, priority = 3)
    public void quoteMessage(View itemView, UiMessage message) {
        fragment.getConversationInputPanel().quoteMessage(message.message);
    }

    @MessageContextMenuItem(tag = MessageContextMenuItemTags.TAG_MULTI_CHECK, priority = 2)
    public void checkMessage(View itemView, UiMessage message) {
        // Hands the row to the fragment's multi-select toggle.
        fragment.toggleMultiMessageMode(message);
    }

    /**
     * Own messages only, within TabUtils.maxRecallTime() seconds of sending.
     */
    @MessageContextMenuItem(tag = MessageContextMenuItemTags.TAG_RECALL, confirm = true, priority = 1)
    public void recall(View itemView, UiMessage message) {
        // Because confirm = true is set on the annotation, the user is asked before this runs.
        messageViewModel.recallMessage(message.message);
    }
}
