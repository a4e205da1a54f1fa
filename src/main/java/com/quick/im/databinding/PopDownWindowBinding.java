/*
 * Binds the layout R.layout.jUR, whose FrameLayout root holds a content FrameLayout, a top
 * LinearLayout and a PopDownView. The root is exposed twice, as getRoot() and as layoutRoot, while
 * bind finds the three children by id. inflate creates the tree and hands it to bind, which
 * returns a complete binding or throws naming the first missing id.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.popwindow.view.PopDownView;

public final class PopDownWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContain;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final PopDownView popDownView;

  private PopDownWindowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContain,
      @NonNull FrameLayout layoutRoot, @NonNull LinearLayout layoutTop,
      @NonNull PopDownView popDownView) {
    this.rootView = rootView;
    this.layoutContain = layoutContain;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.popDownView = popDownView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so parent only
    // provides the root's layout params.
    View root = inflater.inflate(R.layout.jUR, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.wYQ;
      FrameLayout layoutContain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContain == null) {
        break missingId;
      }

      // layoutRoot is the root view itself, so it is cast rather than searched for, because the
      // child lookup only looks below rootView. No id is recorded, since this step never produces
      // null.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.wDH;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rGC;
      // The view under this id must be a PopDownView; a view of any other type fails with
      // ClassCastException when the lookup result is assigned.
      PopDownView popDownView = ViewBindings.findChildViewById(rootView, id);
      if (popDownView == null) {
        break missingId;
      }

      // rootView appears twice here: once as the root and once, through layoutRoot, as the same
      // object.
      return new PopDownWindowBinding((FrameLayout) rootView, layoutContain, layoutRoot, layoutTop,
          popDownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
