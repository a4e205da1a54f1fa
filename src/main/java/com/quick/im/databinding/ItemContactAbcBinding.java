/*
 * Binds an item layout with a ConstraintLayout root and a single text view, tvAbc. bind requires
 * that text view to exist and throws with its resource name otherwise.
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

/**
 * 通讯录按字母分组的条目：用 tvAbc 展示分组字母。
 */
public final class ItemContactAbcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbc;

  private ItemContactAbcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAbc) {
    this.rootView = rootView;
    this.tvAbc = tvAbc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactAbcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactAbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself for bind. A given parent only supplies
    // layout params, and addView below runs only when requested.
    View root = inflater.inflate(R.layout.kPX, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactAbcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any missing-view error thrown by this bind always names this id.
      id = R.id.oIU;
      TextView tvAbc = ViewBindings.findChildViewById(rootView, id);
      if (tvAbc == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemContactAbcBinding((ConstraintLayout) rootView, tvAbc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
