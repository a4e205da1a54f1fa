package com.quick.im.mvp.ui.holder;

import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quick.im.databinding.ItemConversationListBinding;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Row holder for a conversation; it creates the unread badge once per holder, so rebinding a
 * recycled row reuses the same badge.
 */
public class ConversationListViewHold extends RecyclerView.ViewHolder {

    private final ItemConversationListBinding binding;
    public Badge badge;

    public ConversationListViewHold(ItemConversationListBinding binding){
        super(binding.getRoot());
        this.binding=binding;
        // The badge is attached to the avatar itself, pinned to its top-end corner, with text size
        // 12, padding 2 and no shadow.
        badge=new QBadgeView(binding.getRoot().getContext()).bindTarget(binding.ivHead);
        badge.setBadgeGravity(Gravity.END|Gravity.TOP);
        badge.setBadgeTextSize(12,true);
        badge.setBadgePadding(2,true);
        badge.setShowShadow(false);
    }

    @NonNull
    public ItemConversationListBinding getBinding() {
        return binding;
    }
}
