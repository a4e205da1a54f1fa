/*
 * Lists group members, each with an avatar and a title, and hides the letter header on every row.
 * The avatar comes from the member's headUrl when a group member object is present, and from the
 * item's top head otherwise. isFirst and getFirstPosition find the first type 0 item with a given
 * first-letter key by scanning from the start of the list.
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
import com.quick.im.mvp.model.entity.GroupMemberListBean;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.List;

public class GroupMemberListAdapter extends BaseQuickAdapter<GroupMemberListBean, MyViewHold<ItemContactContentBinding>> {

    private ImageLoader imageLoader;

    public GroupMemberListAdapter(List<GroupMemberListBean> data) {
        super(data);
        imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHold<ItemContactContentBinding> holder, int position, @Nullable GroupMemberListBean item) {
        if (item != null) {
            // A row without a group member object uses getTopHead() for the avatar, and every
            // other row uses the member's headUrl.
            imageLoader.loadImage(getContext(),
                    UIUtils.getHeadBuilder()
                            .url(item.getGroupMember() == null ? item.getTopHead() :
                                    item.getGroupMember().headUrl)
                            .imageView(holder.getBinding().ivHead)
                            .build());
            holder.getBinding().tvName.setText(item.getTitle());
            // The header is hidden on every bind so that a recycled holder never keeps a header
            // from an earlier row.
            holder.getBinding().tvHeadLetter.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected MyViewHold<ItemContactContentBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemContactContentBinding binding = ItemContactContentBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHold<>(binding);
    }

    /**
     * This returns true only when position is the first type 0 item with this key. firstAbc must
     * be non-null because getFirstPosition calls equals on it.
     */
    public boolean isFirst(String firstAbc, int position) {
        return getFirstPosition(firstAbc) == position;
    }

    public int getFirstPosition(String firstAbc) {
        for (int i = 0; i < getItemCount(); i++) {
            // Only type 0 items count toward the match. For items [type 1 "A", type 0 "A", type 0
            // "A"], the result for "A" is 1. The method returns -1 when nothing matches.
            if (getItems().get(i).getType() == 0 && firstAbc.equals(getItems().get(i).getFirstAbc())) {
                return i;
            }
        }
        return -1;
    }


}
