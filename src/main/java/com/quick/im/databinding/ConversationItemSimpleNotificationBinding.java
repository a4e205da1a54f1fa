/*
 * Binds a layout whose LinearLayout root holds one required TextView and exposes it as
 * notificationTextView. Either inflate overload inflates the layout resource and hands the root to
 * bind. bind finds the child by id and throws a NullPointerException with the resource name if it
 * is absent.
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

public final class ConversationItemSimpleNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationTextView;

  private ConversationItemSimpleNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationTextView) {
    this.rootView = rootView;
    this.notificationTextView = notificationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemSimpleNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the view is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemSimpleNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. addView attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.l4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemSimpleNotificationBinding bind(@NonNull View rootView) {
    // With a single child, one null check does the work of the labeled block used where several
    // views are needed.
    int id = R.id.m8H;
    TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
    if (notificationTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast unchecked; a root of another type raises ClassCastException.
    return new ConversationItemSimpleNotificationBinding((LinearLayout) rootView,
        notificationTextView);
  }
}
