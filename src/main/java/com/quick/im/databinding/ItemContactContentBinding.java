/*
 * Wraps one inflated item view and exposes its six required children as final fields: two images,
 * two texts, a ConstraintLayout and a plain View. The sequence is the same as in the other
 * holders: inflate builds the tree from layout sYP, optionally attaches it, then bind resolves
 * each child by id and throws if any is absent. Compared with ItemContactContent2Binding, this
 * item has an ivVip image in place of the checkbox, and its other five ids match.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ItemContactContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvAbc;

  @NonNull
  public final ConstraintLayout tvHeadLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private ItemContactContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivVip, @NonNull TextView tvAbc, @NonNull ConstraintLayout tvHeadLetter,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.tvAbc = tvAbc;
    this.tvHeadLetter = tvHeadLetter;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is a detached root that has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the returned view is always the
    // item root that bind expects. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sYP, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookup order decides which id gets reported. If both ivVip and tvName are missing, only
    // nGT is named, because its check comes first and breaks out.
    missingId: {
      id = R.id.mCB;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.nGT;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.oIU;
      TextView tvAbc = ViewBindings.findChildViewById(rootView, id);
      if (tvAbc == null) {
        break missingId;
      }

      id = R.id.bTJ;
      ConstraintLayout tvHeadLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLetter == null) {
        break missingId;
      }

      id = R.id.pFT;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wVZ;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException and not as a missing-view error.
      return new ItemContactContentBinding((LinearLayout) rootView, ivHead, ivVip, tvAbc,
          tvHeadLetter, tvName, vLine);
    }
    // The message uses the resource's full name instead of the raw integer, which makes the
    // failing id readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
