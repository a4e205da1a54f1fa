/*
 * Lists contacts with checkboxes for picking members, with letter headers placed on the first row
 * of each letter. Item type decides what a row shows: type 3 gets neither header nor checkbox,
 * type 1 gets no checkbox, and every other type shows a checkbox driven by its state. The image
 * loader is fetched once at construction.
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
import com.quick.im.databinding.ItemContactContent2Binding;
import com.quick.im.mvp.model.entity.ContactBean;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.List;

public class ContactSelectListAdapter extends BaseQuickAdapter<ContactBean, MyViewHold<ItemContactContent2Binding>> {
    private ImageLoader imageLoader;

    public ContactSelectListAdapter(List<ContactBean> list) {
        super(list);
        imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHold<ItemContactContent2Binding> holder, int position, @Nullable ContactBean item) {
        if (item != null) {
            imageLoader.loadImage(getContext(),
                    UIUtils.getHeadBuilder()
                            .url(item.getUserInfo().getHeadUrl() == null ? R.mipmap.qYY : item.getUserInfo().getHeadUrl())
                            .imageView(holder.getBinding().ivHead)
                            .build());
            holder.getBinding().tvName.setText(item.getTitle());
            // getFirstPosition counts type 3 rows too, so with [X(type 3, A), Y(type 0, A)] the
            // first A index is 0 and neither row shows an A header.
            if (item.getType() != 3 && isFirst(item.getFirstAbc(), position)) {
                holder.getBinding().tvAbc.setText(item.getFirstAbc());
                holder.getBinding().tvHeadLetter.setVisibility(View.VISIBLE);

            } else {
                holder.getBinding().tvHeadLetter.setVisibility(View.GONE);
            }
            // Types 1 and 3 hide the checkbox, so their state has no visible effect.
            if (item.getType() == 1 || item.getType() == 3) {
                holder.getBinding().checkbox.setVisibility(View.GONE);
            } else {
                holder.getBinding().checkbox.setVisibility(View.VISIBLE);

                // State 1 is ticked and editable, -1 is ticked and locked, anything else is
                // unticked and editable; both properties are reset each time for recycled holders.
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
    protected MyViewHold<ItemContactContent2Binding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemContactContent2Binding inflate = ItemContactContent2Binding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHold<>(inflate);
    }

    public boolean isFirst(String abc, int position) {
        // An empty or null letter returns false before the scan, so such rows never get a header
        // and getFirstPosition never receives null from here.
        if (TextUtils.isEmpty(abc)) return false;
        return getFirstPosition(abc) == position;
    }

    /**
     * 首个特征码位置
     */
    public int getFirstPosition(String abc) {
        // Unlike the plain contact list, items of every type count in this scan; -1 is returned
        // when nothing matches.
        for (int i = 0; i < getItemCount(); i++) {
            if (abc.equals(getItems().get(i).getFirstAbc())) {
                return i;
            }
        }
        return -1;
    }
}
