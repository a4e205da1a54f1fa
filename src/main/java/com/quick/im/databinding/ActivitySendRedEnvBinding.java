/*
 * Binds the views of one inflated layout to typed, non-null fields: a title view, four text
 * inputs, a table layout and six text views under a ConstraintLayout root. Either inflate overload
 * inflates the layout resource and passes its root to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only after all twelve lookups succeed. Callers
 * then read the public final fields directly and use getRoot as the view to display.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.CommonTitleView;
import com.quick.im.mvp.ui.view.MyTableLayout;

public final class ActivitySendRedEnvBinding implements ViewBinding {
  /**
   * The view that bind received, typed as the layout's root class; getRoot returns this same
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final EditText etInputCount;

  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final EditText etInputMoneyDesc;

  @NonNull
  public final EditText etInputMoneyPassword;

  @NonNull
  public final MyTableLayout tlRedEnv;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvInputCountUnit;

  @NonNull
  public final TextView tvPasswordDesc;

  @NonNull
  public final TextView tvRedMoney;

  @NonNull
  public final TextView tvRedMoneyUnit;

  @NonNull
  public final TextView tvSendRed;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ActivitySendRedEnvBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView ctvTitle, @NonNull EditText etInputCount,
      @NonNull EditText etInputMoney, @NonNull EditText etInputMoneyDesc,
      @NonNull EditText etInputMoneyPassword, @NonNull MyTableLayout tlRedEnv,
      @NonNull TextView tvInputCount, @NonNull TextView tvInputCountUnit,
      @NonNull TextView tvPasswordDesc, @NonNull TextView tvRedMoney,
      @NonNull TextView tvRedMoneyUnit, @NonNull TextView tvSendRed) {
    this.rootView = rootView;
    this.ctvTitle = ctvTitle;
    this.etInputCount = etInputCount;
    this.etInputMoney = etInputMoney;
    this.etInputMoneyDesc = etInputMoneyDesc;
    this.etInputMoneyPassword = etInputMoneyPassword;
    this.tlRedEnv = tlRedEnv;
    this.tvInputCount = tvInputCount;
    this.tvInputCountUnit = tvInputCountUnit;
    this.tvPasswordDesc = tvPasswordDesc;
    this.tvRedMoney = tvRedMoney;
    this.tvRedMoneyUnit = tvRedMoneyUnit;
    this.tvSendRed = tvSendRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySendRedEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRedEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater resolve the root's layout params against parent
    // without adding it. The add is done separately so that bind gets the inflated root; an
    // attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.q2W, parent, false);
    // parent is used only on this branch, so a caller that asks to attach must supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, since the cast when constructing the result throws
   * ClassCastException for any other root class.
   */
  @NonNull
  public static ActivitySendRedEnvBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.kIQ;
      CommonTitleView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.l3N;
      EditText etInputCount = ViewBindings.findChildViewById(rootView, id);
      if (etInputCount == null) {
        break missingId;
      }

      // Example: if the title view and etInputCount are found but this lookup returns null, id
      // still holds R.id.p8Q when the block is left. That resource name is what the exception
      // reports, and the nine views after it are never looked up.
      id = R.id.p8Q;
      EditText etInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputMoney == null) {
        break missingId;
      }

      id = R.id.b0M;
      EditText etInputMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (etInputMoneyDesc == null) {
        break missingId;
      }

      id = R.id.pCD;
      EditText etInputMoneyPassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputMoneyPassword == null) {
        break missingId;
      }

      id = R.id.vQL;
      MyTableLayout tlRedEnv = ViewBindings.findChildViewById(rootView, id);
      if (tlRedEnv == null) {
        break missingId;
      }

      id = R.id.b6O;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.x_K;
      TextView tvInputCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCountUnit == null) {
        break missingId;
      }

      id = R.id.d6S;
      TextView tvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      id = R.id.sHM;
      TextView tvRedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMoney == null) {
        break missingId;
      }

      id = R.id.v_V;
      TextView tvRedMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMoneyUnit == null) {
        break missingId;
      }

      id = R.id.y4H;
      TextView tvSendRed = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRed == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every @NonNull field of the new
      // binding holds a view.
      return new ActivitySendRedEnvBinding((ConstraintLayout) rootView, ctvTitle, etInputCount,
          etInputMoney, etInputMoneyDesc, etInputMoneyPassword, tlRedEnv, tvInputCount,
          tvInputCountUnit, tvPasswordDesc, tvRedMoney, tvRedMoneyUnit, tvSendRed);
    }
    // Runs only after a break, with id holding the lookup that failed; getResourceName turns that
    // integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
