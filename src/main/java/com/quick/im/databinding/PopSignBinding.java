/*
 * Binds the layout R.layout.oEE to its LinearLayout root and one TextView. With only one child,
 * bind needs no labelled block: it looks up the view, throws naming the id if it is absent, and
 * otherwise wraps the root.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class PopSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSignTodayStatus;

  private PopSignBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSignTodayStatus) {
    this.rootView = rootView;
    this.tvSignTodayStatus = tvSignTodayStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; addView does that when attachToParent is true, and parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.oEE, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSignBinding bind(@NonNull View rootView) {
    // The id is held in a local so the same value serves both the lookup and the error message.
    int id = R.id.j1V;
    TextView tvSignTodayStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvSignTodayStatus == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new PopSignBinding((LinearLayout) rootView, tvSignTodayStatus);
  }
}
