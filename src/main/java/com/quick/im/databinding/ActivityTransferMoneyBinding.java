/*
 * Wraps one layout whose root is a FrameLayout and exposes five of its child views as fields: two
 * EditTexts, an ImageView and two TextViews. Either inflate overload ends in bind. bind looks the
 * five ids up in declaration order and builds the binding only if all are found; otherwise it
 * throws with the name of the first missing id.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ActivityTransferMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edTransferAmount;

  @NonNull
  public final EditText edTransferText;

  @NonNull
  public final ImageView ivTransferHead;

  @NonNull
  public final TextView tvTransferNow;

  @NonNull
  public final TextView tvTransferUser;

  private ActivityTransferMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edTransferAmount, @NonNull EditText edTransferText,
      @NonNull ImageView ivTransferHead, @NonNull TextView tvTransferNow,
      @NonNull TextView tvTransferUser) {
    this.rootView = rootView;
    this.edTransferAmount = edTransferAmount;
    this.edTransferText = edTransferText;
    this.ivTransferHead = ivTransferHead;
    this.tvTransferNow = tvTransferNow;
    this.tvTransferUser = tvTransferUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at the addView call.
   */
  @NonNull
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater, but attachment is false, so the root's layout params
    // fit the parent while attaching is left to the addView below.
    View root = inflater.inflate(R.layout.yIG, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block lands on the throw, carrying whichever id was assigned last. For
    // example, a layout lacking only ivTransferHead's id reports that id, and the two TextViews
    // are never looked up.
    missingId: {
      id = R.id.h4O;
      EditText edTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (edTransferAmount == null) {
        break missingId;
      }

      id = R.id.eKT;
      EditText edTransferText = ViewBindings.findChildViewById(rootView, id);
      if (edTransferText == null) {
        break missingId;
      }

      id = R.id.w5V;
      ImageView ivTransferHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferHead == null) {
        break missingId;
      }

      id = R.id.s3T;
      TextView tvTransferNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNow == null) {
        break missingId;
      }

      id = R.id.iRI;
      TextView tvTransferUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferUser == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout. A root of another class throws
      // ClassCastException here even though every child was found.
      return new ActivityTransferMoneyBinding((FrameLayout) rootView, edTransferAmount,
          edTransferText, ivTransferHead, tvTransferNow, tvTransferUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
