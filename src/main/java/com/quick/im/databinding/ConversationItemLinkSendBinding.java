/*
 * Holds typed references to the views of a sent link message item, with the same shape as the
 * received variant: a RelativeLayout root plus description, thumbnail, title container and title
 * views. inflate creates the layout and passes the root to bind. bind resolves the four children
 * by ID and either returns a fully populated holder or throws a NullPointerException naming the
 * first missing ID. The four child IDs match those of the received variant, but the two classes
 * share no type, so code serving both must handle each separately.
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

public final class ConversationItemLinkSendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView descTextView;

    /**
     * The root itself, cast in bind; no separate child carries this view.
     */
    @NonNull
    public final RelativeLayout linkMessageContentItemView;

    @NonNull
    public final ImageView thumbnailImageView;

    @NonNull
    public final LinearLayout titleContentContainer;

    @NonNull
    public final TextView titleTextView;

    private ConversationItemLinkSendBinding(@NonNull RelativeLayout rootView, @NonNull TextView descTextView,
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
    public static ConversationItemLinkSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemLinkSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done through addView rather than by the inflater, so a true flag with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.aPF, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemLinkSendBinding bind(@NonNull View rootView) {
        int id;
        // Writing each ID into id before its lookup lets the single error path after the block
        // report whichever view was missing. With k3L and sHC both absent, only k3L is named,
        // since it is checked first.
        missingId: {
            id = R.id.k3L;
            TextView descTextView = ViewBindings.findChildViewById(rootView, id);
            if (descTextView == null) {
                break missingId;
            }

            // Casting happens after the first lookup, so a missing k3L is reported before a wrong
            // root type would raise ClassCastException.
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

            return new ConversationItemLinkSendBinding((RelativeLayout) rootView, descTextView,
                    linkMessageContentItemView, thumbnailImageView, titleContentContainer, titleTextView);
        }
        // getResourceName resolves the stored numeric ID to a resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
