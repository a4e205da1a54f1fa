/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes six required views as public
 * final fields, so callers need no lookups of their own. Either inflate overload inflates the
 * layout resource and hands the root to bind. bind finds each child by id in a fixed order and
 * builds the holder only when all of them are present. The root itself is also exposed as
 * richNotificationContentItemView, so two fields hold the same object. A missing child stops bind
 * with a NullPointerException that names its resource, and the holder keeps no other state.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ConversationItemRichNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same view in as richNotificationContentItemView too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataContainerLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView exNameTextView;

  @NonNull
  public final ImageView exPortraitImageView;

  /**
   * Not found by id: bind fills it with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout richNotificationContentItemView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ConversationItemRichNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataContainerLayout, @NonNull TextView descTextView,
      @NonNull TextView exNameTextView, @NonNull ImageView exPortraitImageView,
      @NonNull LinearLayout richNotificationContentItemView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dataContainerLayout = dataContainerLayout;
    this.descTextView = descTextView;
    this.exNameTextView = exNameTextView;
    this.exPortraitImageView = exPortraitImageView;
    this.richNotificationContentItemView = richNotificationContentItemView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemRichNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemRichNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root rather than the parent. When
    // attaching is asked for, addView does it instead, while the parent can still supply layout
    // params during inflation.
    View root = inflater.inflate(R.layout.vOF, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null, since parent
      // is only marked @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemRichNotificationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first absent view.
    // For example, if the first three are found and the portrait is not, id ends as R.id.vNX. Only
    // one missing id is reported per call.
    missingId: {
      id = R.id.i8E;
      LinearLayout dataContainerLayout = ViewBindings.findChildViewById(rootView, R.id.i8E);
      if (dataContainerLayout == null) {
        break missingId;
      }

      id = R.id.k3L;
      TextView descTextView = ViewBindings.findChildViewById(rootView, R.id.k3L);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.iXF;
      TextView exNameTextView = ViewBindings.findChildViewById(rootView, R.id.iXF);
      if (exNameTextView == null) {
        break missingId;
      }

      id = R.id.vNX;
      ImageView exPortraitImageView = ViewBindings.findChildViewById(rootView, R.id.vNX);
      if (exPortraitImageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view message.
      LinearLayout richNotificationContentItemView = (LinearLayout) rootView;

      id = R.id.sHC;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.sHC);
      if (titleTextView == null) {
        break missingId;
      }

      return new ConversationItemRichNotificationBinding((LinearLayout) rootView, dataContainerLayout,
          descTextView, exNameTextView, exPortraitImageView, richNotificationContentItemView,
          titleTextView);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
