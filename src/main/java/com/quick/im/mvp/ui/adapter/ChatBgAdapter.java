/*
 * Binds ChatBgBean entries to chat-background tiles, each showing a colour, a drawable resource or
 * an image file depending on the bean's type, plus a selection overlay. Holders wrap an inflated
 * ItemChatBgBinding, and any error while binding is logged through Timber rather than thrown.
 */
package com.quick.im.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.quick.im.databinding.ItemChatBgBinding;
import com.quick.im.mvp.model.entity.ChatBgBean;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.List;

import timber.log.Timber;

public class ChatBgAdapter extends BaseQuickAdapter<ChatBgBean, MyViewHold<ItemChatBgBinding>> {
    public ChatBgAdapter(List<ChatBgBean> list) {
        super(list);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHold<ItemChatBgBinding> holder, int position, @Nullable ChatBgBean item) {
        if (item != null) {
            try {
                // The label is hidden first so a recycled holder that last showed an empty type 2
                // entry doesn't keep it; only the empty-path branch turns it back on.
                holder.getBinding().tvDiy.setVisibility(View.GONE);
                if (item.type == 0) {
                    // Type 0 reads image as a colour resource id and resolves it to a colour
                    // value, while type 1 uses the same field as a drawable resource id.
                    holder.getBinding().ivChat.setBackgroundColor(getContext().getResources().getColor(item.image));

                } else if (item.type == 1) {
                    holder.getBinding().ivChat.setBackgroundResource(item.image);

                } else if (item.type == 2) {
                    // Type 2 is a file on disk: with no path the tile is cleared and the label
                    // shown, otherwise the file is decoded into the background.
                    if (TextUtils.isEmpty(item.path)) {
                        holder.getBinding().tvDiy.setVisibility(View.VISIBLE);
                        holder.getBinding().ivChat.setBackground(null);

                    } else {
                        holder.getBinding().ivChat.setBackground(Drawable.createFromPath(item.path));

                    }
                }
                // ivBg is the selection marker, visible only while select is true.
                holder.getBinding().ivBg.setVisibility(item.select ? View.VISIBLE : View.GONE);
            } catch (Throwable throwable) {
                // A failure such as an invalid resource id is logged, and the remaining steps for
                // this item, including the selection marker, are skipped.
                Timber.e(throwable);
            }


        }
    }

    @NonNull
    @Override
    protected MyViewHold<ItemChatBgBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemChatBgBinding inflate = ItemChatBgBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHold<>(inflate);
    }
}
