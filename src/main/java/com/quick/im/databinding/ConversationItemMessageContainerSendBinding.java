/*
 * Builds a typed holder for the views of one conversation-message row layout: a MessageItemView
 * root with a selection checkbox, a content frame and stub, three progress bars, error, retry,
 * receipt, name and time views. Both inflate overloads end in bind, which is also the entry point
 * when a row view already exists. bind looks each required child up by id in a fixed order and
 * stops at the first one that is absent, turning that id into a resource name for the exception. A
 * successful result holds only non-null references, fixed for its lifetime.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.MessageItemView;

public final class ConversationItemMessageContainerSendBinding implements ViewBinding {
    /**
     * The layout's root. It is the same object as messageRootLinearLayout, since bind passes the
     * one cast root view for both.
     */
    @NonNull
    private final MessageItemView rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final FrameLayout contentFrameLayout;

    /**
     * Kept as a ViewStub: nothing here inflates it, so it is still a stub when the caller first
     * gets the binding.
     */
    @NonNull
    public final ViewStub contentViewStub;

    @NonNull
    public final ProgressBar deliveryProgressBar;

    @NonNull
    public final LinearLayout errorLinearLayout;

    @NonNull
    public final FrameLayout groupReceiptFrameLayout;

    /**
     * Not found by id. bind casts the root itself, so this names the whole row rather than a
     * child.
     */
    @NonNull
    public final MessageItemView messageRootLinearLayout;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar readProgressBar;

    @NonNull
    public final TextView retryTextView;

    @NonNull
    public final ImageView singleReceiptImageView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView tvOrderTime;

    /**
     * Private, so bind is the only way to build an instance, and it passes every argument only
     * after its null check has passed.
     */
    private ConversationItemMessageContainerSendBinding(@NonNull MessageItemView rootView,
                                                        @NonNull CheckBox checkbox, @NonNull FrameLayout contentFrameLayout,
                                                        @NonNull ViewStub contentViewStub, @NonNull ProgressBar deliveryProgressBar,
                                                        @NonNull LinearLayout errorLinearLayout,
                                                        @NonNull FrameLayout groupReceiptFrameLayout,
                                                        @NonNull MessageItemView messageRootLinearLayout, @NonNull TextView nameTextView,
                                                        @NonNull ProgressBar progressBar, @NonNull ProgressBar readProgressBar,
                                                        @NonNull TextView retryTextView, @NonNull ImageView singleReceiptImageView,
                                                        @NonNull TextView timeTextView, @NonNull TextView tvOrderTime) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.contentFrameLayout = contentFrameLayout;
        this.contentViewStub = contentViewStub;
        this.deliveryProgressBar = deliveryProgressBar;
        this.errorLinearLayout = errorLinearLayout;
        this.groupReceiptFrameLayout = groupReceiptFrameLayout;
        this.messageRootLinearLayout = messageRootLinearLayout;
        this.nameTextView = nameTextView;
        this.progressBar = progressBar;
        this.readProgressBar = readProgressBar;
        this.retryTextView = retryTextView;
        this.singleReceiptImageView = singleReceiptImageView;
        this.timeTextView = timeTextView;
        this.tvOrderTime = tvOrderTime;
    }

    @Override
    @NonNull
    public MessageItemView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
     * and the view is not attached anywhere.
     */
    @NonNull
    public static ConversationItemMessageContainerSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemMessageContainerSendBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The call then returns the layout's own root rather
        // than the parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.wGJ, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemMessageContainerSendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks out of this block and skips the return. id keeps the last id
        // tried, so the error after the block names the first missing view in lookup order.
        missingId: {
            // This id comes from the appcompat library's R class, not the app's own R, so the
            // layout must reuse that shared id for its checkbox.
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

            id = R.id.y0T;
            ProgressBar deliveryProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (deliveryProgressBar == null) {
                break missingId;
            }

            id = R.id.r8M;
            LinearLayout errorLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLinearLayout == null) {
                break missingId;
            }

            id = R.id.eXG;
            FrameLayout groupReceiptFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupReceiptFrameLayout == null) {
                break missingId;
            }

            // No lookup and no null check. The cast throws ClassCastException if the root is not a
            // MessageItemView.
            MessageItemView messageRootLinearLayout = (MessageItemView) rootView;

            id = R.id.hRS;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.nET;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.aZC;
            ProgressBar readProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (readProgressBar == null) {
                break missingId;
            }

            id = R.id.l9W;
            TextView retryTextView = ViewBindings.findChildViewById(rootView, id);
            if (retryTextView == null) {
                break missingId;
            }

            id = R.id.sSN;
            ImageView singleReceiptImageView = ViewBindings.findChildViewById(rootView, id);
            if (singleReceiptImageView == null) {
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

            return new ConversationItemMessageContainerSendBinding((MessageItemView) rootView, checkbox,
                    contentFrameLayout, contentViewStub, deliveryProgressBar, errorLinearLayout,
                    groupReceiptFrameLayout, messageRootLinearLayout, nameTextView, progressBar, readProgressBar,
                    retryTextView, singleReceiptImageView, timeTextView, tvOrderTime);
        }
        // Example: if checkbox and contentFrameLayout are found but contentViewStub is not, id
        // still holds R.id.xSI. getResourceName turns it into its "package:id/name" form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
