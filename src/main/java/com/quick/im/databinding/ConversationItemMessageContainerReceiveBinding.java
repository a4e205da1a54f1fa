/*
 * Binds the frame shared by received message rows. Its root is a MessageItemView that carries a
 * selection checkbox, a sender name, two time texts, a content frame, a ViewStub for the message
 * body, and an error area with a progress bar and a retry text. inflate creates the layout and
 * passes its root to bind, which resolves nine children by ID in a fixed order and throws on the
 * first one that is missing. A successful bind therefore guarantees that every field is non-null.
 * The root is exposed both through getRoot and as messageRootLinearLayout.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.MessageItemView;

public final class ConversationItemMessageContainerReceiveBinding implements ViewBinding {
    @NonNull
    private final MessageItemView rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final FrameLayout contentFrameLayout;

    /**
     * Holds the stub object itself; after ViewStub.inflate the stub is removed from the hierarchy,
     * so this field then refers to a view no longer in the layout.
     */
    @NonNull
    public final ViewStub contentViewStub;

    @NonNull
    public final LinearLayout errorLinearLayout;

    /**
     * Same instance as rootView, taken from the cast in bind.
     */
    @NonNull
    public final MessageItemView messageRootLinearLayout;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView retryTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView tvOrderTime;

    private ConversationItemMessageContainerReceiveBinding(@NonNull MessageItemView rootView,
            @NonNull CheckBox checkbox, @NonNull FrameLayout contentFrameLayout,
            @NonNull ViewStub contentViewStub, @NonNull LinearLayout errorLinearLayout,
            @NonNull MessageItemView messageRootLinearLayout, @NonNull TextView nameTextView,
            @NonNull ProgressBar progressBar, @NonNull TextView retryTextView, @NonNull TextView timeTextView,
            @NonNull TextView tvOrderTime) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.contentFrameLayout = contentFrameLayout;
        this.contentViewStub = contentViewStub;
        this.errorLinearLayout = errorLinearLayout;
        this.messageRootLinearLayout = messageRootLinearLayout;
        this.nameTextView = nameTextView;
        this.progressBar = progressBar;
        this.retryTextView = retryTextView;
        this.timeTextView = timeTextView;
        this.tvOrderTime = tvOrderTime;
    }

    @Override
    @NonNull
    public MessageItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemMessageContainerReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemMessageContainerReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; when attachToParent is true, addView
        // attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.vYK, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemMessageContainerReceiveBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its ID to id, so a break leaves id naming the missing view. The
        // order is checkbox, S2, xSI, r8M, hRS, nET, l9W, eMW, f0K, and only the first missing one
        // in that order is reported.
        missingId: {
            // This ID comes from the AppCompat library's R class rather than the app's, so the
            // layout must use that library ID for the lookup to succeed.
            id = androidx.appcompat.R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.S2;
            FrameLayout contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentFrameLayout == null) {
                break missingId;
            }

            id = R.id.xSI;
            ViewStub contentViewStub = ViewBindings.findChildViewById(rootView, id);
            if (contentViewStub == null) {
                break missingId;
            }

            id = R.id.r8M;
            LinearLayout errorLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLinearLayout == null) {
                break missingId;
            }

            // The root cast runs after four lookups have succeeded, so a root of the wrong type
            // fails with ClassCastException only when those children exist.
            MessageItemView messageRootLinearLayout = (MessageItemView) rootView;
            id = R.id.hRS;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            // nET is also the progress bar ID in the loading row; the lookup only searches under
            // this root, so the same ID in other layouts does not clash.
            id = R.id.nET;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.l9W;
            TextView retryTextView = ViewBindings.findChildViewById(rootView, id);
            if (retryTextView == null) {
                break missingId;
            }

            id = R.id.eMW;
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.f0K;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            return new ConversationItemMessageContainerReceiveBinding((MessageItemView) rootView, checkbox,
                    contentFrameLayout, contentViewStub, errorLinearLayout, messageRootLinearLayout, nameTextView,
                    progressBar, retryTextView, timeTextView, tvOrderTime);
        }
        // Only reached through a break, so id holds the failed ID, which getResourceName turns
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
