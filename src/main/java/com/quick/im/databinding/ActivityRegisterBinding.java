/*
 * Binds a layout whose root is a FrameLayout to typed references for sixteen child views: six
 * EditText fields, one Button, four TextViews, three ImageViews, a nested FrameLayout and a
 * LinearLayout. Both inflate methods end in bind, and a caller holding an already inflated root
 * can call bind directly. bind looks up the children in a fixed order and calls the private
 * constructor only after all of them were found. So a returned binding has no null fields, and a
 * layout missing any of these ids cannot be bound at all.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot; it is not exposed as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A TextView, not a Button, unlike btnRegisterNow below, so code using it gets only the TextView
   * API.
   */
  @NonNull
  public final TextView btnGetValid;

  @NonNull
  public final Button btnRegisterNow;

  /**
   * Each public field is final and is set once by the constructor; there is no way to swap a view
   * after binding.
   */
  @NonNull
  public final EditText edRegisterAcc;

  @NonNull
  public final EditText edRegisterInviteCode;

  @NonNull
  public final EditText edRegisterNickName;

  @NonNull
  public final EditText edRegisterPhone;

  @NonNull
  public final EditText edRegisterPwd;

  @NonNull
  public final EditText edRegisterVerCode;

  @NonNull
  public final FrameLayout flRegisterHead;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivRegisterHead;

  @NonNull
  public final LinearLayout llValid;

  @NonNull
  public final TextView tvRegisterAccount;

  @NonNull
  public final TextView tvRegisterPhone;

  @NonNull
  public final TextView tvRegisterValid;

  /**
   * Private, so instances come only from bind, which passes only non-null views, in the same order
   * the fields are declared.
   */
  private ActivityRegisterBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGetValid,
      @NonNull Button btnRegisterNow, @NonNull EditText edRegisterAcc,
      @NonNull EditText edRegisterInviteCode, @NonNull EditText edRegisterNickName,
      @NonNull EditText edRegisterPhone, @NonNull EditText edRegisterPwd,
      @NonNull EditText edRegisterVerCode, @NonNull FrameLayout flRegisterHead,
      @NonNull ImageView ivFemale, @NonNull ImageView ivMale, @NonNull ImageView ivRegisterHead,
      @NonNull LinearLayout llValid, @NonNull TextView tvRegisterAccount,
      @NonNull TextView tvRegisterPhone, @NonNull TextView tvRegisterValid) {
    this.rootView = rootView;
    this.btnGetValid = btnGetValid;
    this.btnRegisterNow = btnRegisterNow;
    this.edRegisterAcc = edRegisterAcc;
    this.edRegisterInviteCode = edRegisterInviteCode;
    this.edRegisterNickName = edRegisterNickName;
    this.edRegisterPhone = edRegisterPhone;
    this.edRegisterPwd = edRegisterPwd;
    this.edRegisterVerCode = edRegisterVerCode;
    this.flRegisterHead = flRegisterHead;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivRegisterHead = ivRegisterHead;
    this.llValid = llValid;
    this.tvRegisterAccount = tvRegisterAccount;
    this.tvRegisterPhone = tvRegisterPhone;
    this.tvRegisterValid = tvRegisterValid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the inflater then has no parent to build layout parameters for the
   * root from, and nothing is attached.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root;
    // attachment is always false here and is done below instead, so bind always gets the inflated
    // root itself.
    View root = inflater.inflate(R.layout.pOJ, parent, false);
    // With attachToParent true, the root is added to parent after inflation and before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks straight to the throw below, skipping the remaining
    // lookups and the constructor call.
    missingId: {
      id = R.id.gGP;
      TextView btnGetValid = ViewBindings.findChildViewById(rootView, id);
      if (btnGetValid == null) {
        break missingId;
      }

      id = R.id.wRJ;
      Button btnRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNow == null) {
        break missingId;
      }

      id = R.id.xYR;
      EditText edRegisterAcc = ViewBindings.findChildViewById(rootView, id);
      if (edRegisterAcc == null) {
        break missingId;
      }

      id = R.id.qDE;
      EditText edRegisterInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (edRegisterInviteCode == null) {
        break missingId;
      }

      id = R.id.xRG;
      EditText edRegisterNickName = ViewBindings.findChildViewById(rootView, id);
      if (edRegisterNickName == null) {
        break missingId;
      }

      id = R.id.v4A;
      EditText edRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (edRegisterPhone == null) {
        break missingId;
      }

      id = R.id.vQO;
      EditText edRegisterPwd = ViewBindings.findChildViewById(rootView, id);
      if (edRegisterPwd == null) {
        break missingId;
      }

      id = R.id.vRE;
      EditText edRegisterVerCode = ViewBindings.findChildViewById(rootView, id);
      if (edRegisterVerCode == null) {
        break missingId;
      }

      // This FrameLayout is a child found by id and is a different view from the FrameLayout root
      // cast below.
      id = R.id.qDB;
      FrameLayout flRegisterHead = ViewBindings.findChildViewById(rootView, id);
      if (flRegisterHead == null) {
        break missingId;
      }

      id = R.id.qTB;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.xSJ;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.fUF;
      ImageView ivRegisterHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterHead == null) {
        break missingId;
      }

      id = R.id.w2V;
      LinearLayout llValid = ViewBindings.findChildViewById(rootView, id);
      if (llValid == null) {
        break missingId;
      }

      id = R.id.d4H;
      TextView tvRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAccount == null) {
        break missingId;
      }

      id = R.id.m9T;
      TextView tvRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPhone == null) {
        break missingId;
      }

      id = R.id.dXI;
      TextView tvRegisterValid = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterValid == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another root type fails here with a
      // ClassCastException, after all sixteen lookups have succeeded.
      return new ActivityRegisterBinding((FrameLayout) rootView, btnGetValid, btnRegisterNow,
          edRegisterAcc, edRegisterInviteCode, edRegisterNickName, edRegisterPhone, edRegisterPwd,
          edRegisterVerCode, flRegisterHead, ivFemale, ivMale, ivRegisterHead, llValid,
          tvRegisterAccount, tvRegisterPhone, tvRegisterValid);
    }
    // Reached only through a break, so id holds the first id in lookup order that returned null.
    // For example, if the first eight lookups succeed and the ninth returns null, that ninth id is
    // named even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
