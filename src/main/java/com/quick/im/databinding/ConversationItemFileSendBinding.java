/*
 * Binds layout zDV to typed fields, and exposes its LinearLayout root both through getRoot and as
 * fileMessageContentItemView. The inflate overloads create the tree and pass it to bind. bind
 * looks up pFB, casts the root, then looks up nYM and eWQ, and throws NullPointerException with
 * the name of the first missing ID. It has the same structure as
 * ConversationItemFileReceiveBinding and differs only in the layout inflated.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ConversationItemFileSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileIconImageView;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through one show on the other.
   */
  @NonNull
  public final LinearLayout fileMessageContentItemView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSizeTextView;

  private ConversationItemFileSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fileIconImageView,
      @NonNull LinearLayout fileMessageContentItemView, @NonNull TextView fileNameTextView,
      @NonNull TextView fileSizeTextView) {
    this.rootView = rootView;
    this.fileIconImageView = fileIconImageView;
    this.fileMessageContentItemView = fileMessageContentItemView;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeTextView = fileSizeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemFileSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zDV, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks all three ID lookups at once, so a layout lacking one fails during inflate.
    return bind(root);
  }

  @NonNull
  public static ConversationItemFileSendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null result breaks to the throw with id still set. If pFB is found but eWQ is absent, id
    // ends as eWQ, because the root cast leaves id unchanged.
    missingId: {
      id = R.id.pFB;
      ImageView fileIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileIconImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before nYM and eWQ are
      // checked.
      LinearLayout fileMessageContentItemView = (LinearLayout) rootView;

      id = R.id.nYM;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.eWQ;
      TextView fileSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      return new ConversationItemFileSendBinding((LinearLayout) rootView, fileIconImageView,
          fileMessageContentItemView, fileNameTextView, fileSizeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
