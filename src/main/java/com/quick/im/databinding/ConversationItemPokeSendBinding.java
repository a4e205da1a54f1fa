/*
 * Binds a single-ImageView row layout. The root is cast once and stored both as the root and as
 * imageView, so the two fields always refer to the same view.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kqndsb.eabiibar.R;

public final class ConversationItemPokeSendBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private ConversationItemPokeSendBinding(@NonNull ImageView rootView,
                                            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemPokeSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemPokeSendBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, reaches bind. A true
        // attachToParent adds it afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.xJF, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemPokeSendBinding bind(@NonNull View rootView) {
        // Guards a null root, since bind does no child lookup that would otherwise reject it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException unless the root is an ImageView.
        ImageView imageView = (ImageView) rootView;

        return new ConversationItemPokeSendBinding((ImageView) rootView, imageView);
    }
}
