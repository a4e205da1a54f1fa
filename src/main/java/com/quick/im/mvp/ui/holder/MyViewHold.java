package com.quick.im.mvp.ui.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain row holder that keeps the binding its itemView came from.
 */
public class MyViewHold<T extends ViewBinding> extends RecyclerView.ViewHolder {

    private final T binding;

    public MyViewHold(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull
    public T getBinding() {
        return binding;
    }
}
