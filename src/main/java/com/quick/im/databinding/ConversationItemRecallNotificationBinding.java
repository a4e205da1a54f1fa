/*
 * Binds a recall-notification row: a LinearLayout root holding a notification label and a re-edit
 * label. inflate creates the layout and passes its root to bind. bind finds both labels by id in
 * order and throws, naming the id, if either is absent. The root is cast to LinearLayout only in
 * the final return.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ConversationItemRecallNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView notificationTextView;

    @NonNull
    public final TextView reeditTextView;

    private ConversationItemRecallNotificationBinding(@NonNull LinearLayout rootView,
                                                      @NonNull TextView notificationTextView, @NonNull TextView reeditTextView) {
        this.rootView = rootView;
        this.notificationTextView = notificationTextView;
        this.reeditTextView = reeditTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemRecallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemRecallNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives this layout's root. A true attachToParent then calls
        // addView on parent, which must not be null.
        View root = inflater.inflate(R.layout.eHK, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemRecallNotificationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A missing view breaks out before the return. id still holds the id that failed, either
        // the notification label's or the re-edit label's.
        missingId: {
            id = R.id.m8H;
            TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
            if (notificationTextView == null) {
                break missingId;
            }

            id = R.id.oMT;
            TextView reeditTextView = ViewBindings.findChildViewById(rootView, id);
            if (reeditTextView == null) {
                break missingId;
            }

            // The cast happens only after both lookups succeed, so a root of the wrong type throws
            // ClassCastException here rather than the missing-view error.
            return new ConversationItemRecallNotificationBinding((LinearLayout) rootView,
                    notificationTextView, reeditTextView);
        }
        // getResourceName converts the failed id into its readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
