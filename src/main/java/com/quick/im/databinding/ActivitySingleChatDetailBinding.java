/*
 * Binds the views of one inflated layout under a LinearLayout root to typed final fields: two
 * ImageViews, a LinearLayout, four SettingItemViews, a TextView and three plain Views. inflate
 * inflates the layout and hands its root to bind. bind looks up the eleven children in declaration
 * order and builds the binding only if all are found. The first ID with no matching view stops the
 * lookups and is named in a NullPointerException.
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
import com.quick.im.mvp.ui.view.SettingItemView;

public final class ActivitySingleChatDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final SettingItemView sivChatClearMsg;

  @NonNull
  public final SettingItemView sivChatFindRecord;

  @NonNull
  public final SettingItemView sivChatNoNotifi;

  @NonNull
  public final SettingItemView sivChatSetTop;

  @NonNull
  public final TextView tvName;

  /**
   * These three fields are typed as plain View, so bind accepts a view of any class at their IDs.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private ActivitySingleChatDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivHead, @NonNull LinearLayout llHead,
      @NonNull SettingItemView sivChatClearMsg, @NonNull SettingItemView sivChatFindRecord,
      @NonNull SettingItemView sivChatNoNotifi, @NonNull SettingItemView sivChatSetTop,
      @NonNull TextView tvName, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivHead = ivHead;
    this.llHead = llHead;
    this.sivChatClearMsg = sivChatClearMsg;
    this.sivChatFindRecord = sivChatFindRecord;
    this.sivChatNoNotifi = sivChatNoNotifi;
    this.sivChatSetTop = sivChatSetTop;
    this.tvName = tvName;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get layout params, without attaching. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.i9D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleChatDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw below, with id set to the lookup that failed. For example, if
    // ivAdd and ivHead are found but llHead is not, id is R.id.lJZ and no later lookup runs.
    missingId: {
      id = R.id.gLM;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.mCB;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lJZ;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.w4S;
      // The generic result is cast to SettingItemView at this assignment. A view of another class
      // at this ID therefore throws ClassCastException instead of reaching the null check.
      SettingItemView sivChatClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (sivChatClearMsg == null) {
        break missingId;
      }

      id = R.id.zMI;
      SettingItemView sivChatFindRecord = ViewBindings.findChildViewById(rootView, id);
      if (sivChatFindRecord == null) {
        break missingId;
      }

      id = R.id.i2G;
      SettingItemView sivChatNoNotifi = ViewBindings.findChildViewById(rootView, id);
      if (sivChatNoNotifi == null) {
        break missingId;
      }

      id = R.id.aXS;
      SettingItemView sivChatSetTop = ViewBindings.findChildViewById(rootView, id);
      if (sivChatSetTop == null) {
        break missingId;
      }

      id = R.id.pFT;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tJW;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.bMW;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.uNZ;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only with all eleven views non-null. rootView itself must be a LinearLayout for
      // the cast to succeed.
      return new ActivitySingleChatDetailBinding((LinearLayout) rootView, ivAdd, ivHead, llHead,
          sivChatClearMsg, sivChatFindRecord, sivChatNoNotifi, sivChatSetTop, tvName, vLine1,
          vLine2, vLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
