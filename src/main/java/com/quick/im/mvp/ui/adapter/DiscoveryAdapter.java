/*
 * Shows a list of LinkedSettingBean entries as rows that each hold a name label and an icon loaded
 * through the app component's shared image loader. The base quick adapter calls onCreateViewHolder
 * to inflate an ItemDiscoveryBinding wrapped in MyViewHold. It then calls onBindViewHolder for
 * each position to fill that row.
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
import com.quick.im.databinding.ItemDiscoveryBinding;
import com.quick.im.mvp.model.entity.LinkedSettingBean;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.List;

public class DiscoveryAdapter extends BaseQuickAdapter<LinkedSettingBean, MyViewHold<ItemDiscoveryBinding>> {

    private OnItemClickListener clickListener;

    public DiscoveryAdapter(List<LinkedSettingBean> data) {
        super(data);
    }

    @NonNull
    @Override
    protected MyViewHold<ItemDiscoveryBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so the RecyclerView, not the inflater, adds
        // the row to parent.
        ItemDiscoveryBinding binding = ItemDiscoveryBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHold<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHold<ItemDiscoveryBinding> holder, int position, @Nullable LinkedSettingBean item) {
        ItemDiscoveryBinding binding = holder.getBinding();
        binding.tvUrlName.setText(item.getName());
        // The icon URL goes through MyImageConfigImpl with center crop on, so the image fills
        // ivIconLinked and any overflow is trimmed.
        Utils.INSTANCE.getAppComponent().imageLoader().loadImage(getContext(),
                MyImageConfigImpl.builder()
                        .url(item.getIconUrl())
                        .isCenterCrop(true)
                        .imageView(binding.ivIconLinked)
                        .build());
    }


}
