/*
 * Binds a list item rooted in a ConstraintLayout with a head image, a second image, text views for
 * date, name, number and a second label, and a divider view, inflated from R.layout.fQM. The
 * inflate overloads build the tree and call bind. bind looks up all seven children in order, and
 * returns the binding once every one is found or throws naming the first missing id.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ItemRedEnvHisListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMost;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View vLine;

  private ItemRedEnvHisListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMost, @NonNull TextView tvDate, @NonNull TextView tvMost,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMost = ivMost;
    this.tvDate = tvDate;
    this.tvMost = tvMost;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvHisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvHisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at inflation. Attaching happens below on request and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fQM, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvHisListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mCB;
      // The head, name and divider ids here are the same ones the forward-content item uses for
      // its head, name and divider.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.h3J;
      ImageView ivMost = ViewBindings.findChildViewById(rootView, id);
      if (ivMost == null) {
        break missingId;
      }

      id = R.id.eRG;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.hXE;
      TextView tvMost = ViewBindings.findChildViewById(rootView, id);
      if (tvMost == null) {
        break missingId;
      }

      id = R.id.pFT;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.l0N;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.wVZ;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All seven lookups succeeded. A root that is not a ConstraintLayout fails at this cast with
      // ClassCastException.
      return new ItemRedEnvHisListBinding((ConstraintLayout) rootView, ivHead, ivMost, tvDate,
          tvMost, tvName, tvNum, vLine);
    }
    // id holds the first failing lookup. For example, if every view but the divider is found, id
    // is R.id.wVZ and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
