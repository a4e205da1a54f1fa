/*
 * Binds a money-record list item rooted in a ConstraintLayout with three text views: amount,
 * record time and record type, inflated from R.layout.r7M. Every inflate path ends in bind. bind
 * resolves the three views in that order and either builds the binding with all of them or throws
 * a NullPointerException naming the first missing one. Unlike the LinearLayout-rooted items, the
 * root here must be a ConstraintLayout.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ItemMoneyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoenyAmout;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordType;

  private ItemMoneyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoenyAmout, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordType) {
    this.rootView = rootView;
    this.tvMoenyAmout = tvMoenyAmout;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordType = tvRecordType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.r7M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lFR;
      // The field name is spelled tvMoenyAmout and is public, so renaming it changes every caller.
      TextView tvMoenyAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvMoenyAmout == null) {
        break missingId;
      }

      id = R.id.zYP;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.pPT;
      TextView tvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordType == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast requires the layout root to be a ConstraintLayout,
      // and any other root type throws ClassCastException.
      return new ItemMoneyRecordBinding((ConstraintLayout) rootView, tvMoenyAmout, tvRecordTime,
          tvRecordType);
    }
    // Lookups stop at the first failure. If the amount and time views exist but the type view does
    // not, id is R.id.pPT and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
