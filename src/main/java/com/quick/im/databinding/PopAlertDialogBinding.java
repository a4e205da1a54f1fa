/*
 * Binds an inflated layout whose root is a FrameLayout, together with three descendants found by
 * id: a LinearLayout, a FrameLayout and a PopAlertView. inflate passes the root to bind, which
 * looks the three up in order. A missing one stops the lookups with a NullPointerException that
 * names its id.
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
import com.quick.im.mvp.ui.view.popwindow.view.PopAlertView;

public final class PopAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final FrameLayout layoutContain;

  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * findChildViewById returns a generic type that is implicitly cast here, so a view with this id
   * of another type throws ClassCastException at the assignment.
   */
  @NonNull
  public final PopAlertView popAlertView;

  private PopAlertDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutCenter,
      @NonNull FrameLayout layoutContain, @NonNull FrameLayout layoutRoot,
      @NonNull PopAlertView popAlertView) {
    this.rootView = rootView;
    this.layoutCenter = layoutCenter;
    this.layoutContain = layoutContain;
    this.layoutRoot = layoutRoot;
    this.popAlertView = popAlertView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nEQ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.w2Z;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.wYQ;
      FrameLayout layoutContain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContain == null) {
        break missingId;
      }

      // The root is bound directly rather than searched for, because findChildViewById looks only
      // below rootView and cannot return rootView itself. layoutRoot and rootView are therefore
      // the same object. No id is set here, so a later failure reports the id of the next lookup.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.eLK;
      PopAlertView popAlertView = ViewBindings.findChildViewById(rootView, id);
      if (popAlertView == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root returned by getRoot and once as the
      // public layoutRoot field.
      return new PopAlertDialogBinding((FrameLayout) rootView, layoutCenter, layoutContain,
          layoutRoot, popAlertView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
