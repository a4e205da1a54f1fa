/*
 * Binds the account settings layout to typed fields. Both inflate overloads build the view tree
 * from the layout resource and end in bind. bind finds ten TextView rows below the root by
 * resource id and stores them in final fields. Because of this, a layout lacking any row fails
 * when the binding is created, with a NullPointerException naming that id, and not later at first
 * use. getRoot hands back the LinearLayout root that holds those rows.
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

/**
 * 账号设置页：
 * - 各设置行（登录密码、支付密码、新消息通知、聊天背景、清理聊天记录、清除缓存、切换线路、上传日志）；
 * - btnLoginOut：退出登录；
 * - 根布局为 LinearLayout。
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final TextView tvChangeLine;

  @NonNull
  public final TextView tvChatBg;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvClearMessage;

  @NonNull
  public final TextView tvEditPayPwd;

  @NonNull
  public final TextView tvEditPwd;

  @NonNull
  public final TextView tvMessageNotification;

  @NonNull
  public final TextView tvSetPayPwd;

  @NonNull
  public final TextView tvUploadLog;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLoginOut, @NonNull TextView tvChangeLine, @NonNull TextView tvChatBg,
      @NonNull TextView tvClearCache, @NonNull TextView tvClearMessage,
      @NonNull TextView tvEditPayPwd, @NonNull TextView tvEditPwd,
      @NonNull TextView tvMessageNotification, @NonNull TextView tvSetPayPwd,
      @NonNull TextView tvUploadLog) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.tvChangeLine = tvChangeLine;
    this.tvChatBg = tvChatBg;
    this.tvClearCache = tvClearCache;
    this.tvClearMessage = tvClearMessage;
    this.tvEditPayPwd = tvEditPayPwd;
    this.tvEditPwd = tvEditPwd;
    this.tvMessageNotification = tvMessageNotification;
    this.tvSetPayPwd = tvSetPayPwd;
    this.tvUploadLog = tvUploadLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root itself, which
    // bind can then cast. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // All ten rows are required. The first absent one, in field order, is named in the
    // NullPointerException.
    missingId: {
      // Each row is found by the id assigned just before its lookup, for example btnLoginOut by
      // R.id.mXA. Assigning id first means a failed lookup leaves it pointing at the absent view.
      id = R.id.mXA;
      TextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.tvChangeLine;
      TextView tvChangeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLine == null) {
        break missingId;
      }

      id = R.id.pBE;
      TextView tvChatBg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatBg == null) {
        break missingId;
      }

      id = R.id.c1G;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.lCY;
      TextView tvClearMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMessage == null) {
        break missingId;
      }

      id = R.id.uDF;
      TextView tvEditPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPayPwd == null) {
        break missingId;
      }

      id = R.id.nZM;
      TextView tvEditPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPwd == null) {
        break missingId;
      }

      id = R.id.zTT;
      TextView tvMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNotification == null) {
        break missingId;
      }

      id = R.id.vWA;
      TextView tvSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPayPwd == null) {
        break missingId;
      }

      id = R.id.c8W;
      TextView tvUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLog == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, btnLoginOut, tvChangeLine,
          tvChatBg, tvClearCache, tvClearMessage, tvEditPayPwd, tvEditPwd, tvMessageNotification,
          tvSetPayPwd, tvUploadLog);
    }
    // Reached only through break. getResourceName turns the int id into its full resource name for
    // the message, and throws Resources.NotFoundException if rootView's resources do not know that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
