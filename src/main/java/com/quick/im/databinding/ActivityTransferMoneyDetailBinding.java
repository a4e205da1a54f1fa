/*
 * Wraps one layout rooted in a ConstraintLayout and exposes eleven views as fields. Besides the
 * button, image, text and title views, these include one LinearLayout and two FrameLayouts.
 * inflate produces the root and hands it to bind, which fetches each id in field order; the
 * binding exists only if all eleven were found, so no field is ever null. Callers reach the root
 * through getRoot, typed as ConstraintLayout to match the cast in bind. A failing lookup stops the
 * sequence at the first missing id and raises an exception naming it.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.CommonTitleView;

public final class ActivityTransferMoneyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final FrameLayout llRemark;

  @NonNull
  public final FrameLayout llTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CommonTitleView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWaitReceive;

  private ActivityTransferMoneyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReceive, @NonNull ImageView ivTip, @NonNull LinearLayout llAmount,
      @NonNull FrameLayout llRemark, @NonNull FrameLayout llTime, @NonNull TextView tvMoney,
      @NonNull TextView tvRemark, @NonNull TextView tvTime, @NonNull CommonTitleView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvWaitReceive) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.ivTip = ivTip;
    this.llAmount = llAmount;
    this.llRemark = llRemark;
    this.llTime = llTime;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWaitReceive = tvWaitReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching and is added by hand only if asked. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.e0B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferMoneyDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies exactly which view
    // was absent.
    int id;
    missingId: {
      id = R.id.kYV;
      Button btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.qRA;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.o8Y;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.kFY;
      // findChildViewById is generic, so the declared FrameLayout type decides the cast. If the
      // view under this id is of another class, this assignment throws ClassCastException rather
      // than returning null.
      FrameLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.oJK;
      FrameLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.zYV;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // This id is the same one used for tvRemark in the Tixian binding. Each lookup searches only
      // under this rootView, so the two layouts do not interfere.
      id = R.id.R6;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.r3E;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.bWZ;
      CommonTitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.pLX;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.qVY;
      TextView tvWaitReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitReceive == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws after all lookups have
      // succeeded.
      return new ActivityTransferMoneyDetailBinding((ConstraintLayout) rootView, btnReceive, ivTip,
          llAmount, llRemark, llTime, tvMoney, tvRemark, tvTime, tvTitle, tvUnit, tvWaitReceive);
    }
    // If only tvUnit's id is absent, nine lookups have already passed and id holds tvUnit's id.
    // The message is then the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
