/*
 * Binds the layout R.layout.y4I, a FrameLayout root that holds a bottom LinearLayout, a content
 * FrameLayout and a PopUpView. It follows the same pattern as PopDownWindowBinding, with a bottom
 * bar where that class has a top one, and it uses the same content id, R.id.wYQ. inflate creates
 * the tree and delegates to bind, which returns a complete binding or throws naming the first
 * missing id.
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
import com.quick.im.mvp.ui.view.popwindow.view.PopUpView;

public final class PopUpWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutContain;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PopUpView popUpView;

  private PopUpWindowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout layoutContain, @NonNull FrameLayout layoutRoot,
      @NonNull PopUpView popUpView) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutContain = layoutContain;
    this.layoutRoot = layoutRoot;
    this.popUpView = popUpView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, addView below attaches the
    // root, and parent only supplies its layout params.
    View root = inflater.inflate(R.layout.y4I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order layoutBottom, layoutContain, popUpView, and the first one absent is
    // the only one reported.
    missingId: {
      id = R.id.cMS;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.wYQ;
      FrameLayout layoutContain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContain == null) {
        break missingId;
      }

      // layoutRoot is rootView itself, cast rather than looked up, because the child lookup only
      // searches below the root. It needs no null check.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.tWE;
      // The view under this id must be a PopUpView; any other type fails with ClassCastException
      // when the lookup result is assigned.
      PopUpView popUpView = ViewBindings.findChildViewById(rootView, id);
      if (popUpView == null) {
        break missingId;
      }

      return new PopUpWindowBinding((FrameLayout) rootView, layoutBottom, layoutContain, layoutRoot,
          popUpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
