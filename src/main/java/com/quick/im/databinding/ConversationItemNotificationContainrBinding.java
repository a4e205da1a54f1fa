/*
 * Binds a notification-style conversation row whose root is a MessageItemView. The row has a
 * selection checkbox, a content stub and a time label, and the root also serves as the content
 * frame. inflate creates the row and hands it to bind. bind looks up the three children in order
 * and throws on the first missing one, naming that id.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.MessageItemView;

public final class ConversationItemNotificationContainrBinding implements ViewBinding {
    @NonNull
    private final MessageItemView rootView;

    @NonNull
    public final CheckBox checkbox;

    /**
     * Holds the root view itself. It is a MessageItemView, not a FrameLayout, because bind casts
     * the root rather than looking up a child.
     */
    @NonNull
    public final MessageItemView contentFrameLayout;

    @NonNull
    public final ViewStub contentViewStub;

    @NonNull
    public final TextView timeTextView;

    private ConversationItemNotificationContainrBinding(@NonNull MessageItemView rootView,
                                                        @NonNull CheckBox checkbox, @NonNull MessageItemView contentFrameLayout,
                                                        @NonNull ViewStub contentViewStub, @NonNull TextView timeTextView) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.contentFrameLayout = contentFrameLayout;
        this.contentViewStub = contentViewStub;
        this.timeTextView = timeTextView;
    }

    @Override
    @NonNull
    public MessageItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemNotificationContainrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemNotificationContainrBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's root. When
        // attachToParent is true, it is added to a parent that must be non-null.
        View root = inflater.inflate(R.layout.pFN, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemNotificationContainrBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The checkbox id is taken from appcompat's R class, not the app's.
            id = androidx.appcompat.R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // Taken from the root by cast, with no id lookup. A root of any other type throws
            // ClassCastException here.
            MessageItemView contentFrameLayout = (MessageItemView) rootView;

            id = R.id.xSI;
            ViewStub contentViewStub = ViewBindings.findChildViewById(rootView, id);
            if (contentViewStub == null) {
                break missingId;
            }

            id = R.id.eMW;
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            return new ConversationItemNotificationContainrBinding((MessageItemView) rootView, checkbox,
                    contentFrameLayout, contentViewStub, timeTextView);
        }
        // id holds whichever lookup failed. For example, a missing time label leaves it at
        // R.id.eMW, and getResourceName renders that for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
