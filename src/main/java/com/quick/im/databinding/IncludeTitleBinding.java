/*
 * Binds a title bar layout: a ConstraintLayout root with a back image, a title text, a VIP image,
 * and a right-side slot offered both as an image and as a text view. bind looks up the five
 * children in order and exposes the root twice, as getRoot and as toolbar, so both references
 * point to one view. Any missing child aborts construction with an exception naming its id.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

/**
 * 通用标题栏（ViewBinding）：
 * - 返回按钮 btnBack；
 * - 标题 toolbarTitle、VIP 标识 toolbarVip；
 * - 右侧按钮 btnRightImg、btnRightTv；
 * - 根布局为 ConstraintLayout，同时作为 toolbar。
 */
public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnRightImg;

  @NonNull
  public final TextView btnRightTv;

  /**
   * Same object as rootView, assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarVip;

  private IncludeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnRightImg, @NonNull TextView btnRightTv,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull ImageView toolbarVip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRightImg = btnRightImg;
    this.btnRightTv = btnRightTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarVip = toolbarVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view for bind. With attachToParent
    // true, the caller must pass a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.wIL, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kCU;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tQD;
      ImageView btnRightImg = ViewBindings.findChildViewById(rootView, id);
      if (btnRightImg == null) {
        break missingId;
      }

      id = R.id.c1F;
      TextView btnRightTv = ViewBindings.findChildViewById(rootView, id);
      if (btnRightTv == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left untouched. If the cast fails it throws
      // ClassCastException rather than the missing-view error below.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.pXH;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.w6I;
      ImageView toolbarVip = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVip == null) {
        break missingId;
      }

      return new IncludeTitleBinding((ConstraintLayout) rootView, btnBack, btnRightImg, btnRightTv,
          toolbar, toolbarTitle, toolbarVip);
    }
    // Only reached by a break, when id holds the first failed id among the five lookups. For
    // example, it names the btnRightTv id when the back and right images exist but the right text
    // view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
