/*
 * Shows group members as avatar tiles: members with a positive type show only an icon, the others
 * a head image and a display name. The image loader is fetched in onCreateViewHolder instead of
 * the constructor, so it stays null until the first holder is created, which is why each bind
 * checks it before loading.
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
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ItemDetailHeadBinding;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.List;

public class ConvMembersDetailAdapter extends BaseQuickAdapter<GroupMember, MyViewHold<ItemDetailHeadBinding>> {
    /**
     * Assigned on every onCreateViewHolder call, not at construction.
     */
    private ImageLoader imageLoader;

    public ConvMembersDetailAdapter(List<GroupMember> list) {
        super(list);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHold<ItemDetailHeadBinding> holder, int position, @Nullable GroupMember item) {
        ItemDetailHeadBinding binding = holder.getBinding();
        if (item != null) {
            // A positive type hides the name and loads iconUrl; zero or negative loads headUrl and
            // shows a name.
            if (item.type > 0) {
                binding.tvName.setVisibility(View.GONE);
                // RecyclerView creates a holder before binding it, so by this point the loader has
                // normally been set by onCreateViewHolder.
                if (imageLoader != null) {
                    imageLoader.loadImage(getContext(),
                            UIUtils.getHeadBuilder()
                                    .imageView(binding.ivHead)
                                    .url(item.iconUrl).build());
                }
            } else {
                if (imageLoader != null) {
                    imageLoader.loadImage(getContext(),
                            UIUtils.getHeadBuilder()
                                    .url(item.headUrl)
                                    .imageView(binding.ivHead)
                                    .build());
                }
                binding.tvName.setVisibility(View.VISIBLE);
                // A non-empty remark name wins; an empty or null one falls back to the nickname.
                binding.tvName.setText(TextUtils.isEmpty(item.remarkName) ? item.nickName : item.remarkName);
            }
        }
    }

    @NonNull
    @Override
    protected MyViewHold<ItemDetailHeadBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Re-fetches the loader from the app component for each new holder; binding relies on this
        // having run at least once.
        imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
        ItemDetailHeadBinding binding = ItemDetailHeadBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHold<>(binding);
    }
}
