package com.quick.im.mvp.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ItemNewFriendBinding;
import com.quick.im.mvp.model.entity.NewFriendsBean;
import com.quick.im.mvp.ui.adapter.NewFriendsAdapter;

/**
 * Row for a friend request; accept and reject taps go to the adapter's listener with this row's
 * data.
 */
public class NewFriendsItemHolder extends BaseHolder<NewFriendsBean> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private ItemNewFriendBinding binding;
    private NewFriendsAdapter.onNewFriendItemClickListener listener;

    public NewFriendsItemHolder(ItemNewFriendBinding binding,NewFriendsAdapter.onNewFriendItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.mAppComponent = Utils.INSTANCE.getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
        this.listener = listener;
    }

    @Override
    public void setData(@NonNull NewFriendsBean data, int position) {

        binding.tvName.setText(data.getNickName());
        mImageLoader.loadImage(itemView.getContext(), UIUtils.getHeadBuilder()
                .url(data.getHeadUrl()).imageView(binding.ivHead).build());

        // With type 1, no branch ever shows the accept or reject buttons; every handled state
        // shows a status text.
        boolean isReceive=(data.getType()==1?true:false);
        if (isReceive){
            switch (data.getIsAgree()){
                case 1:{
                    binding.tvAccept.setVisibility(View.GONE);
                    binding.tvReject.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText("已接受");
                }break;
                case 2:{
                    binding.tvAccept.setVisibility(View.GONE);
                    binding.tvReject.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText("已申请");
                }break;
                case 3:{
                    binding.tvAccept.setVisibility(View.GONE);
                    binding.tvReject.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText("未接受");
                }break;
            }
        }else {
            switch (data.getIsAgree()){
                case 1:{
                    binding.tvAccept.setVisibility(View.GONE);
                    binding.tvReject.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText("已同意");
                }break;
                // This is the only state that shows the accept and reject buttons and hides the
                // status text.
                case 2:{
                    binding.tvAccept.setVisibility(View.VISIBLE);
                    binding.tvReject.setVisibility(View.VISIBLE);
                    binding.tvStatus.setVisibility(View.GONE);
                }break;
                case 3:{
                    binding.tvAccept.setVisibility(View.GONE);
                    binding.tvReject.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText("已拒绝");
                }break;
            }
        }

        // Listeners are set again on each bind so that, after recycling, a tap reports the record
        // currently shown rather than an earlier one.
        binding.tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAcceptClick(data);
            }
        });

        binding.tvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRejectClick(data);
            }
        });

    }

    /**
     * Clears any pending avatar load for ivHead, then drops the binding and loader references;
     * setData cannot run after this.
     */
    @Override
    protected void onRelease() {
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(binding.ivHead)
                .build());
        this.binding=null;
        this.mAppComponent = null;
        this.mImageLoader = null;
    }
}
