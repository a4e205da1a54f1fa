/*
 * Binds the contact detail layout. inflate builds the view tree and hands it to bind, which finds
 * ten views below the root by resource id: four TextView buttons, three ImageViews, a name
 * TextView and two plain Views. It keeps them in final fields. Every view is required, so an
 * incomplete layout fails when the binding is created, with a NullPointerException naming the
 * first absent id.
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

/**
 * 联系人详情页：
 * - ivHead、tvName、ivSex、ivVip：头像、名称、性别与 VIP 标识；
 * - btnSetRemark、btnSetBlack、btnDeleteContact：备注、拉黑、删除好友；
 * - vLine2、vLine3：按钮间分隔线；
 * - btnStartConversation：发消息或添加好友；
 * - 根布局为 LinearLayout。
 */
public final class ActivityContactDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDeleteContact;

  @NonNull
  public final TextView btnSetBlack;

  @NonNull
  public final TextView btnSetRemark;

  @NonNull
  public final TextView btnStartConversation;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so the only way in is bind, which has null-checked every argument.
   */
  private ActivityContactDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDeleteContact, @NonNull TextView btnSetBlack,
      @NonNull TextView btnSetRemark, @NonNull TextView btnStartConversation,
      @NonNull ImageView ivHead, @NonNull ImageView ivSex, @NonNull ImageView ivVip,
      @NonNull TextView tvName, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnDeleteContact = btnDeleteContact;
    this.btnSetBlack = btnSetBlack;
    this.btnSetRemark = btnSetRemark;
    this.btnStartConversation = btnStartConversation;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.tvName = tvName;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind casts. A non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactDetailBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order. The first null exits the block with id still naming that
    // view.
    missingId: {
      id = R.id.btnDeleteContact;
      TextView btnDeleteContact = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteContact == null) {
        break missingId;
      }

      id = R.id.btnSetBlack;
      TextView btnSetBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBlack == null) {
        break missingId;
      }

      id = R.id.btnSetRemark;
      TextView btnSetRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnSetRemark == null) {
        break missingId;
      }

      id = R.id.btnStartConversation;
      TextView btnStartConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartConversation == null) {
        break missingId;
      }

      // ivHead uses R.id.mCB and tvName further down uses R.id.pFT. These are the same ids that
      // ItemSearchMessageBinding uses for its ivHead and tvName.
      id = R.id.mCB;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.nGT;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.pFT;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.bMW;
      // vLine2 and vLine3 are typed as plain View, so any view type carrying these ids satisfies
      // the lookup.
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.uNZ;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityContactDetailBinding((LinearLayout) rootView, btnDeleteContact,
          btnSetBlack, btnSetRemark, btnStartConversation, ivHead, ivSex, ivVip, tvName, vLine2,
          vLine3);
    }
    // getResourceName turns the remembered int id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
