/*
 * Holds the loading row's view for RecyclerView; it binds no data and adds no behaviour.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *
 * 加载布局
 **/

public class LoadingViewHolder extends RecyclerView.ViewHolder {


    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
