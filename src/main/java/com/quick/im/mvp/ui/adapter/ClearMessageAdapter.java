/*
 * Shows conversations as rows with an avatar, a name and a checkbox for choosing what to clear.
 * Each ClearMessageBean wraps a conversation entry that supplies the avatar URL and the name, and
 * its state value drives the checkbox. The image loader is taken from the application component
 * once, at construction, and reused on every bind.
 */
package com.quick.im.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ItemContactContent2Binding;
import com.quick.im.mvp.model.entity.ClearMessageBean;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.List;

public class ClearMessageAdapter extends BaseQuickAdapter<ClearMessageBean, MyViewHold<ItemContactContent2Binding>> {
    private ImageLoader imageLoader;

    public ClearMessageAdapter(List<ClearMessageBean> list) {
        super(list);
        imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHold<ItemContactContent2Binding> holder, int position, @Nullable ClearMessageBean item) {
        if (item != null) {
            // A null avatar URL falls back to a bundled mipmap resource, so the builder receives
            // either a resource id or a URL string.
            imageLoader.loadImage(getContext(),
                    UIUtils.getHeadBuilder()
                            .url(item.getConvListBean().getItemUrl() == null ? R.mipmap.qYY : item.getConvListBean().getItemUrl())
                            .imageView(holder.getBinding().ivHead)
                            .build());
            holder.getBinding().tvName.setText(item.getConvListBean().getItemName());
            // State 1 means checked and toggleable, -1 means checked but disabled so it can't be
            // unticked, and any other value means unchecked and toggleable. Each branch sets both
            // checked and enabled because holders are recycled between rows.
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

    @NonNull
    @Override
    protected MyViewHold<ItemContactContent2Binding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the item view itself.
        ItemContactContent2Binding inflate = ItemContactContent2Binding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHold<>(inflate);
    }
}
