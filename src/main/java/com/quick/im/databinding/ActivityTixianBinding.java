/*
 * Inflates or wraps one layout and exposes its root LinearLayout plus seventeen child views as
 * final fields, so callers reach each view without their own lookups. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor. bind looks up every required
 * child in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. Apart from the root and these views the binding holds no state, so one instance per
 * inflated root is enough.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.CommonTitleView;

public final class ActivityTixianBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout. bind casts the passed view to that type, so a root of
   * any other class fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once constructed, because bind reaches the constructor
   * only after every lookup has returned a view.
   */
  @NonNull
  public final TextView btnTixian;

  @NonNull
  public final CommonTitleView commonTitleTixian;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText edCardHang;

  @NonNull
  public final EditText edCardNum;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edRealName;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final EditText edRemark2;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvJine;

  @NonNull
  public final TextView tvKaiHuHang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark2;

  /**
   * Only stores its arguments; all null checks have already happened in bind.
   */
  private ActivityTixianBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTixian,
      @NonNull CommonTitleView commonTitleTixian, @NonNull EditText edAmount,
      @NonNull EditText edCardHang, @NonNull EditText edCardNum, @NonNull EditText edPwd,
      @NonNull EditText edRealName, @NonNull EditText edRemark, @NonNull EditText edRemark2,
      @NonNull TextView tvCardNum, @NonNull TextView tvComment, @NonNull TextView tvJine,
      @NonNull TextView tvKaiHuHang, @NonNull TextView tvName, @NonNull TextView tvPwd,
      @NonNull TextView tvRemark, @NonNull TextView tvRemark2) {
    this.rootView = rootView;
    this.btnTixian = btnTixian;
    this.commonTitleTixian = commonTitleTixian;
    this.edAmount = edAmount;
    this.edCardHang = edCardHang;
    this.edCardNum = edCardNum;
    this.edPwd = edPwd;
    this.edRealName = edRealName;
    this.edRemark = edRemark;
    this.edRemark2 = edRemark2;
    this.tvCardNum = tvCardNum;
    this.tvComment = tvComment;
    this.tvJine = tvJine;
    this.tvKaiHuHang = tvKaiHuHang;
    this.tvName = tvName;
    this.tvPwd = tvPwd;
    this.tvRemark = tvRemark;
    this.tvRemark2 = tvRemark2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is never attached and the inflater has no parent to
   * resolve the root's layout parameters against.
   */
  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that the root's layout parameters are built for it.
    // Attachment is always false here and is done by the addView below, so the same bind path runs
    // whether or not the view ends up attached.
    View root = inflater.inflate(R.layout.qNY, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup fails it still holds the missing id and
    // the error below can name it.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    // Only a full pass of all seventeen lookups returns normally.
    missingId: {
      id = R.id.mWC;
      // The lookup runs over the descendants of rootView, not rootView itself. Lookups go in field
      // order: if both edPwd's and tvName's ids are absent, the error names edPwd's id because it
      // is checked first.
      TextView btnTixian = ViewBindings.findChildViewById(rootView, id);
      if (btnTixian == null) {
        break missingId;
      }

      id = R.id.c5B;
      CommonTitleView commonTitleTixian = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTixian == null) {
        break missingId;
      }

      id = R.id.wOF;
      EditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.w9U;
      EditText edCardHang = ViewBindings.findChildViewById(rootView, id);
      if (edCardHang == null) {
        break missingId;
      }

      id = R.id.w6K;
      EditText edCardNum = ViewBindings.findChildViewById(rootView, id);
      if (edCardNum == null) {
        break missingId;
      }

      id = R.id.cGH;
      EditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.eOM;
      EditText edRealName = ViewBindings.findChildViewById(rootView, id);
      if (edRealName == null) {
        break missingId;
      }

      id = R.id.s8S;
      EditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.wAM;
      EditText edRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (edRemark2 == null) {
        break missingId;
      }

      id = R.id.oJN;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.kQO;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.l8E;
      TextView tvJine = ViewBindings.findChildViewById(rootView, id);
      if (tvJine == null) {
        break missingId;
      }

      id = R.id.cXF;
      TextView tvKaiHuHang = ViewBindings.findChildViewById(rootView, id);
      if (tvKaiHuHang == null) {
        break missingId;
      }

      id = R.id.pFT;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.gUT;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // The same id is used by tvRemark in the transfer detail binding. Lookups are confined to
      // the tree under rootView, so sharing it across layouts does not clash.
      id = R.id.R6;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.v8R;
      TextView tvRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark2 == null) {
        break missingId;
      }

      return new ActivityTixianBinding((LinearLayout) rootView, btnTixian, commonTitleTixian,
          edAmount, edCardHang, edCardNum, edPwd, edRealName, edRemark, edRemark2, tvCardNum,
          tvComment, tvJine, tvKaiHuHang, tvName, tvPwd, tvRemark, tvRemark2);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here as a NullPointerException instead of leaving a null field,
    // so the failure shows up at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
