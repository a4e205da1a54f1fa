/*
 * Binds the views of one inflated layout to typed fields, so callers can reach them without doing
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds all 38 child views by id in a fixed order and passes them by position to the private
 * constructor. The object holds only view references, and getRoot returns the same
 * ConstraintLayout that bind received. If any required view is absent, bind stops at the first
 * missing id and throws, so a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class LayoutHomeSignDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree: it stays private and is reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seven ImageViews with numeric suffixes 1 to 7. bind searches for them in ascending
   * order, so if several are missing, the exception names the lowest-numbered one.
   */
  @NonNull
  public final ImageView ivDay1Yes;

  @NonNull
  public final ImageView ivDay2Yes;

  @NonNull
  public final ImageView ivDay3Yes;

  @NonNull
  public final ImageView ivDay4Yes;

  @NonNull
  public final ImageView ivDay5Yes;

  @NonNull
  public final ImageView ivDay6Yes;

  @NonNull
  public final ImageView ivDay7Yes;

  @NonNull
  public final ImageView ivSignDialogCancel;

  /**
   * This group of seven ImageViews, like the RelativeLayouts and the word-named day TextViews
   * below, is declared in alphabetical order of name (First, Five, Four, Seven, Six, Thre, Two),
   * not numeric order. The constructor and bind use the same order, so a new entry must go in
   * matching positions in all three places.
   */
  @NonNull
  public final ImageView ivSignItemFirstBg;

  @NonNull
  public final ImageView ivSignItemFiveBg;

  @NonNull
  public final ImageView ivSignItemFourBg;

  @NonNull
  public final ImageView ivSignItemSevenBg;

  @NonNull
  public final ImageView ivSignItemSixBg;

  @NonNull
  public final ImageView ivSignItemThreBg;

  @NonNull
  public final ImageView ivSignItemTwoBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlFive;

  @NonNull
  public final RelativeLayout rlFour;

  @NonNull
  public final RelativeLayout rlSeven;

  @NonNull
  public final RelativeLayout rlSix;

  @NonNull
  public final RelativeLayout rlThre;

  @NonNull
  public final RelativeLayout rlTwo;

  /**
   * These seven TextViews use numeric suffixes and stay in numeric order, unlike the word-named
   * groups around them.
   */
  @NonNull
  public final TextView tvSignItemDay1Money;

  @NonNull
  public final TextView tvSignItemDay2Money;

  @NonNull
  public final TextView tvSignItemDay3Money;

  @NonNull
  public final TextView tvSignItemDay4Money;

  @NonNull
  public final TextView tvSignItemDay5Money;

  @NonNull
  public final TextView tvSignItemDay6Money;

  @NonNull
  public final TextView tvSignItemDay7Money;

  @NonNull
  public final TextView tvSignItemFirstDay;

  @NonNull
  public final TextView tvSignItemFiveDay;

  @NonNull
  public final TextView tvSignItemFourDay;

  @NonNull
  public final TextView tvSignItemSevenDay;

  @NonNull
  public final TextView tvSignItemSixDay;

  @NonNull
  public final TextView tvSignItemThreDay;

  @NonNull
  public final TextView tvSignItemTwoDay;

  /**
   * Last view that bind searches for; the search reaches it only after every earlier lookup has
   * succeeded.
   */
  @NonNull
  public final TextView tvSignNow;

  /**
   * Takes the root plus 38 views strictly by position. Many parameters share a type (15
   * ImageViews, 15 TextViews, 7 RelativeLayouts), so swapping two arguments of the same type would
   * still compile and bind the wrong view.
   */
  private LayoutHomeSignDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDay1Yes,
      @NonNull ImageView ivDay2Yes, @NonNull ImageView ivDay3Yes, @NonNull ImageView ivDay4Yes,
      @NonNull ImageView ivDay5Yes, @NonNull ImageView ivDay6Yes, @NonNull ImageView ivDay7Yes,
      @NonNull ImageView ivSignDialogCancel, @NonNull ImageView ivSignItemFirstBg,
      @NonNull ImageView ivSignItemFiveBg, @NonNull ImageView ivSignItemFourBg,
      @NonNull ImageView ivSignItemSevenBg, @NonNull ImageView ivSignItemSixBg,
      @NonNull ImageView ivSignItemThreBg, @NonNull ImageView ivSignItemTwoBg,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlFirst, @NonNull RelativeLayout rlFive,
      @NonNull RelativeLayout rlFour, @NonNull RelativeLayout rlSeven, @NonNull RelativeLayout rlSix,
      @NonNull RelativeLayout rlThre, @NonNull RelativeLayout rlTwo,
      @NonNull TextView tvSignItemDay1Money, @NonNull TextView tvSignItemDay2Money,
      @NonNull TextView tvSignItemDay3Money, @NonNull TextView tvSignItemDay4Money,
      @NonNull TextView tvSignItemDay5Money, @NonNull TextView tvSignItemDay6Money,
      @NonNull TextView tvSignItemDay7Money, @NonNull TextView tvSignItemFirstDay,
      @NonNull TextView tvSignItemFiveDay, @NonNull TextView tvSignItemFourDay,
      @NonNull TextView tvSignItemSevenDay, @NonNull TextView tvSignItemSixDay,
      @NonNull TextView tvSignItemThreDay, @NonNull TextView tvSignItemTwoDay,
      @NonNull TextView tvSignNow) {
    // Plain reference copies: no view is inspected or changed, so construction has no effect on
    // the tree.
    this.rootView = rootView;
    this.ivDay1Yes = ivDay1Yes;
    this.ivDay2Yes = ivDay2Yes;
    this.ivDay3Yes = ivDay3Yes;
    this.ivDay4Yes = ivDay4Yes;
    this.ivDay5Yes = ivDay5Yes;
    this.ivDay6Yes = ivDay6Yes;
    this.ivDay7Yes = ivDay7Yes;
    this.ivSignDialogCancel = ivSignDialogCancel;
    this.ivSignItemFirstBg = ivSignItemFirstBg;
    this.ivSignItemFiveBg = ivSignItemFiveBg;
    this.ivSignItemFourBg = ivSignItemFourBg;
    this.ivSignItemSevenBg = ivSignItemSevenBg;
    this.ivSignItemSixBg = ivSignItemSixBg;
    this.ivSignItemThreBg = ivSignItemThreBg;
    this.ivSignItemTwoBg = ivSignItemTwoBg;
    this.llContent = llContent;
    this.rlFirst = rlFirst;
    this.rlFive = rlFive;
    this.rlFour = rlFour;
    this.rlSeven = rlSeven;
    this.rlSix = rlSix;
    this.rlThre = rlThre;
    this.rlTwo = rlTwo;
    this.tvSignItemDay1Money = tvSignItemDay1Money;
    this.tvSignItemDay2Money = tvSignItemDay2Money;
    this.tvSignItemDay3Money = tvSignItemDay3Money;
    this.tvSignItemDay4Money = tvSignItemDay4Money;
    this.tvSignItemDay5Money = tvSignItemDay5Money;
    this.tvSignItemDay6Money = tvSignItemDay6Money;
    this.tvSignItemDay7Money = tvSignItemDay7Money;
    this.tvSignItemFirstDay = tvSignItemFirstDay;
    this.tvSignItemFiveDay = tvSignItemFiveDay;
    this.tvSignItemFourDay = tvSignItemFourDay;
    this.tvSignItemSevenDay = tvSignItemSevenDay;
    this.tvSignItemSixDay = tvSignItemSixDay;
    this.tvSignItemThreDay = tvSignItemThreDay;
    this.tvSignItemTwoDay = tvSignItemTwoDay;
    this.tvSignNow = tvSignNow;
  }

  /**
   * Returns the ConstraintLayout given to bind, typed more narrowly than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment, so LayoutInflater has no container from
   * which to build layout params for the root.
   */
  @NonNull
  public static LayoutHomeSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it.
   */
  @NonNull
  public static LayoutHomeSignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from parent
    // while keeping attachment for the explicit addView below. This way the call returns the
    // inflated root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.aQP, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so the view is already in parent even if bind then throws
      // for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree has the required ids, not only one from inflate. The root must be
   * a ConstraintLayout, or the final cast throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static LayoutHomeSignDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks to the code after the closing brace, skipping the
    // remaining lookups and the constructor. Reaching the return means all 38 views were found.
    missingId: {
      id = R.id.aUO;
      // ViewBindings.findChildViewById searches below rootView through its children, never
      // rootView itself. It returns null when rootView is not a ViewGroup, so in that case this
      // first lookup fails.
      ImageView ivDay1Yes = ViewBindings.findChildViewById(rootView, id);
      if (ivDay1Yes == null) {
        break missingId;
      }

      id = R.id.tME;
      ImageView ivDay2Yes = ViewBindings.findChildViewById(rootView, id);
      if (ivDay2Yes == null) {
        break missingId;
      }

      id = R.id.h9R;
      ImageView ivDay3Yes = ViewBindings.findChildViewById(rootView, id);
      if (ivDay3Yes == null) {
        break missingId;
      }

      id = R.id.bRF;
      ImageView ivDay4Yes = ViewBindings.findChildViewById(rootView, id);
      if (ivDay4Yes == null) {
        break missingId;
      }

      id = R.id.fFG;
      ImageView ivDay5Yes = ViewBindings.findChildViewById(rootView, id);
      if (ivDay5Yes == null) {
        break missingId;
      }

      id = R.id.cOS;
      ImageView ivDay6Yes = ViewBindings.findChildViewById(rootView, id);
      if (ivDay6Yes == null) {
        break missingId;
      }

      id = R.id.lQB;
      ImageView ivDay7Yes = ViewBindings.findChildViewById(rootView, id);
      if (ivDay7Yes == null) {
        break missingId;
      }

      id = R.id.wSD;
      ImageView ivSignDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDialogCancel == null) {
        break missingId;
      }

      id = R.id.dHS;
      ImageView ivSignItemFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignItemFirstBg == null) {
        break missingId;
      }

      id = R.id.qDD;
      ImageView ivSignItemFiveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignItemFiveBg == null) {
        break missingId;
      }

      id = R.id.yNL;
      ImageView ivSignItemFourBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignItemFourBg == null) {
        break missingId;
      }

      id = R.id.iBP;
      ImageView ivSignItemSevenBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignItemSevenBg == null) {
        break missingId;
      }

      id = R.id.pTU;
      ImageView ivSignItemSixBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignItemSixBg == null) {
        break missingId;
      }

      id = R.id.g7A;
      ImageView ivSignItemThreBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignItemThreBg == null) {
        break missingId;
      }

      id = R.id.gHD;
      ImageView ivSignItemTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignItemTwoBg == null) {
        break missingId;
      }

      id = R.id.dKE;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.wNK;
      RelativeLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.u9F;
      RelativeLayout rlFive = ViewBindings.findChildViewById(rootView, id);
      if (rlFive == null) {
        break missingId;
      }

      id = R.id.wST;
      RelativeLayout rlFour = ViewBindings.findChildViewById(rootView, id);
      if (rlFour == null) {
        break missingId;
      }

      id = R.id.aAO;
      RelativeLayout rlSeven = ViewBindings.findChildViewById(rootView, id);
      if (rlSeven == null) {
        break missingId;
      }

      id = R.id.oIF;
      RelativeLayout rlSix = ViewBindings.findChildViewById(rootView, id);
      if (rlSix == null) {
        break missingId;
      }

      id = R.id.s2I;
      RelativeLayout rlThre = ViewBindings.findChildViewById(rootView, id);
      if (rlThre == null) {
        break missingId;
      }

      id = R.id.uFB;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.hME;
      TextView tvSignItemDay1Money = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemDay1Money == null) {
        break missingId;
      }

      id = R.id.k1R;
      TextView tvSignItemDay2Money = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemDay2Money == null) {
        break missingId;
      }

      id = R.id.t2R;
      TextView tvSignItemDay3Money = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemDay3Money == null) {
        break missingId;
      }

      id = R.id.zGD;
      TextView tvSignItemDay4Money = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemDay4Money == null) {
        break missingId;
      }

      id = R.id.cPD;
      TextView tvSignItemDay5Money = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemDay5Money == null) {
        break missingId;
      }

      id = R.id.y7S;
      TextView tvSignItemDay6Money = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemDay6Money == null) {
        break missingId;
      }

      id = R.id.aKV;
      TextView tvSignItemDay7Money = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemDay7Money == null) {
        break missingId;
      }

      id = R.id.gXE;
      TextView tvSignItemFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemFirstDay == null) {
        break missingId;
      }

      id = R.id.hPK;
      TextView tvSignItemFiveDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemFiveDay == null) {
        break missingId;
      }

      id = R.id.nUT;
      TextView tvSignItemFourDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemFourDay == null) {
        break missingId;
      }

      id = R.id.wGC;
      TextView tvSignItemSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemSevenDay == null) {
        break missingId;
      }

      id = R.id.lMQ;
      TextView tvSignItemSixDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemSixDay == null) {
        break missingId;
      }

      id = R.id.l3E;
      TextView tvSignItemThreDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemThreDay == null) {
        break missingId;
      }

      id = R.id.i5R;
      TextView tvSignItemTwoDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignItemTwoDay == null) {
        break missingId;
      }

      id = R.id.gAK;
      TextView tvSignNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNow == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order one to one, since the compiler
      // cannot catch most swaps.
      return new LayoutHomeSignDialogBinding((ConstraintLayout) rootView, ivDay1Yes, ivDay2Yes,
          ivDay3Yes, ivDay4Yes, ivDay5Yes, ivDay6Yes, ivDay7Yes, ivSignDialogCancel,
          ivSignItemFirstBg, ivSignItemFiveBg, ivSignItemFourBg, ivSignItemSevenBg, ivSignItemSixBg,
          ivSignItemThreBg, ivSignItemTwoBg, llContent, rlFirst, rlFive, rlFour, rlSeven, rlSix,
          rlThre, rlTwo, tvSignItemDay1Money, tvSignItemDay2Money, tvSignItemDay3Money,
          tvSignItemDay4Money, tvSignItemDay5Money, tvSignItemDay6Money, tvSignItemDay7Money,
          tvSignItemFirstDay, tvSignItemFiveDay, tvSignItemFourDay, tvSignItemSevenDay,
          tvSignItemSixDay, tvSignItemThreDay, tvSignItemTwoDay, tvSignNow);
    }
    // Example: if every lookup succeeds until R.id.tME returns null, id still holds R.id.tME here,
    // so the message names that resource. If the id has no resource entry, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers must catch that type to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
