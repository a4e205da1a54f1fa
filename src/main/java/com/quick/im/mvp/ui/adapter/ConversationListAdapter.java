package com.quick.im.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.TimeUtils;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ItemConversationListBinding;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.ui.holder.ConversationListViewHold;

import java.util.List;

import q.rorbin.badgeview.Badge;

import timber.log.Timber;

/**
 * Binds rows the same way as ConversationDiffAdapter, but over a plain list with no re-sorting and
 * no VIP mark.
 */
public class ConversationListAdapter extends BaseQuickAdapter<ConversationInfo, ConversationListViewHold> {

    private OnDragSuccessListener onDragSuccessListener;
    private ImageLoader imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();

    public ConversationListAdapter(List<ConversationInfo> list) {
        super(list);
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
        // Only STATE_SUCCEED reaches the listener.
        holder.badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
            @Override
            public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                Timber.i("onDragStateChanged: " + dragState);
                if (dragState == STATE_SUCCEED && onDragSuccessListener != null) {
                    onDragSuccessListener.onDragSuccess(ConversationListAdapter.this, position);
                }
            }
        });
        binding.tvName.setText(TextUtils.isEmpty(item.getItemName()) ? item.getItemRemarkName() : item.getItemName());
        binding.tvDate.setText(TimeUtils.getMsgFormatTime(item.getLastMessageTime()));
        // Chat type 3 uses a fixed mipmap avatar and the raw last message. Its mute icon and draft
        // prompt are left as they were.
        if (item.getChatType() == 3) {
            imageLoader.loadImage(getContext(),
                    UIUtils.getHeadBuilder().url(R.mipmap.aUZ)
                            .imageView(binding.ivHead)
                            .build());
            binding.contentTextView.setText(item.getLastMessage());

        } else {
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
        }
    }

    @NonNull
    @Override
    protected ConversationListViewHold onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemConversationListBinding inflate = ItemConversationListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ConversationListViewHold(inflate);
    }

    public interface OnDragSuccessListener {
        void onDragSuccess(ConversationListAdapter adapter, int position);
    }


    /**
     * Returns the final row's last message time. An empty list, or a null final row, yields the
     * current time instead of the 0 that ConversationDiffAdapter returns.
     */
    public long getLastMessageTime() {
        int itemCount = getItemCount();
        if (itemCount > 0) {
            ConversationInfo item = getItem(itemCount - 1);
            if (item != null)
                return item.getLastMessageTime();
            else Timber.e("没有获取成功");
        }
        return System.currentTimeMillis();
    }

}
