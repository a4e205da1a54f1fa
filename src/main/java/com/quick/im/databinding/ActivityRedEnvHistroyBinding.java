/*
 * Binds a layout whose root is a ConstraintLayout to typed references for fourteen child views:
 * three image views, a RecyclerView, a nested ConstraintLayout, eight text views and one plain
 * View. Both inflate methods end in bind, and a caller holding an already inflated root can call
 * bind directly. bind looks up every child by id before it calls the private constructor. A
 * binding therefore exists only when every child was found, so its public fields never need null
 * checks; if any child is missing, bind throws instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ActivityRedEnvHistroyBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set once by the constructor, from a lookup that bind has
   * already checked for null.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnRightImg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRedDesc;

  @NonNull
  public final TextView tvRedEnDesc;

  @NonNull
  public final TextView tvRedEnTip;

  @NonNull
  public final TextView tvRedMoney;

  @NonNull
  public final TextView tvRedMoneyUnit;

  @NonNull
  public final TextView tvRedStatus;

  @NonNull
  public final TextView tvRedTitle;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, either directly or through inflate; bind passes
   * only non-null views.
   */
  private ActivityRedEnvHistroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnRightImg, @NonNull ImageView ivHead,
      @NonNull RecyclerView rv, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRedDesc, @NonNull TextView tvRedEnDesc,
      @NonNull TextView tvRedEnTip, @NonNull TextView tvRedMoney, @NonNull TextView tvRedMoneyUnit,
      @NonNull TextView tvRedStatus, @NonNull TextView tvRedTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRightImg = btnRightImg;
    this.ivHead = ivHead;
    this.rv = rv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvRedDesc = tvRedDesc;
    this.tvRedEnDesc = tvRedEnDesc;
    this.tvRedEnTip = tvRedEnTip;
    this.tvRedMoney = tvRedMoney;
    this.tvRedMoneyUnit = tvRedMoneyUnit;
    this.tvRedStatus = tvRedStatus;
    this.tvRedTitle = tvRedTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the inflater then has no parent to build layout parameters for the
   * root from, and nothing is attached.
   */
  @NonNull
  public static ActivityRedEnvHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root;
    // attachment is always false here and is done below instead, so bind always receives the
    // inflated layout's own root.
    View root = inflater.inflate(R.layout.pZK, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvHistroyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out past the constructor call to the throw below, and
    // id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.kCU;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tQD;
      ImageView btnRightImg = ViewBindings.findChildViewById(rootView, id);
      if (btnRightImg == null) {
        break missingId;
      }

      id = R.id.mCB;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.qIM;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.zPE;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pXH;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.w2U;
      TextView tvRedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDesc == null) {
        break missingId;
      }

      id = R.id.kOJ;
      TextView tvRedEnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnDesc == null) {
        break missingId;
      }

      id = R.id.eZZ;
      TextView tvRedEnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnTip == null) {
        break missingId;
      }

      id = R.id.sHM;
      TextView tvRedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMoney == null) {
        break missingId;
      }

      id = R.id.v_V;
      TextView tvRedMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMoneyUnit == null) {
        break missingId;
      }

      id = R.id.uSH;
      TextView tvRedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRedStatus == null) {
        break missingId;
      }

      id = R.id.sHP;
      TextView tvRedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTitle == null) {
        break missingId;
      }

      id = R.id.wVZ;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException even after every child was found.
      return new ActivityRedEnvHistroyBinding((ConstraintLayout) rootView, btnBack, btnRightImg,
          ivHead, rv, toolbar, toolbarTitle, tvRedDesc, tvRedEnDesc, tvRedEnTip, tvRedMoney,
          tvRedMoneyUnit, tvRedStatus, tvRedTitle, vLine);
    }
    // Reached only through a break. For example, if the first two lookups succeed and the third
    // returns null, id holds the third id and only that name is reported, whatever else is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
