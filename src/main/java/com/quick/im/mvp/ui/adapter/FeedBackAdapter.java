/*
 * Shows the pictures attached to a feedback entry and reports a tap on any picture to a listener
 * passed in by the caller. onCreateViewHolder stores the shared image loader in a field, and
 * onBindViewHolder later reads that field. Binding therefore depends on a holder having been
 * created first. Items of type 0 show a fixed bundled mipmap, and every other type loads the
 * item's own path.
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
import com.kqndsb.eabiibar.R;
import com.quick.im.app.MyImageConfigImpl;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ItemFeedBackBinding;
import com.quick.im.mvp.model.entity.FeedBackPicBean;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<FeedBackPicBean, MyViewHold<ItemFeedBackBinding>> {

    /**
     * This field is set once in the constructor and receives the FeedBackPicBean of whichever
     * picture is tapped.
     */
    public OnItemClickListener itemClickListener;

    private ImageLoader imageLoader;

    public FeedBackAdapter(List<FeedBackPicBean> data, OnItemClickListener onItemClickListener) {
        super(data);
        this.itemClickListener = onItemClickListener;
    }


    @Override
    protected void onBindViewHolder(@NonNull MyViewHold<ItemFeedBackBinding> holder, int position, @Nullable FeedBackPicBean item) {
        ItemFeedBackBinding binding = holder.getBinding();

        // The loader field stays null until the first onCreateViewHolder runs, and this check
        // skips image loading until then.
        if (imageLoader != null) {
            // Type 0 passes a resource id instead of a path, so every type 0 item shows the same
            // bundled image.
            if (item.getType() == 0) {
                imageLoader.loadImage(getContext(), MyImageConfigImpl.builder().url(R.mipmap.cAM).imageView(binding.ivPic).build());
            } else
                imageLoader.loadImage(getContext(), MyImageConfigImpl.builder().url(item.getPath()).imageView(binding.ivPic).build());
        }

        // A fresh listener is set on each bind so that a recycled holder reports the item it shows
        // now, not the one it was first bound to.
        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onPicClickListener(item);
            }
        });
    }

    @NonNull
    @Override
    protected MyViewHold<ItemFeedBackBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The loader is stored in a field, and onBindViewHolder reads it for every row.
        imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
        ItemFeedBackBinding binding = ItemFeedBackBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHold<>(binding);
    }

    /**
     * The hosting screen implements this interface to react when a picture is tapped.
     */
    public interface OnItemClickListener {

        void onPicClickListener(FeedBackPicBean pic);

    }
}
