/*
 * Each row's view type packs the message direction with an index into HOLDERS, found through a
 * static map from content class to holder index built from @MessageContentType. onCreateViewHolder
 * unpacks that type to choose the container layout, fill its content stub and construct the holder
 * by reflection. Click listeners on the portrait and receipt views look up the message at tap
 * time, because positions shift as rows are inserted and removed. Long-pressing a holder marked
 * @EnableContextMenu builds a menu from its @MessageContextMenuItem methods and invokes the chosen
 * one. The list mutators keep oldestMessageTime and the trailing loading row consistent with the
 * list.
 */
package com.quick.im.mvp.ui.conversation.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.annotation.MessageContextMenuItem;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.MessageContent;
import com.quick.im.mvp.ui.conversation.message.model.MessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.NormalMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.NotificationMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.conversation.message.viewholder.AudioMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.CardMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.FileMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.ImageMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.LoadingViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.LocationMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.PokeMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.RecallMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.RedEnvMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.SimpleContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.StickerMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.TextMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.TransMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.UnkownMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.VideoMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.viewholder.VoiceCallContentViewHolder;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The message list of the conversation screen, oldest first. Each row is a container (send,
 * receive or notification) whose content stub is filled with the layout of the holder that shows
 * the message's content class; content without a holder shows as unknown. A null item at the end
 * is the "loading newer messages" row.
 */
