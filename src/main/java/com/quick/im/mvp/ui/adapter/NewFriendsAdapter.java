/*
 * Lists incoming friend requests using the DefaultAdapter holder pattern. getRootView inflates an
 * ItemNewFriendBinding into a field, and getHolder passes that binding and the caller's click
 * listener to NewFriendsItemHolder. Since getHolder reads the last stored binding, the two calls
 * must run in that order for each new row.
 */
package com.quick.im.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.quick.im.databinding.ItemNewFriendBinding;
import com.quick.im.mvp.model.entity.NewFriendsBean;
import com.quick.im.mvp.ui.holder.NewFriendsItemHolder;

import java.util.List;

public class NewFriendsAdapter extends DefaultAdapter<NewFriendsBean> {

    private ItemNewFriendBinding inflate;
    /**
     * This listener is supplied once through the constructor and handed to every holder that
     * getHolder creates.
     */
    private onNewFriendItemClickListener clickListener;

    public NewFriendsAdapter(List<NewFriendsBean> infos, onNewFriendItemClickListener listener) {
        super(infos);
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public BaseHolder<NewFriendsBean> getHolder(@NonNull View v, int viewType) {
        // This uses the binding stored by the latest getRootView call rather than the view v that
        // is passed in.
        return new NewFriendsItemHolder(inflate, clickListener);
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The field is overwritten on each inflation, so only the most recent binding is available
        // to getHolder.
        inflate = ItemNewFriendBinding.inflate(inflater, parent, attachToRoot);
        return inflate.getRoot();
    }

    @Override
    public void onBindViewHolder(BaseHolder<NewFriendsBean> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public interface onNewFriendItemClickListener {

        /**
         * 接受好友请求点击
         */
        void onAcceptClick(NewFriendsBean item);

        /**
         * 拒绝好友添加
         */
        void onRejectClick(NewFriendsBean item);

    }
}
