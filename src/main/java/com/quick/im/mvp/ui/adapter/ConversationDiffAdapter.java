package com.quick.im.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseDifferAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.DataUtils;
import com.quick.im.app.utils.TimeUtils;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ItemConversationListBinding;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.diffcallback.ConversationDiffCallback;
import com.quick.im.mvp.ui.holder.ConversationListViewHold;

import java.util.List;

import q.rorbin.badgeview.Badge;

import timber.log.Timber;

/**
 * Conversation list backed by a differ. Every submitted list is re-sorted before diffing.
 */
public class ConversationDiffAdapter extends BaseDifferAdapter<ConversationInfo, ConversationListViewHold> {

    private OnDragSuccessListener onDragSuccessListener;
    private ImageLoader imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();

    public ConversationDiffAdapter() {
        // ConversationDiffCallback decides which rows are the same item and which need rebinding.
        super(new ConversationDiffCallback());
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void addOnDragSuccessListener(OnDragSuccessListener onDragSuccessListener) {
        this.onDragSuccessListener = onDragSuccessListener;

    }

    @Override
    protected void onBindViewHolder(@NonNull ConversationListViewHold holder, int position, @Nullable ConversationInfo item) {
        ItemConversationListBinding binding = holder.getBinding();
        Timber.i("更新了未读 ：%s", item.getUnReadCount());
        // The unread count drives the badge, and 0 hides it.
        holder.badge.setBadgeNumber(item.getUnReadCount());

        // A fresh drag listener is attached on every bind so it reports the position of this bind.
        // Only a drag that reaches STATE_SUCCEED reaches the listener.
        holder.badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
            @Override
            public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                Timber.i("onDragStateChanged: " + dragState);
                if (dragState == STATE_SUCCEED && onDragSuccessListener != null) {
                    onDragSuccessListener.onDragSuccess(ConversationDiffAdapter.this, position);
                }
            }
        });
        // The item name is preferred. The remark name is used only when the name is empty.
        binding.tvName.setText(TextUtils.isEmpty(item.getItemName()) ? item.getItemRemarkName() : item.getItemName());
        binding.tvDate.setText(TimeUtils.getMsgFormatTime(item.getLastMessageTime()));
        // Chat type 3 uses a fixed mipmap avatar and shows the raw last message. Its mute icon,
        // draft prompt and VIP mark are not updated here.
        if (item.getChatType() == 3) {
            imageLoader.loadImage(getContext(),
                    UIUtils.getHeadBuilder().url(R.mipmap.aUZ)
                            .imageView(binding.ivHead)
                            .build());
            binding.contentTextView.setText(item.getLastMessage());

        } else {
            // Other chat types format the last message according to its message type.
            String msg = MessageUtil.getLastMessageContent(item.getLastMessageType(), item.getLastMessage());
            imageLoader.loadImage(getContext(),
                    UIUtils.getHeadBuilder().url(item.getItemUrl())
                            .imageView(binding.ivHead)
                            .build());
            binding.contentTextView.setText(msg);
            binding.slient.setVisibility(item.isAvoid() ? View.VISIBLE : View.GONE);
            // A non-empty draft replaces the last message text and shows the prompt label.
            if (!TextUtils.isEmpty(item.getDraft())) {
                binding.promptTextView.setVisibility(View.VISIBLE);
                binding.contentTextView.setText(item.getDraft());

            } else
                binding.promptTextView.setVisibility(View.GONE);
            // The VIP mark shows only for single chats whose getIsV() is 0.
            if (item.getChatType() == Conversation.ConversationType.Single.getValue()) {
                binding.ivVip.setVisibility(item.getIsV() != 0 ? View.GONE : View.VISIBLE);
            } else {
                binding.ivVip.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    protected ConversationListViewHold onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemConversationListBinding inflate = ItemConversationListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ConversationListViewHold(inflate);
    }

    public interface OnDragSuccessListener {
        void onDragSuccess(ConversationDiffAdapter adapter, int position);
    }

    @Override
    public void submitList(@Nullable List<? extends ConversationInfo> list) {
        // Sorting here means every caller's list reaches the differ in the same order.
        super.submitList(DataUtils.INSTANCE.sortConvListBean(list));
    }

    /**
     * Returns the last message time of the final row. It returns 0 when the list is empty or that
     * row is null.
     */
    public long getLastMessageTime() {
        int itemCount = getItemCount();
        if (itemCount > 0) {
            ConversationInfo item = getItem(itemCount - 1);
            if (item != null)
                return item.getLastMessageTime();
            else Timber.e("没有获取成功");
        }
        return 0;
    }

}
