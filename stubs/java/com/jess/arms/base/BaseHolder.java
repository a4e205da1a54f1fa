// Stand-in for MVPArms' BaseHolder (not served by any registry): a RecyclerView holder that DefaultAdapter fills with setData.
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void setData(@NonNull T data, int position);

    protected void onRelease() {
    }
}
