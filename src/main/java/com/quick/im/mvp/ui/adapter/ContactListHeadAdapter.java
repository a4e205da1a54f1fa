/*
 * Binds ContactBean entries to rows showing the topHead image, the title and a badge held by
 * ContactListViewHold. The image loader is taken from the app component at construction, and
 * isShowRed alone decides the badge number on each bind.
 */
package com.quick.im.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ItemContactHeadBinding;
import com.quick.im.mvp.model.entity.ContactBean;
import com.quick.im.mvp.ui.holder.ContactListViewHold;

import java.util.List;

public class ContactListHeadAdapter extends BaseQuickAdapter<ContactBean, ContactListViewHold> {
    private ImageLoader imageLoader;

    public ContactListHeadAdapter(List<ContactBean> list) {
        super(list);
        imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
    }

    @Override
    protected void onBindViewHolder(@NonNull ContactListViewHold holder, int position, @Nullable ContactBean item) {
        if (item != null) {
            imageLoader.loadImage(getContext(),
                    UIUtils.getHeadBuilder().url(item.getTopHead())
                            .imageView(holder.getBinding().ivHead)
                            .build());
            holder.getBinding().tvName.setText(item.getTitle());
            // Both branches set the badge so a recycled holder never keeps the previous row's
            // value: -1 when isShowRed is true, 0 otherwise.
            if (item.isShowRed)
                holder.badge.setBadgeNumber(-1);
             else
                holder.badge.setBadgeNumber(0);
        }
    }

    @NonNull
    @Override
    protected ContactListViewHold onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // ContactListViewHold is built from the inflated binding and provides the badge used when
        // binding.
        ItemContactHeadBinding inflate = ItemContactHeadBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ContactListViewHold(inflate);
    }

}
