/*
 * Binds layout lLX to its icon and two text views; the LinearLayout root also serves as the
 * message content container. inflate creates the tree and calls bind, which finds pFB, nYM and eWQ
 * in that order. It throws NullPointerException naming the first one that is absent.
 * ConversationItemFileSendBinding reads the same IDs in the same way from its own layout.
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

public final class ConversationItemFileReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileIconImageView;

  /**
   * The same object as the root; it is not looked up by ID.
   */
  @NonNull
  public final LinearLayout fileMessageContentItemView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSizeTextView;

  private ConversationItemFileReceiveBinding(@NonNull LinearLayout rootView,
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
  public static ConversationItemFileReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The inflater gets the parent only for
   * layout params and returns the new root, which is then added here.
   */
  @NonNull
  public static ConversationItemFileReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lLX, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemFileReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pFB;
      ImageView fileIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileIconImageView == null) {
        break missingId;
      }

      // The root doubles as this view, so id is not changed and no lookup can fail at this step. A
      // root that is not a LinearLayout throws ClassCastException here, before nYM is looked up.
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

      return new ConversationItemFileReceiveBinding((LinearLayout) rootView, fileIconImageView,
          fileMessageContentItemView, fileNameTextView, fileSizeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
