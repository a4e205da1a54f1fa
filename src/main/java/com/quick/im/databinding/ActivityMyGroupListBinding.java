/*
 * Binds a layout whose LinearLayout root holds a SmartRefreshLayout and a RecyclerView. inflate
 * creates views from R.layout.tJV and hands the root to bind, which finds both children beneath
 * the root and returns a binding only if both exist.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvConv;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivityMyGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvConv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvConv = rvConv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tJV, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // refreshLayout is looked up before rvConv; each search covers all descendants of rootView, so
    // rvConv may sit inside refreshLayout or anywhere else below the root.
    missingId: {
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

      return new ActivityMyGroupListBinding((LinearLayout) rootView, refreshLayout, rvConv);
    }
    // id still holds the lookup that returned null, for example R.id.qGT when only rvConv is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
