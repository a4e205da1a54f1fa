/*
 * Holds typed references to every view of the profile page layout so callers avoid repeated
 * lookups. These cover the user header (avatar, sex icon, nickname, username, VIP image), the
 * title text, and eight SettingItemView entries. A caller either inflates the layout through one
 * of the two inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind resolves each child id in a fixed order and builds the instance only when
 * all seventeen children are found. Otherwise it throws, so a constructed binding never holds a
 * missing view.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.SettingItemView;

/**
 * 「我的」页面（ViewBinding）：
 * - 用户信息：头像、昵称、性别、用户名、VIP 标识；
 * - 各设置入口：签名、二维码、钱包、资金管理、实名认证、意见反馈、设置、版本号。
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ImageView meIvHead;

  @NonNull
  public final ImageView meIvSex;

  @NonNull
  public final RelativeLayout meRlUser;

  @NonNull
  public final SettingItemView meSivMoneyManage;

  @NonNull
  public final SettingItemView meSivOpinion;

  @NonNull
  public final SettingItemView meSivQrcode;

  @NonNull
  public final SettingItemView meSivRealName;

  @NonNull
  public final SettingItemView meSivSetting;

  @NonNull
  public final SettingItemView meSivSign;

  @NonNull
  public final SettingItemView meSivVersion;

  @NonNull
  public final SettingItemView meSivWallet;

  @NonNull
  public final TextView meTvNickname;

  @NonNull
  public final LinearLayout meTvNicknameLl;

  @NonNull
  public final TextView meTvUsername;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null. The constructor only stores references and performs no lookups.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull LinearLayout mainContent, @NonNull ImageView meIvHead,
      @NonNull ImageView meIvSex, @NonNull RelativeLayout meRlUser,
      @NonNull SettingItemView meSivMoneyManage, @NonNull SettingItemView meSivOpinion,
      @NonNull SettingItemView meSivQrcode, @NonNull SettingItemView meSivRealName,
      @NonNull SettingItemView meSivSetting, @NonNull SettingItemView meSivSign,
      @NonNull SettingItemView meSivVersion, @NonNull SettingItemView meSivWallet,
      @NonNull TextView meTvNickname, @NonNull LinearLayout meTvNicknameLl,
      @NonNull TextView meTvUsername, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.mainContent = mainContent;
    this.meIvHead = meIvHead;
    this.meIvSex = meIvSex;
    this.meRlUser = meRlUser;
    this.meSivMoneyManage = meSivMoneyManage;
    this.meSivOpinion = meSivOpinion;
    this.meSivQrcode = meSivQrcode;
    this.meSivRealName = meSivRealName;
    this.meSivSetting = meSivSetting;
    this.meSivSign = meSivSign;
    this.meSivVersion = meSivVersion;
    this.meSivWallet = meSivWallet;
    this.meTvNickname = meTvNickname;
    this.meTvNicknameLl = meTvNicknameLl;
    this.meTvUsername = meTvUsername;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return, so callers get the root without
   * casting. This is the view to hand to the host as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without parent layout params and left detached, so
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and inflate returns the layout's own root, which bind expects. With true,
    // inflate would return the parent and bind would search the wrong view, so attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.zJI, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so a bind failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and wraps them. It works on any view, freshly
   * inflated here or inflated elsewhere, as long as it is a LinearLayout containing all the ids.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with one break. id
    // always holds the id assigned just before the lookup that failed, so the exception names the
    // first missing view in this order. For example, if meIvHead is absent, the ivVip and
    // mainContent lookups succeed and the message names the id assigned just before the meIvHead
    // lookup.
    missingId: {
      id = R.id.nGT;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when the id is absent, which is what each null check relies on.
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.lRI;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.dAT;
      ImageView meIvHead = ViewBindings.findChildViewById(rootView, id);
      if (meIvHead == null) {
        break missingId;
      }

      id = R.id.aDU;
      ImageView meIvSex = ViewBindings.findChildViewById(rootView, id);
      if (meIvSex == null) {
        break missingId;
      }

      id = R.id.i9E;
      RelativeLayout meRlUser = ViewBindings.findChildViewById(rootView, id);
      if (meRlUser == null) {
        break missingId;
      }

      id = R.id.pND;
      SettingItemView meSivMoneyManage = ViewBindings.findChildViewById(rootView, id);
      if (meSivMoneyManage == null) {
        break missingId;
      }

      id = R.id.g1R;
      SettingItemView meSivOpinion = ViewBindings.findChildViewById(rootView, id);
      if (meSivOpinion == null) {
        break missingId;
      }

      id = R.id.mOI;
      SettingItemView meSivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (meSivQrcode == null) {
        break missingId;
      }

      id = R.id.j_M;
      SettingItemView meSivRealName = ViewBindings.findChildViewById(rootView, id);
      if (meSivRealName == null) {
        break missingId;
      }

      id = R.id.bZQ;
      SettingItemView meSivSetting = ViewBindings.findChildViewById(rootView, id);
      if (meSivSetting == null) {
        break missingId;
      }

      id = R.id.h6I;
      SettingItemView meSivSign = ViewBindings.findChildViewById(rootView, id);
      if (meSivSign == null) {
        break missingId;
      }

      id = R.id.mFF;
      SettingItemView meSivVersion = ViewBindings.findChildViewById(rootView, id);
      if (meSivVersion == null) {
        break missingId;
      }

      id = R.id.eVD;
      SettingItemView meSivWallet = ViewBindings.findChildViewById(rootView, id);
      if (meSivWallet == null) {
        break missingId;
      }

      id = R.id.eMT;
      TextView meTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (meTvNickname == null) {
        break missingId;
      }

      id = R.id.eXP;
      LinearLayout meTvNicknameLl = ViewBindings.findChildViewById(rootView, id);
      if (meTvNicknameLl == null) {
        break missingId;
      }

      id = R.id.bXY;
      TextView meTvUsername = ViewBindings.findChildViewById(rootView, id);
      if (meTvUsername == null) {
        break missingId;
      }

      // The same id constant serves tvTitle in ItemAddressInfoBinding. Lookups are scoped to the
      // root being bound, so it matches only the view in this layout.
      id = R.id.bWZ;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root is cast rather than looked up,
      // since the root itself is not among the descendants searched.
      return new FragmentMeBinding((LinearLayout) rootView, ivVip, mainContent, meIvHead, meIvSex,
          meRlUser, meSivMoneyManage, meSivOpinion, meSivQrcode, meSivRealName, meSivSetting,
          meSivSign, meSivVersion, meSivWallet, meTvNickname, meTvNicknameLl, meTvUsername, tvTitle
      );
    }
    // Turns the numeric id of the failed lookup into its resource name so the message is readable.
    // This runs only after a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
