/*
 * Binds a row layout whose only view is its root ImageView. There are no children to find, so bind
 * just casts the root and exposes it twice, as the root and as imageView.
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

public final class ConversationItemPokeReceiveBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private ConversationItemPokeReceiveBinding(@NonNull ImageView rootView,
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
    public static ConversationItemPokeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemPokeReceiveBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the ImageView root, not the parent. Attaching needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.cOF, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemPokeReceiveBinding bind(@NonNull View rootView) {
        // An explicit null check, because unlike other bindings this method makes no lookup call
        // that would fail on a null root first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not an ImageView. imageView
        // and rootView are one object.
        ImageView imageView = (ImageView) rootView;

        return new ConversationItemPokeReceiveBinding((ImageView) rootView, imageView);
    }
}
