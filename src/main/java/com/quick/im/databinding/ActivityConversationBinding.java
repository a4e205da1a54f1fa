/*
 * Binds a conversation layout with a LinearLayout root to its title view and a FrameLayout
 * container, both found by id. The inflate methods inflate the layout and pass its root to bind,
 * which checks both children and throws, naming the first one absent.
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
import com.quick.im.mvp.ui.view.CommonTitleView;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final CommonTitleView ctvTitle;

  private ActivityConversationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFrameLayout, @NonNull CommonTitleView ctvTitle) {
    this.rootView = rootView;
    this.containerFrameLayout = containerFrameLayout;
    this.ctvTitle = ctvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, so bind receives it even
    // when a parent is given; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fZF, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The container is looked up before the title, so if both are absent the container's id
    // appears in the exception.
    missingId: {
      id = R.id.vTO;
      FrameLayout containerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFrameLayout == null) {
        break missingId;
      }

      id = R.id.kIQ;
      CommonTitleView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type fails here with a
      // ClassCastException.
      return new ActivityConversationBinding((LinearLayout) rootView, containerFrameLayout,
          ctvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
