/*
 * Renders the contact list, each row with an avatar, a title, an optional letter header and a VIP
 * mark. A row shows its letter header only when it is the first type 0 item with the same
 * firstAbc, found by scanning the item list on every bind. Rows sharing a letter are therefore
 * expected to sit next to each other.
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
import com.quick.im.mvp.model.entity.ContactBean;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.List;

public class ContactListAdapter extends BaseQuickAdapter<ContactBean, MyViewHold<ItemContactContentBinding>> {
    private ImageLoader imageLoader;

    public ContactListAdapter(List<ContactBean> list) {
        super(list);
        imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHold<ItemContactContentBinding> holder, int position, @Nullable ContactBean item) {
        if (item != null) {
            // Rows without user info use the topHead image instead of the user's head URL.
            imageLoader.loadImage(getContext(),
                    UIUtils.getHeadBuilder()
                            .url(item.getUserInfo() == null ? item.getTopHead() : item.getUserInfo().getHeadUrl())
                            .imageView(holder.getBinding().ivHead)
                            .build());
            holder.getBinding().tvName.setText(item.getTitle());

            // Example: items [A(type 0), A(type 0), B(type 0)] give getFirstPosition("A") = 0, so
            // only position 0 shows the A header and position 1 hides it.
            if (isFirst(item.getFirstAbc(), position)) {
                holder.getBinding().tvAbc.setText(item.getFirstAbc());
                holder.getBinding().tvHeadLetter.setVisibility(View.VISIBLE);

            } else {
                holder.getBinding().tvHeadLetter.setVisibility(View.GONE);
            }
            // The VIP icon shows only when user info exists and its isV is 0; missing user info or
            // any non-zero isV hides it.
            holder.getBinding().ivVip.setVisibility((item.getUserInfo() == null || item.getUserInfo().getIsV() != 0) ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    @Override
    protected MyViewHold<ItemContactContentBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemContactContentBinding inflate = ItemContactContentBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHold<>(inflate);
    }

    /**
     * A -1 from getFirstPosition never equals a valid position, so a letter with no type 0 match
     * shows no header.
     */
    public boolean isFirst(String abc, int position) {
        return getFirstPosition(abc) == position;
    }

    /**
     * 首个特征码位置
     */
    public int getFirstPosition(String abc) {
        // Each call scans from index 0, so binding costs one pass over the list per row. Only type
        // 0 items count, so rows of other types sharing a letter never take the header.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItems().get(i).getType() == 0 &&
                    abc.equals(getItems().get(i).getFirstAbc())) {
                return i;
            }
        }
        return -1;
    }
}
