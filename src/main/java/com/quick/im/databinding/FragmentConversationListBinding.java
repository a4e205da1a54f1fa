/*
 * Keeps direct references to the views of one layout rooted in a ConstraintLayout that holds a
 * SmartRefreshLayout with a RecyclerView, a toolbar and two text views. The inflate overloads only
 * inflate the layout and pass the new root to bind. bind resolves eight required children in a
 * fixed order, remembering the id being searched so the first absent one can be named in a
 * NullPointerException. When all are present, bind casts the root and builds the binding, whose
 * fields never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentConversationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvConv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvScrollMsg;

  @NonNull
  public final TextView tvTitle;

  private FragmentConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMore, @NonNull ImageView btnSearch, @NonNull LinearLayout mainContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvConv,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvScrollMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSearch = btnSearch;
    this.mainContent = mainContent;
    this.refreshLayout = refreshLayout;
    this.rvConv = rvConv;
    this.toolbar = toolbar;
    this.tvScrollMsg = tvScrollMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params for the root, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.s8T, parent, false);
    // When this flag is true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path after this block with id still set to the failed
    // id, and only the full success path returns a binding.
    missingId: {
      id = R.id.uUE;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // FragmentForwardContactSelectBinding reads this same id as a TextView. Each binding's cast
      // checks only its own layout, so here a view under this id that is not an ImageView throws
      // ClassCastException.
      id = R.id.bNX;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.lRI;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.t3S;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.qGT;
      RecyclerView rvConv = ViewBindings.findChildViewById(rootView, id);
      if (rvConv == null) {
        break missingId;
      }

      id = R.id.zPE;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.r5J;
      TextView tvScrollMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollMsg == null) {
        break missingId;
      }

      id = R.id.bWZ;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a root of another class throws
      // ClassCastException only when every child is present.
      return new FragmentConversationListBinding((ConstraintLayout) rootView, btnMore, btnSearch,
          mainContent, refreshLayout, rvConv, toolbar, tvScrollMsg, tvTitle);
    }
    // For example, if only rvConv is absent, id holds R.id.qGT at the break and its full resource
    // name goes into the message. If an id is unknown to the resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
