package com.quick.im.mvp.ui.holder;

import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quick.im.databinding.ItemContactHeadBinding;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Row holder for the contact list header item; it wires an unread badge onto pointView once, so
 * binds only need to update the public badge.
 */
public class ContactListViewHold extends RecyclerView.ViewHolder {

    private final ItemContactHeadBinding binding;
    public Badge badge;

    public ContactListViewHold(ItemContactHeadBinding binding){
        super(binding.getRoot());
        this.binding=binding;
        // The badge sits at pointView's top-end corner with size 4, much smaller than the
        // conversation-list badge (12), and has no shadow.
        badge=new QBadgeView(binding.getRoot().getContext()).bindTarget(binding.pointView);
        badge.setBadgeGravity(Gravity.END|Gravity.TOP);
        badge.setBadgeTextSize(4,true);
        badge.setBadgePadding(2,true);
        badge.setShowShadow(false);
    }

    @NonNull
    public ItemContactHeadBinding getBinding() {
        return binding;
    }
}
