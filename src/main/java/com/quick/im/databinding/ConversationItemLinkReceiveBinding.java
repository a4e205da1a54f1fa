/*
 * Holds typed references to the views of a received link message item: a RelativeLayout root with
 * a description text, a thumbnail image, a title container and a title text. inflate creates the
 * layout and hands its root to bind, and bind looks up each required child by ID and either builds
 * the holder or throws. A constructed instance therefore has every field set. Four of the views
 * are found by ID, while linkMessageContentItemView is the root itself.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ConversationItemLinkReceiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView descTextView;

    /**
     * Same instance as rootView, because bind casts the root rather than searching for it.
     */
    @NonNull
    public final RelativeLayout linkMessageContentItemView;

    @NonNull
    public final ImageView thumbnailImageView;

    @NonNull
    public final LinearLayout titleContentContainer;

    @NonNull
    public final TextView titleTextView;

    private ConversationItemLinkReceiveBinding(@NonNull RelativeLayout rootView, @NonNull TextView descTextView,
            @NonNull RelativeLayout linkMessageContentItemView, @NonNull ImageView thumbnailImageView,
            @NonNull LinearLayout titleContentContainer, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.descTextView = descTextView;
        this.linkMessageContentItemView = linkMessageContentItemView;
        this.thumbnailImageView = thumbnailImageView;
        this.titleContentContainer = titleContentContainer;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemLinkReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemLinkReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching happens through addView, and
        // a true flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.zWT, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemLinkReceiveBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id naming the view that was not found. Lookups run in a fixed order, so when
        // several views are absent only the first, starting with k3L, is reported.
        missingId: {
            id = R.id.k3L;
            TextView descTextView = ViewBindings.findChildViewById(rootView, id);
            if (descTextView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException instead of
            // the missing-ID error.
            RelativeLayout linkMessageContentItemView = (RelativeLayout) rootView;
            id = R.id.a9W;
            ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImageView == null) {
                break missingId;
            }

            id = R.id.pVK;
            LinearLayout titleContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContentContainer == null) {
                break missingId;
            }

            id = R.id.sHC;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new ConversationItemLinkReceiveBinding((RelativeLayout) rootView, descTextView,
                    linkMessageContentItemView, thumbnailImageView, titleContentContainer, titleTextView);
        }
        // Only reachable through a break, so id always holds the ID that failed; getResourceName
        // turns the number into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
