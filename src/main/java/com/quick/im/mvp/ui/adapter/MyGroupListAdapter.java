/*
 * Lists the user's groups, each with an avatar, a title and a letter header over the first group
 * of each letter. On each bind, isFirst asks getFirstPosition for the first type 0 item that has
 * the same first-letter key, scanning from the start. The header shows only when that index is the
 * row being bound. The avatar is the group's theme image when group info is present, and the
 * item's top head otherwise.
 */
package com.quick.im.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ItemContactContentBinding;
import com.quick.im.mvp.model.entity.GroupListBean;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.List;

public class MyGroupListAdapter extends BaseQuickAdapter<GroupListBean, MyViewHold<ItemContactContentBinding>> {

    private ImageLoader imageLoader;

    public MyGroupListAdapter(List<GroupListBean> data) {
        super(data);
        imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHold<ItemContactContentBinding> holder, int position, @Nullable GroupListBean item) {
        if (item != null) {
            // getThemImg() is used when getGroupInfo() is present, and getTopHead() is used when
            // it is null.
            imageLoader.loadImage(getContext(), UIUtils.getHeadBuilder()
                    .url(item.getGroupInfo() == null ? item.getTopHead() : item.getGroupInfo().getThemImg())
                    .imageView(holder.getBinding().ivHead)
                    .build());
            holder.getBinding().tvName.setText(item.getTitle());
            // For a type 1 item "A" at position 0 and a type 0 item "A" at position 1,
            // getFirstPosition("A") returns 1. Only position 1 shows the A header, and the type 1
            // row hides it.
            if (isFirst(item.getFirstAbc(), position)) {
                holder.getBinding().tvAbc.setText(item.getFirstAbc());
                holder.getBinding().tvHeadLetter.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().tvHeadLetter.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    protected MyViewHold<ItemContactContentBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemContactContentBinding binding = ItemContactContentBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHold<>(binding);
    }

    /**
     * firstAbc must be non-null because getFirstPosition calls equals on it.
     */
    public boolean isFirst(String firstAbc, int position) {
        return getFirstPosition(firstAbc) == position;
    }

    public int getFirstPosition(String firstAbc) {
        // Every bind scans all items linearly. Items that are not type 0 are skipped, and -1 is
        // returned when nothing matches, which never equals a valid position.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItems().get(i).getType() == 0 && firstAbc.equals(getItems().get(i).getFirstAbc())) {
                return i;
            }
        }
        return -1;
    }


}
