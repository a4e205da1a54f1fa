/*
 * Holds typed references to the views of one layout, so a screen can reach them without repeated
 * lookups. Either inflate method inflates the layout and passes its root to bind, or a caller
 * hands an existing root to bind directly. bind looks up thirteen child views by id in a fixed
 * order and builds the object only when all of them are found. The root must be a LinearLayout and
 * every listed id must be present, or bind throws before any reference is handed out. Once built,
 * all fields are final and never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.SettingItemView;

public final class ActivityGroupDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; its type means bind only accepts a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGroupDelete;

  @NonNull
  public final ImageView notRemindMsg;

  @NonNull
  public final RecyclerView rlGroupMember;

  @NonNull
  public final ImageView setTopMsg;

  @NonNull
  public final SettingItemView sivGroupAllMember;

  @NonNull
  public final SettingItemView sivGroupClearMsg;

  @NonNull
  public final SettingItemView sivGroupFindRecord;

  @NonNull
  public final SettingItemView sivGroupHead;

  @NonNull
  public final SettingItemView sivGroupManage;

  @NonNull
  public final SettingItemView sivGroupName;

  /**
   * Typed as ConstraintLayout rather than SettingItemView, unlike most siv fields, so only
   * ConstraintLayout methods are available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout sivGroupNotRemind;

  @NonNull
  public final SettingItemView sivGroupNotice;

  /**
   * Also a ConstraintLayout; the ImageViews notRemindMsg and setTopMsg are kept as separate
   * fields.
   */
  @NonNull
  public final ConstraintLayout sivGroupSetTop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityGroupDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGroupDelete,
      @NonNull ImageView notRemindMsg, @NonNull RecyclerView rlGroupMember,
      @NonNull ImageView setTopMsg, @NonNull SettingItemView sivGroupAllMember,
      @NonNull SettingItemView sivGroupClearMsg, @NonNull SettingItemView sivGroupFindRecord,
      @NonNull SettingItemView sivGroupHead, @NonNull SettingItemView sivGroupManage,
      @NonNull SettingItemView sivGroupName, @NonNull ConstraintLayout sivGroupNotRemind,
      @NonNull SettingItemView sivGroupNotice, @NonNull ConstraintLayout sivGroupSetTop) {
    this.rootView = rootView;
    this.btnGroupDelete = btnGroupDelete;
    this.notRemindMsg = notRemindMsg;
    this.rlGroupMember = rlGroupMember;
    this.setTopMsg = setTopMsg;
    this.sivGroupAllMember = sivGroupAllMember;
    this.sivGroupClearMsg = sivGroupClearMsg;
    this.sivGroupFindRecord = sivGroupFindRecord;
    this.sivGroupHead = sivGroupHead;
    this.sivGroupManage = sivGroupManage;
    this.sivGroupName = sivGroupName;
    this.sivGroupNotRemind = sivGroupNotRemind;
    this.sivGroupNotice = sivGroupNotice;
    this.sivGroupSetTop = sivGroupSetTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout params from a
   * parent and stays detached.
   */
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the returned View the layout's own root;
    // with true, LayoutInflater would return parent instead, and bind would cast and search the
    // wrong view.
    View root = inflater.inflate(R.layout.kBX, parent, false);
    // parent is dereferenced here, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the inflated tree; if an id is missing it throws, even though the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from a root that is already inflated, so it also works on views inflated
   * elsewhere.
   */
  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the throw below, and only a
    // full set of found views reaches the constructor.
    missingId: {
      id = R.id.rLT;
      TextView btnGroupDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupDelete == null) {
        break missingId;
      }

      id = R.id.q7A;
      ImageView notRemindMsg = ViewBindings.findChildViewById(rootView, id);
      if (notRemindMsg == null) {
        break missingId;
      }

      // Example: if this RecyclerView is absent while rLT and q7A were found, the break leaves id
      // equal to R.id.dTN, the two found views are dropped, and the exception names the resource
      // of dTN.
      id = R.id.dTN;
      RecyclerView rlGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupMember == null) {
        break missingId;
      }

      id = R.id.iGX;
      ImageView setTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (setTopMsg == null) {
        break missingId;
      }

      id = R.id.n1L;
      SettingItemView sivGroupAllMember = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupAllMember == null) {
        break missingId;
      }

      id = R.id.oSI;
      SettingItemView sivGroupClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupClearMsg == null) {
        break missingId;
      }

      id = R.id.hXG;
      SettingItemView sivGroupFindRecord = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupFindRecord == null) {
        break missingId;
      }

      id = R.id.zLI;
      SettingItemView sivGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupHead == null) {
        break missingId;
      }

      id = R.id.jBP;
      SettingItemView sivGroupManage = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupManage == null) {
        break missingId;
      }

      id = R.id.oML;
      SettingItemView sivGroupName = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupName == null) {
        break missingId;
      }

      id = R.id.mAG;
      ConstraintLayout sivGroupNotRemind = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupNotRemind == null) {
        break missingId;
      }

      id = R.id.e5B;
      SettingItemView sivGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupNotice == null) {
        break missingId;
      }

      id = R.id.Y1;
      ConstraintLayout sivGroupSetTop = ViewBindings.findChildViewById(rootView, id);
      if (sivGroupSetTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; ids are checked
      // first, so a missing view is reported before a wrong root type.
      return new ActivityGroupDetailBinding((LinearLayout) rootView, btnGroupDelete, notRemindMsg,
          rlGroupMember, setTopMsg, sivGroupAllMember, sivGroupClearMsg, sivGroupFindRecord,
          sivGroupHead, sivGroupManage, sivGroupName, sivGroupNotRemind, sivGroupNotice,
          sivGroupSetTop);
    }
    // Turns the numeric id into its resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
