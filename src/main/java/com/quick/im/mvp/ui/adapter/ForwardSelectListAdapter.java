/*
 * Lists forwarding targets, each with an avatar, a title, an optional letter header and a checkbox
 * that shows the target's selection state. The shared image loader is taken once in the
 * constructor. On each bind, isFirst asks getFirstPosition to scan the items from the start for
 * the first one with the same first-letter key. The header shows only when that index is the row
 * being bound, so items are expected to be grouped by that key. Types 3 and 4 never get a header,
 * and types 1 and 3 never show a checkbox.
 */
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
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ItemForwardContentBinding;
import com.quick.im.mvp.model.entity.ForwardListBean;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.List;

public class ForwardSelectListAdapter extends BaseQuickAdapter<ForwardListBean, MyViewHold<ItemForwardContentBinding>> {

    private ImageLoader imageLoader;

    public ForwardSelectListAdapter(List<ForwardListBean> data) {
        super(data);
        imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHold<ItemForwardContentBinding> holder, int position, @Nullable ForwardListBean item) {
        if (item != null) {
            // When the head URL is null, a bundled mipmap resource id is loaded instead.
            imageLoader.loadImage(getContext(), UIUtils.getHeadBuilder().url(item.getHearUrl() == null ? R.mipmap.qYY : item.getHearUrl()).imageView(holder.getBinding().ivHead).build());
            holder.getBinding().tvName.setText(item.getTitle());
            // Example with keys A, A, B at positions 0, 1, 2: getFirstPosition("A") returns 0, so
            // position 0 shows the A header and position 1 hides it, and position 2 is the first
            // B, so it shows the B header.
            if (item.getType() != 3 && item.getType() != 4 && isFirst(item.getFirstAbc(), position)) {
                holder.getBinding().tvAbc.setText(item.getFirstAbc());
                holder.getBinding().tvHeadLetter.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().tvHeadLetter.setVisibility(View.GONE);
            }
            if (item.getType() == 1 || item.getType() == 3) {
                holder.getBinding().checkbox.setVisibility(View.GONE);
            } else {
                holder.getBinding().checkbox.setVisibility(View.VISIBLE);
                // State 1 is checked and changeable, state -1 is checked and disabled so it cannot
                // be unchecked, and any other state is unchecked and enabled. Each branch sets
                // both properties because holders are recycled and would otherwise keep old
                // values.
                if (item.getState() == 1) {
                    holder.getBinding().checkbox.setChecked(true);
                    holder.getBinding().checkbox.setEnabled(true);
                } else if (item.getState() == -1) {
                    holder.getBinding().checkbox.setEnabled(false);
                    holder.getBinding().checkbox.setChecked(true);
                } else {
                    holder.getBinding().checkbox.setChecked(false);
                    holder.getBinding().checkbox.setEnabled(true);
                }
            }
        }
    }

    @NonNull
    @Override
    protected MyViewHold<ItemForwardContentBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemForwardContentBinding binding = ItemForwardContentBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHold<>(binding);
    }

    /**
     * An empty or null key returns false here, so getFirstPosition is never called with null from
     * this path.
     */
    public boolean isFirst(String firstAbc, int position) {
        if (TextUtils.isEmpty(firstAbc)) {
            return false;
        }
        return getFirstPosition(firstAbc) == position;
    }

    public int getFirstPosition(String firstAbc) {
        // Every bind scans all items in a linear pass. The method returns -1 when no item has the
        // key, and -1 never equals a real position. firstAbc must be non-null because equals is
        // called on it.
        for (int i = 0; i < getItemCount(); i++) {
            if (firstAbc.equals(getItems().get(i).getFirstAbc())) {
                return i;
            }
        }
        return -1;
    }


}
