/*
 * Binds the widgets of one inflated layout to typed final fields, so callers reach them without
 * their own lookups. inflate inflates the layout resource and passes the root to bind, or callers
 * call bind directly on a view they already inflated. bind looks up thirty child views by resource
 * ID in a fixed order and builds the binding only when every one is found. The first ID with no
 * matching view stops the lookups and is named in a NullPointerException. The root must be a
 * LinearLayout, because bind casts it to one.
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

/**
 * Instances exist only through bind, which checks every view before calling the private
 * constructor, so once a binding exists every public field is non-null.
 */
public final class ActivitySignBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, unlike the child views.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven ImageView fields are declared in alphabetical order of name (First, Five, Four,
   * Seven, Six, Thre, Two), not numeric order. The RelativeLayout group and the day-label TextView
   * group follow the same order, and bind looks them up in this order.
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

  /**
   * Seven RelativeLayout fields use the same seven suffixes as the ImageView and day-label fields.
   */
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
   * The money TextViews are the only group numbered 1 to 7, so they run in numeric rather than
   * alphabetical order.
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
   * These two TextViews stand alone, outside the seven-part groups, and are the last two lookups
   * in bind.
   */
  @NonNull
  public final TextView tvSignRuleContent;

  @NonNull
  public final TextView tvSignTodayStatus;

  /**
   * The arguments are stored as given. Their order must match the argument list that bind passes,
   * because many of them share a type and a swap would still compile.
   */
  private ActivitySignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignItemFirstBg,
      @NonNull ImageView ivSignItemFiveBg, @NonNull ImageView ivSignItemFourBg,
      @NonNull ImageView ivSignItemSevenBg, @NonNull ImageView ivSignItemSixBg,
      @NonNull ImageView ivSignItemThreBg, @NonNull ImageView ivSignItemTwoBg,
      @NonNull RelativeLayout rlFirst, @NonNull RelativeLayout rlFive, @NonNull RelativeLayout rlFour,
      @NonNull RelativeLayout rlSeven, @NonNull RelativeLayout rlSix, @NonNull RelativeLayout rlThre,
      @NonNull RelativeLayout rlTwo, @NonNull TextView tvSignItemDay1Money,
      @NonNull TextView tvSignItemDay2Money, @NonNull TextView tvSignItemDay3Money,
      @NonNull TextView tvSignItemDay4Money, @NonNull TextView tvSignItemDay5Money,
      @NonNull TextView tvSignItemDay6Money, @NonNull TextView tvSignItemDay7Money,
      @NonNull TextView tvSignItemFirstDay, @NonNull TextView tvSignItemFiveDay,
      @NonNull TextView tvSignItemFourDay, @NonNull TextView tvSignItemSevenDay,
      @NonNull TextView tvSignItemSixDay, @NonNull TextView tvSignItemThreDay,
      @NonNull TextView tvSignItemTwoDay, @NonNull TextView tvSignRuleContent,
      @NonNull TextView tvSignTodayStatus) {
    this.rootView = rootView;
    this.ivSignItemFirstBg = ivSignItemFirstBg;
    this.ivSignItemFiveBg = ivSignItemFiveBg;
    this.ivSignItemFourBg = ivSignItemFourBg;
    this.ivSignItemSevenBg = ivSignItemSevenBg;
    this.ivSignItemSixBg = ivSignItemSixBg;
    this.ivSignItemThreBg = ivSignItemThreBg;
    this.ivSignItemTwoBg = ivSignItemTwoBg;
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
    this.tvSignRuleContent = tvSignRuleContent;
    this.tvSignTodayStatus = tvSignTodayStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument, typed narrower than the View the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. Attaching is left to addView below, which throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fVU, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below, with id still holding the ID that failed.
    missingId: {
      id = R.id.dHS;
      // findChildViewById returns null when no view with this ID is found, and that is the only
      // failure each step checks. A view of another class at the ID fails earlier, with
      // ClassCastException at the typed assignment.
      ImageView ivSignItemFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignItemFirstBg == null) {
        break missingId;
      }

      // For example, if the first lookup succeeded and this one returns null, id now equals
      // R.id.qDD. The break skips all twenty-eight later lookups, and the exception names that
      // resource.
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

      id = R.id.iQI;
      TextView tvSignRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRuleContent == null) {
        break missingId;
      }

      // The last lookup; only when it succeeds does control fall through to the return.
      id = R.id.j1V;
      TextView tvSignTodayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTodayStatus == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast throws ClassCastException
      // if the inflated root is not a LinearLayout.
      return new ActivitySignBinding((LinearLayout) rootView, ivSignItemFirstBg, ivSignItemFiveBg,
          ivSignItemFourBg, ivSignItemSevenBg, ivSignItemSixBg, ivSignItemThreBg, ivSignItemTwoBg,
          rlFirst, rlFive, rlFour, rlSeven, rlSix, rlThre, rlTwo, tvSignItemDay1Money,
          tvSignItemDay2Money, tvSignItemDay3Money, tvSignItemDay4Money, tvSignItemDay5Money,
          tvSignItemDay6Money, tvSignItemDay7Money, tvSignItemFirstDay, tvSignItemFiveDay,
          tvSignItemFourDay, tvSignItemSevenDay, tvSignItemSixDay, tvSignItemThreDay,
          tvSignItemTwoDay, tvSignRuleContent, tvSignTodayStatus);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The local
    // name missingId does not clash with the block label, because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
