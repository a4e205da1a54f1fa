/*
 * Wraps a message layout whose root is itself a BubbleImageView and gives typed access to it.
 * Callers either inflate the layout through inflate, which ends in bind, or pass an existing root
 * view straight to bind. No child lookup is needed, because the image view and the root are one
 * object. The held reference never changes after construction.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.BubbleImageView;

public final class ConversationItemImageSendBinding implements ViewBinding {
    @NonNull
    private final BubbleImageView rootView;

    /**
     * Same instance as rootView, since bind passes the root view for both constructor parameters.
     */
    @NonNull
    public final BubbleImageView imageView;

    private ConversationItemImageSendBinding(@NonNull BubbleImageView rootView, @NonNull BubbleImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public BubbleImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemImageSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemImageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent supply layout parameters while
        // attaching is left to addView below. A true flag with a null parent fails with
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.h0X, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemImageSendBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type.
        BubbleImageView imageView = (BubbleImageView) rootView;

        return new ConversationItemImageSendBinding((BubbleImageView) rootView, imageView);
    }
}
