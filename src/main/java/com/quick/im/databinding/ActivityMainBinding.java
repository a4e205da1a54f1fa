/*
 * Binds a layout whose LinearLayout root holds a fragment container and a TabLayout. inflate
 * creates the tree from R.layout.fKZ and passes the root to bind, which looks up both children by
 * id and throws NullPointerException naming the first one absent.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.kqndsb.eabiibar.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView flMain;

  @NonNull
  public final TabLayout tabBottom;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView flMain, @NonNull TabLayout tabBottom) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.tabBottom = tabBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fKZ, parent, false);
    // inflate is called with attachToRoot false so it returns the layout root rather than parent;
    // the root is then added here, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // flMain is checked before tabBottom, so if both are absent the exception names R.id.y8Z.
    missingId: {
      id = R.id.y8Z;
      FragmentContainerView flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.v9U;
      TabLayout tabBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabBottom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, flMain, tabBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
