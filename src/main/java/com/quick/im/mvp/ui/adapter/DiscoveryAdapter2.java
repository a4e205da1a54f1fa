/*
 * Shows LinkedSettingBean entries in the ItemDiscovery2Binding row layout, with a name label and
 * an icon fetched through the app component's shared image loader. Each view holder is inflated
 * once and refilled on every bind. This is the same flow as DiscoveryAdapter, but a different
 * layout is used and the icon is requested without center crop.
 */
package com.quick.im.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.quick.im.app.MyImageConfigImpl;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ItemDiscovery2Binding;
import com.quick.im.mvp.model.entity.LinkedSettingBean;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.List;

public class DiscoveryAdapter2 extends BaseQuickAdapter<LinkedSettingBean, MyViewHold<ItemDiscovery2Binding>> {

    private OnItemClickListener clickListener;

    public DiscoveryAdapter2(List<LinkedSettingBean> data) {
        super(data);
    }

    @NonNull
    @Override
    protected MyViewHold<ItemDiscovery2Binding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so that RecyclerView adds the row to parent
        // itself when laying it out.
        ItemDiscovery2Binding binding = ItemDiscovery2Binding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHold<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHold<ItemDiscovery2Binding> holder, int position, @Nullable LinkedSettingBean item) {
        ItemDiscovery2Binding binding = holder.getBinding();
        binding.tvUrlName.setText(item.getName());
        // Center crop is off here, unlike DiscoveryAdapter, so the loader is not asked to crop the
        // icon to fill ivIconLinked.
        Utils.INSTANCE.getAppComponent().imageLoader().loadImage(getContext(),
                MyImageConfigImpl.builder()
                        .url(item.getIconUrl())
                        .isCenterCrop(false)
                        .imageView(binding.ivIconLinked)
                        .build());
    }


}
