/*
 * Collects typed references to ten views of mixed types in a layout rooted at a LinearLayout: an
 * AbsView, an ImageView, five TextViews, an EditText, a RecyclerView and a ConstraintLayout.
 * Either inflate method inflates the layout and passes the root to bind, which can also be called
 * on an existing root. bind resolves the ids one by one in a fixed order and stops at the first
 * missing one, throwing with its resource name. When all ten are found, they go to the private
 * constructor, and the resulting fields are final.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.AbsView;

public final class ActivityGroupMemberSelectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbsView abs;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnRightCancel;

  @NonNull
  public final TextView btnRightTv;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearchUser;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvShowAbc;

  /**
   * Takes the root plus ten views, in the same order bind looks them up.
   */
  private ActivityGroupMemberSelectBinding(@NonNull LinearLayout rootView, @NonNull AbsView abs,
      @NonNull ImageView btnBack, @NonNull TextView btnRightCancel, @NonNull TextView btnRightTv,
      @NonNull TextView btnSearch, @NonNull EditText etSearchUser,
      @NonNull RecyclerView rvContact, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvShowAbc) {
    this.rootView = rootView;
    this.abs = abs;
    this.btnBack = btnBack;
    this.btnRightCancel = btnRightCancel;
    this.btnRightTv = btnRightTv;
    this.btnSearch = btnSearch;
    this.etSearchUser = etSearchUser;
    this.rvContact = rvContact;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvShowAbc = tvShowAbc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the root is added to parent below only when asked.
    View root = inflater.inflate(R.layout.p4M, parent, false);
    // When true, parent must be non-null, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // In both branches the root passed to bind is the layout's own top view, which the
    // LinearLayout cast relies on.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberSelectBinding bind(@NonNull View rootView) {
    // Holds the id under lookup and is read only on the failure path after the block.
    int id;
    missingId: {
      // The ids are checked in a fixed order, so when several are missing, the first in this
      // sequence is the one reported.
      id = R.id.rBT;
      AbsView abs = ViewBindings.findChildViewById(rootView, id);
      if (abs == null) {
        break missingId;
      }

      id = R.id.kCU;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iKZ;
      TextView btnRightCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRightCancel == null) {
        break missingId;
      }

      id = R.id.c1F;
      TextView btnRightTv = ViewBindings.findChildViewById(rootView, id);
      if (btnRightTv == null) {
        break missingId;
      }

      id = R.id.bNX;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.kJD;
      EditText etSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (etSearchUser == null) {
        break missingId;
      }

      // Example: with the first six views found and R.id.q6N absent, the break skips zPE, pXH and
      // dOJ, and the message names q6N.
      id = R.id.q6N;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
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

      id = R.id.dOJ;
      TextView tvShowAbc = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAbc == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ActivityGroupMemberSelectBinding((LinearLayout) rootView, abs, btnBack,
          btnRightCancel, btnRightTv, btnSearch, etSearchUser, rvContact, toolbar, toolbarTitle,
          tvShowAbc);
    }
    // getResourceName gives the package, type and entry name of id, which makes the message
    // readable without the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
