/*
 * Binds a layout rooted at a LinearLayout that holds one RecyclerView, reachable as rvConv. The
 * inflate methods inflate the layout and pass its root to bind. bind throws with the missing id's
 * name if the RecyclerView is absent; otherwise it wraps the root and the list in an object whose
 * fields never change.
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

public final class ActivityGroupMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding looks up and keeps.
   */
  @NonNull
  public final RecyclerView rvConv;

  private ActivityGroupMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvConv) {
    this.rootView = rootView;
    this.rvConv = rvConv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root stays the inflated layout rather than parent, because attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.tZX, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the label still routes a null result to the shared throw at the end.
    missingId: {
      id = R.id.qGT;
      RecyclerView rvConv = ViewBindings.findChildViewById(rootView, id);
      if (rvConv == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a LinearLayout.
      return new ActivityGroupMemberListBinding((LinearLayout) rootView, rvConv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
