/*
 * Binds a layout whose LinearLayout root holds two required TextViews, a description and a title,
 * and exposes them as public final fields. inflate inflates the layout resource and passes the
 * root to bind. bind looks up both children by id, in order, and returns the holder only if both
 * exist. The first absent child ends bind with a NullPointerException naming its resource.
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

public final class ConversationItemRichNotificationDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only way in, and only after both lookups succeed.
   */
  private ConversationItemRichNotificationDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemRichNotificationDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemRichNotificationDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind searches. addView
    // attaches it afterwards when asked, and a null parent there throws.
    View root = inflater.inflate(R.layout.uYG, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemRichNotificationDataItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is set before each lookup, so if the description is found but the title is not, id is
    // R.id.sHC when the block is left.
    missingId: {
      id = R.id.k3L;
      TextView descTextView = ViewBindings.findChildViewById(rootView, R.id.k3L);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.sHC;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.sHC);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ConversationItemRichNotificationDataItemBinding((LinearLayout) rootView,
          descTextView, titleTextView);
    }
    // Reached only through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
