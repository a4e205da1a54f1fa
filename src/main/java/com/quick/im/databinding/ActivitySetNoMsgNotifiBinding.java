/*
 * Binds a layout with a ConstraintLayout root to typed fields: a title view, a text view, two
 * setting rows and a plain view. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up the five children in a fixed order and builds the instance only if none is
 * missing; otherwise it throws with the first missing view's resource name.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.CommonTitleView;
import com.quick.im.mvp.ui.view.SettingItemView;

public final class ActivitySetNoMsgNotifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView ctvNoMsg;

  @NonNull
  public final TextView tvShowTip;

  @NonNull
  public final SettingItemView tvStart;

  @NonNull
  public final SettingItemView tvStop;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View vLine1;

  /**
   * Only bind calls this, after confirming all five children are non-null.
   */
  private ActivitySetNoMsgNotifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView ctvNoMsg, @NonNull TextView tvShowTip, @NonNull SettingItemView tvStart,
      @NonNull SettingItemView tvStop, @NonNull View vLine1) {
    this.rootView = rootView;
    this.ctvNoMsg = ctvNoMsg;
    this.tvShowTip = tvShowTip;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNoMsgNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNoMsgNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind works on the inflated root and
    // not on the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.q3I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNoMsgNotifiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Example: if tvStart and tvStop are both absent, only tvStart's id is reported, because the
    // block is left at the first null and tvStop is never looked up.
    missingId: {
      id = R.id.pWD;
      CommonTitleView ctvNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (ctvNoMsg == null) {
        break missingId;
      }

      id = R.id.tKV;
      TextView tvShowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTip == null) {
        break missingId;
      }

      id = R.id.lJT;
      SettingItemView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.r4J;
      SettingItemView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tJW;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root class makes this cast throw
      // ClassCastException, even after all five views were found.
      return new ActivitySetNoMsgNotifiBinding((ConstraintLayout) rootView, ctvNoMsg, tvShowTip,
          tvStart, tvStop, vLine1);
    }
    // id still holds the failed lookup's value here, and getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
