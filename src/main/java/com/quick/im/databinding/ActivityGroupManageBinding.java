/*
 * Gives a screen direct, typed access to seven SettingItemView rows in a layout rooted at a
 * LinearLayout. Callers inflate through either inflate method, which always finishes in bind, or
 * call bind on a root they already have. bind looks the seven ids up in order and stops at the
 * first one not found, throwing with that id's name. Otherwise it hands all seven views to the
 * private constructor, and the fields stay fixed from then on.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.SettingItemView;

/**
 * Has no setters; binding a new layout instance needs a new bind call.
 */
public final class ActivityGroupManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivGroupAllowAddFriend;

  @NonNull
  public final SettingItemView sivGroupAllowAddManager;

  @NonNull
  public final SettingItemView sivGroupInvisibleMember;

  @NonNull
  public final SettingItemView sivGroupMuteAll;

  @NonNull
  public final SettingItemView sivGroupRemoveManager;

  @NonNull
  public final SettingItemView sivGroupSetManager;

  @NonNull
  public final SettingItemView sivGroupTransferOwner;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityGroupManageBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivGroupAllowAddFriend,
      @NonNull SettingItemView sivGroupAllowAddManager,
      @NonNull SettingItemView sivGroupInvisibleMember, @NonNull SettingItemView sivGroupMuteAll,
      @NonNull SettingItemView sivGroupRemoveManager, @NonNull SettingItemView sivGroupSetManager,
      @NonNull SettingItemView sivGroupTransferOwner) {
    this.rootView = rootView;
    this.sivGroupAllowAddFriend = sivGroupAllowAddFriend;
    this.sivGroupAllowAddManager = sivGroupAllowAddManager;
    this.sivGroupInvisibleMember = sivGroupInvisibleMember;
    this.sivGroupMuteAll = sivGroupMuteAll;
    this.sivGroupRemoveManager = sivGroupRemoveManager;
    this.sivGroupSetManager = sivGroupSetManager;
    this.sivGroupTransferOwner = sivGroupTransferOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with a null parent and no attaching.
   */
  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attaching is left to the next
    // step so that root stays the layout's own top view.
    View root = inflater.inflate(R.layout.kAZ, parent, false);
    // A true flag needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can report exactly which one failed.
    int id;
    missingId: {
      id = R.id.fVB;
      SettingItemView sivGroupAllowAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupAllowAddFriend == null) {
        break missingId;
      }

      id = R.id.fZC;
      SettingItemView sivGroupAllowAddManager = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupAllowAddManager == null) {
        break missingId;
      }

      // Example: if fVB and fZC resolve but h3P does not, id stays R.id.h3P at the break and the
      // message names it; later ids such as q9P are never looked up.
      id = R.id.h3P;
      SettingItemView sivGroupInvisibleMember = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupInvisibleMember == null) {
        break missingId;
      }

      id = R.id.q9P;
      SettingItemView sivGroupMuteAll = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupMuteAll == null) {
        break missingId;
      }

      id = R.id.uXO;
      SettingItemView sivGroupRemoveManager = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupRemoveManager == null) {
        break missingId;
      }

      id = R.id.lJE;
      SettingItemView sivGroupSetManager = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupSetManager == null) {
        break missingId;
      }

      id = R.id.rNA;
      SettingItemView sivGroupTransferOwner = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupTransferOwner == null) {
        break missingId;
      }

      // The cast matches the return type of getRoot; a root of another type fails here with
      // ClassCastException.
      return new ActivityGroupManageBinding((LinearLayout) rootView, sivGroupAllowAddFriend,
          sivGroupAllowAddManager, sivGroupInvisibleMember, sivGroupMuteAll, sivGroupRemoveManager,
          sivGroupSetManager, sivGroupTransferOwner);
    }
    // Reached only by a break, so id is always one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
