/*
 * Wraps a layout rooted in a LinearLayout that has a single required child, a RecyclerView.
 * inflate inflates the layout and calls bind on the result. bind checks for that one child and
 * either returns the binding or throws naming the missing ID.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ActivityNewFriendsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView reclNewFriend;

    private ActivityNewFriendsListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView reclNewFriend) {
        this.rootView = rootView;
        this.reclNewFriend = reclNewFriend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewFriendsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sQL, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewFriendsListBinding bind(@NonNull View rootView) {
        // Resolves each required child view by ID; a missing one throws with its resource name.
        int id;
        missingId: {
            // With one lookup, a null result here is the only way to reach the throw, so the error
            // always names this ID.
            id = R.id.r6O;
            RecyclerView reclNewFriend = ViewBindings.findChildViewById(rootView, id);
            if (reclNewFriend == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, or it throws
            // ClassCastException.
            return new ActivityNewFriendsListBinding((LinearLayout) rootView, reclNewFriend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