public class ConversationMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * In checkable mode, normal message rows show a checkbox and context menus are suppressed.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_CHECKABLE = 1;
    /**
     * The view type of the null loading row; real rows carry a direction and a holder index
     * instead.
     */
    private static final int TYPE_LOADING = -1;
    /**
     * Holder class, send layout, receive layout. Index 0 is the fallback.
     */
    private static final Class<?>[] HOLDERS = {UnkownMessageContentViewHolder.class, SimpleContentViewHolder.class,
            StickerMessageContentViewHolder.class, PokeMessageContentViewHolder.class, RedEnvMessageContentViewHolder.class,
            TransMessageContentViewHolder.class, VoiceCallContentViewHolder.class, TextMessageContentViewHolder.class,
            RecallMessageContentViewHolder.class, LocationMessageContentViewHolder.class, ImageMessageContentViewHolder.class,
            VideoMessageContentViewHolder.class, AudioMessageContentViewHolder.class, FileMessageContentViewHolder.class,
            CardMessageContentViewHolder.class};
    /**
     * Row i belongs to HOLDERS[i], and both arrays hold 15 entries; column 0 is inflated for sent
     * messages and column 1 for received ones. Some rows use one layout for both.
     */
    private static final int[][] LAYOUTS = {{R.layout.q8U, R.layout.wZQ}, {R.layout.l4, R.layout.l4},
            {R.layout.iSR, R.layout.hNX}, {R.layout.xJF, R.layout.cOF}, {R.layout.y6X, R.layout.s4O},
            {R.layout.j7M, R.layout.z9F}, {R.layout.kJL, R.layout.yPD}, {R.layout.mBW, R.layout.dWM}, {R.layout.eHK, R.layout.eHK},
            {R.layout.aJV, R.layout.m6B}, {R.layout.h0X, R.layout.e6K}, {R.layout.x3M, R.layout.x3M}, {R.layout.g9A, R.layout.dZZ},
            {R.layout.zDV, R.layout.lLX}, {R.layout.qXT, R.layout.u1F}};
    /**
     * Maps a content class to its index in HOLDERS.
     */
    private static final Map<Class<?>, Integer> CONTENT_HOLDERS = new HashMap<>();

    static {
        for (int i = 0; i < HOLDERS.length; i++) {
            // Every holder class must carry @MessageContentType, since its value is read here; if
            // two holders list the same class, the later index wins.
            for (Class<?> content : HOLDERS[i].getAnnotation(MessageContentType.class).value()) {
                CONTENT_HOLDERS.put(content, i);
            }
        }
    }

    /**
     * serverTime of the oldest message shown, or 0 while the list is empty. Paging back loads
     * messages older than this.
     */
    public long oldestMessageTime;
    private final ConversationFragment fragment;
    /**
     * Besides messages, it may hold one null at the end, which is the loading row.
     */
    private List<UiMessage> messages = new ArrayList<>();
    private int mode = MODE_NORMAL;
    private OnPortraitClickListener onPortraitClickListener;
    private OnPortraitLongClickListener onPortraitLongClickListener;
    private OnMessageCheckListener onMessageCheckListener;
    private OnMessageReceiptClickListener onMessageReceiptClickListener;

    public ConversationMessageAdapter(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    public Conversation getConversation() {
        return fragment.conversation;
    }

    public List<UiMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<UiMessage> messages) {
        // The list is copied, so later edits through the adapter do not change the caller's list.
        this.messages = messages == null ? new ArrayList<>() : new ArrayList<>(messages);
        updateOldestMessageTime();
    }

    public UiMessage getItem(int position) {
        // Gives null both out of range and for the loading row.
        return position >= 0 && position < messages.size() ? messages.get(position) : null;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void addNewMessage(UiMessage message) {
        int position = messages.size();
        // Keeps the loading row last by inserting the new message just before it.
        if (position > 0 && messages.get(position - 1) == null) {
            position--;
        }
        messages.add(position, message);
        notifyItemInserted(position);
        updateOldestMessageTime();
    }

    public void addMessagesAtHead(List<UiMessage> list) {
        messages.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
        // The former first row is now at position list.size() and is rebound, not only shifted.
        notifyItemChanged(list.size());
        updateOldestMessageTime();
    }

    public void addMessagesAtTail(List<UiMessage> list) {
        int start = messages.size();
        messages.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Replaces the row with the same messageId, if shown.
     */
    public void updateMessage(UiMessage message) {
        // Matches by messageId, so a new UiMessage object can replace the old one.
        int position = getMessagePosition(message.message.messageId);
        if (position != -1) {
            messages.set(position, message);
            notifyItemChanged(position);
        }
    }

    public void removeMessage(UiMessage message) {
        int position = getMessagePosition(message.message.messageId);
        if (position != -1) {
            messages.remove(position);
            notifyItemRemoved(position);
            updateOldestMessageTime();
        }
    }

    public int getMessagePosition(String messageId) {
        for (int i = 0; i < messages.size(); i++) {
            UiMessage message = messages.get(i);
            // Skips the null loading row; TextUtils.equals treats two null ids as equal.
            if (message != null && TextUtils.equals(message.message.messageId, messageId)) {
                return i;
            }
        }
        return -1;
    }

    public void highlightFocusMessage(int position) {
        messages.get(position).isFocus = true;
        notifyItemChanged(position);
    }

    public void showLoadingNewMessageProgressBar() {
        // The null entry is what getItemViewType turns into TYPE_LOADING.
        messages.add(null);
        notifyItemInserted(messages.size() - 1);
    }

    public void dismissLoadingNewMessageProgressBar() {
        int last = messages.size() - 1;
        // Removes only when the last entry is the loading row, so calling this twice is harmless.
        if (last >= 0 && messages.get(last) == null) {
            messages.remove(last);
            notifyItemRemoved(last);
        }
    }

    public List<UiMessage> getCheckedMessages() {
        List<UiMessage> checked = new ArrayList<>();
        for (UiMessage message : messages) {
            if (message != null && message.isChecked) {
                checked.add(message);
            }
        }
        return checked;
    }

    public void clearMessageCheckStatus() {
        for (UiMessage message : messages) {
            if (message != null) {
                message.isChecked = false;
            }
        }
    }

    private void updateOldestMessageTime() {
        // A list with only the loading row also gives 0.
        oldestMessageTime = messages.isEmpty() || messages.get(0) == null ? 0 : messages.get(0).message.serverTime;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * The direction in bit 24 and above, the holder's index below.
     */
    @Override
    public int getItemViewType(int position) {
        UiMessage message = messages.get(position);
        if (message == null) {
            return TYPE_LOADING;
        }
        MessageContent content = message.message.content;
        // The lookup uses the exact runtime class, so an unmapped class or null content falls back
        // to index 0.
        Integer holder = content == null ? null : CONTENT_HOLDERS.get(content.getClass());
        return (message.message.direction.value() << 24) | (holder == null ? 0 : holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            return new LoadingViewHolder(inflater.inflate(R.layout.tOE, parent, false));
        }
        // Reverses the packing: 16777223 >> 24 is 1 and 16777223 & 0xFFFFFF is 7.
        boolean send = (viewType >> 24) == MessageDirection.Send.value();
        int index = viewType & 0xFFFFFF;
        Class<?> holderClass = HOLDERS[index];
        // Notification holders share one container whatever the direction; other holders get the
        // send or the receive container.
        int container = NotificationMessageContentViewHolder.class.isAssignableFrom(holderClass) ? R.layout.pFN : send ? R.layout.wGJ : R.layout.vYK;
        View itemView = inflater.inflate(container, parent, false);
        // Each container layout must contain this stub; the content layout for the holder index
        // and direction is inflated into it.
        ViewStub viewStub = itemView.findViewById(R.id.xSI);
        viewStub.setLayoutResource(LAYOUTS[index][send ? 0 : 1]);
        View contentView = viewStub.inflate();
        MessageContentViewHolder holder;
        try {
            // Holders need a public (ConversationFragment, RecyclerView.Adapter, View) constructor
            // and receive the whole row, not only the content. Failure is rethrown unchecked.
            holder = (MessageContentViewHolder) holderClass.getConstructor(ConversationFragment.class, RecyclerView.Adapter.class, View.class)
                    .newInstance(fragment, this, itemView);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (holderClass.isAnnotationPresent(EnableContextMenu.class)) {
            setLongClick(contentView, v -> {
                showContextMenu(holder);
                return true;
            }, true);
        }
        View nameView = itemView.findViewById(R.id.hRS);
        if (nameView != null) {
            nameView.setOnClickListener(v -> {
                // The position is read at tap time, and NO_POSITION, which a row being removed
                // reports, is skipped.
                if (onPortraitClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onPortraitClickListener.onPortraitClick(messages.get(holder.getAdapterPosition()).message);
                }
            });
            nameView.setOnLongClickListener(v -> {
                if (onPortraitLongClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onPortraitLongClickListener.onPortraitLongClick(messages.get(holder.getAdapterPosition()).message);
                }
                return true;
            });
        }
        View receiptView = itemView.findViewById(R.id.sSN);
        if (receiptView != null) {
            receiptView.setOnClickListener(v -> {
                if (onMessageReceiptClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onMessageReceiptClickListener.onMessageReceiptCLick(messages.get(holder.getAdapterPosition()).message);
                }
            });
        }
        return holder;
    }

    /**
     * The long click goes on the content view and on each clickable view inside it, since those
     * take the touch themselves.
     */
    private void setLongClick(View view, View.OnLongClickListener listener, boolean root) {
        // The root always gets the listener; children that are not clickable get none, but their
        // own children are still visited.
        if (root || view.isClickable()) {
            view.setOnLongClickListener(listener);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setLongClick(((ViewGroup) view).getChildAt(i), listener, false);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // LoadingViewHolder rows have nothing to bind.
        if (!(viewHolder instanceof MessageContentViewHolder)) {
            return;
        }
        UiMessage message = messages.get(position);
        MessageContentViewHolder holder = (MessageContentViewHolder) viewHolder;
        holder.onBind(message, position);
        CheckBox checkBox = holder.itemView.findViewById(R.id.checkbox);
        // The old listener is cleared first so that setChecked, which restores this row's state,
        // does not report the change for a message bound earlier.
        checkBox.setOnCheckedChangeListener(null);
        // Mode is read here, so a setMode change shows as rows are next bound.
        checkBox.setVisibility(mode == MODE_CHECKABLE && holder instanceof NormalMessageContentViewHolder ? View.VISIBLE : View.GONE);
        checkBox.setChecked(message.isChecked);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            message.isChecked = isChecked;
            if (onMessageCheckListener != null) {
                onMessageCheckListener.onMessageCheck(message, isChecked);
            }
        });
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof MessageContentViewHolder) {
            ((MessageContentViewHolder) holder).onViewRecycled();
        }
    }

    /**
     * Lists the holder's menu items that its filter keeps, highest priority first; an item marked
     * confirm asks first.
     */
    private void showContextMenu(MessageContentViewHolder holder) {
        int position = holder.getAdapterPosition();
        // Also blocks the menu while rows are checkable.
        if (position == RecyclerView.NO_POSITION || mode == MODE_CHECKABLE) {
            return;
        }
        UiMessage message = messages.get(position);
        List<Method> methods = new ArrayList<>();
        for (Method method : holder.getClass().getMethods()) {
            MessageContextMenuItem item = method.getAnnotation(MessageContextMenuItem.class);
            // A method whose tag the holder's filter returns true for is left out for this
            // message.
            if (item != null && !holder.contextMenuItemFilter(message, item.tag())) {
                methods.add(method);
            }
        }
        if (methods.isEmpty()) {
            return;
        }
        // Descending priority: items at 10 and 5 list the 10 first. The dialog position maps back
        // into methods because titles are built in the same order.
        Collections.sort(methods, (a, b) -> b.getAnnotation(MessageContextMenuItem.class).priority() - a.getAnnotation(MessageContextMenuItem.class).priority());
        List<String> titles = new ArrayList<>();
        for (Method method : methods) {
            titles.add(holder.contextMenuTitle(fragment.getContext(), method.getAnnotation(MessageContextMenuItem.class).tag()));
        }
        new MaterialDialog.Builder(fragment.getContext())
                .items(titles)
                .itemsCallback((dialog, itemView, which, text) -> {
                    Method method = methods.get(which);
                    MessageContextMenuItem item = method.getAnnotation(MessageContextMenuItem.class);
                    // Items marked confirm run only after the positive button of a second dialog.
                    if (item.confirm()) {
                        new MaterialDialog.Builder(fragment.getContext())
                                .content(holder.contextConfirmPrompt(fragment.getContext(), item.tag()))
                                .negativeText("取消")
                                .positiveText("确认")
                                .onPositive((d, action) -> invoke(holder, method, message))
                                .show();
                    } else {
                        invoke(holder, method, message);
                    }
                })
                .show();
    }

    private void invoke(MessageContentViewHolder holder, Method method, UiMessage message) {
        try {
            // Menu methods must take (row view, UiMessage); exceptions from reflection or from the
            // method are logged, not rethrown.
            method.invoke(holder, holder.itemView, message);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void setOnPortraitClickListener(OnPortraitClickListener listener) {
        this.onPortraitClickListener = listener;
    }

    public void setOnPortraitLongClickListener(OnPortraitLongClickListener listener) {
        this.onPortraitLongClickListener = listener;
    }

    public void setOnMessageCheckListener(OnMessageCheckListener listener) {
        this.onMessageCheckListener = listener;
    }

    public void setOnMessageReceiptClickListener(OnMessageReceiptClickListener listener) {
        this.onMessageReceiptClickListener = listener;
    }

    public interface OnPortraitClickListener {
        void onPortraitClick(Message message);
    }

    public interface OnPortraitLongClickListener {
        void onPortraitLongClick(Message message);
    }

    public interface OnMessageCheckListener {
        void onMessageCheck(UiMessage message, boolean isChecked);
    }

    public interface OnMessageReceiptClickListener {
        void onMessageReceiptCLick(Message message);
    }
}
