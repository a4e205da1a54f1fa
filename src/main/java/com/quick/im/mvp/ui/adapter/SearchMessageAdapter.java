/*
 * Shows message search results, each with the sender's avatar, nickname, time and message text.
 * onCreateViewHolder stores the shared image loader in a field that onBindViewHolder reads, so
 * every holder must be created before it is bound. The time comes from TimeUtils.getMsgFormatTime
 * applied to the message's server time.
 */
package com.quick.im.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.quick.im.app.utils.TimeUtils;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ItemSearchMessageBinding;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.List;

public class SearchMessageAdapter extends BaseQuickAdapter<Message, MyViewHold<ItemSearchMessageBinding>> {

    /**
     * This stays null until onCreateViewHolder runs, and it is read by every bind.
     */
    private ImageLoader imageLoader;

    public SearchMessageAdapter(List<Message> data) {
        super(data);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHold<ItemSearchMessageBinding> holder, int position, @Nullable Message item) {
        ItemSearchMessageBinding binding = holder.getBinding();
        // Each non-null Message bound here must have non-null content, because item.content is
        // read without a check.
        if (item != null) {
            imageLoader.loadImage(getContext(),
                    UIUtils.getHeadBuilder()
                            .url(item.headUrl)
                            .imageView(binding.ivHead)
                            .build());
            binding.tvName.setText(item.nickName);
            binding.tvDate.setText(TimeUtils.getMsgFormatTime(item.serverTime));
            // Only content type 0 is cast to TextMessageContent and shown. For any other type,
            // contentTextView is cleared here.
            if (item.content.getMessageContentType() == 0) {
                binding.contentTextView.setText(((TextMessageContent) item.content).getContent());
            } else {
                binding.contentTextView.setText("");
            }
        }
    }

    @NonNull
    @Override
    protected MyViewHold<ItemSearchMessageBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The loader is set before inflation so that the field is ready for the first bind.
        imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
        ItemSearchMessageBinding binding = ItemSearchMessageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHold<>(binding);
    }

}
