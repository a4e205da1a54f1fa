/*
 * Keeps direct references to the views of one layout rooted in a LinearLayout that holds a
 * toolbar, a search field, a SettingItemView entry, an AbsView and a RecyclerView. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up eleven children in a fixed
 * order, and the first null result stops the search and throws a NullPointerException carrying
 * that view's resource name. If every view is present, bind casts the root and passes all
 * references to the private constructor, which only stores them in final fields.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.quick.im.mvp.ui.view.AbsView;
import com.quick.im.mvp.ui.view.SettingItemView;

public final class FragmentForwardContactSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbsView abs;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SettingItemView btnGroup;

  @NonNull
  public final TextView btnRightCancel;

  @NonNull
  public final TextView btnRightTv;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearchUser;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvShowAbc;

  /**
   * The constructor does no checking of its own, so the non-null guarantee on every field rests
   * entirely on bind having found each view first.
   */
  private FragmentForwardContactSelectBinding(@NonNull LinearLayout rootView, @NonNull AbsView abs,
      @NonNull ImageView btnBack, @NonNull SettingItemView btnGroup,
      @NonNull TextView btnRightCancel, @NonNull TextView btnRightTv, @NonNull TextView btnSearch,
      @NonNull EditText etSearchUser, @NonNull RecyclerView rvContact,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvShowAbc) {
    this.rootView = rootView;
    this.abs = abs;
    this.btnBack = btnBack;
    this.btnGroup = btnGroup;
    this.btnRightCancel = btnRightCancel;
    this.btnRightTv = btnRightTv;
    this.btnSearch = btnSearch;
    this.etSearchUser = etSearchUser;
    this.rvContact = rvContact;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvShowAbc = tvShowAbc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForwardContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForwardContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params for the root, and attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.aSO, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForwardContactSelectBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path, and because id is assigned
    // before each search it always names the view that was missing.
    missingId: {
      // abs is looked up first, so when several views are missing and abs is one of them, its id
      // is the one reported.
      id = R.id.rBT;
      // The search covers the root's descendants, and the result is cast to the declared type, so
      // a view of another class under this id throws ClassCastException rather than the
      // missing-view error.
      AbsView abs = ViewBindings.findChildViewById(rootView, id);
      if (abs == null) {
        break missingId;
      }

      id = R.id.kCU;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.nGX;
      SettingItemView btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.iKZ;
      TextView btnRightCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRightCancel == null) {
        break missingId;
      }

      id = R.id.c1F;
      TextView btnRightTv = ViewBindings.findChildViewById(rootView, id);
      if (btnRightTv == null) {
        break missingId;
      }

      // FragmentConversationListBinding reads this same id as an ImageView, but this layout must
      // provide a TextView under it, or the cast here throws ClassCastException.
      id = R.id.bNX;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.kJD;
      EditText etSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (etSearchUser == null) {
        break missingId;
      }

      id = R.id.q6N;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      // This is also the toolbar id in FragmentConversationListBinding, and both bindings expect a
      // ConstraintLayout under it.
      id = R.id.zPE;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pXH;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.dOJ;
      TextView tvShowAbc = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAbc == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed, and the cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentForwardContactSelectBinding((LinearLayout) rootView, abs, btnBack,
          btnGroup, btnRightCancel, btnRightTv, btnSearch, etSearchUser, rvContact, toolbar,
          toolbarTitle, tvShowAbc);
    }
    // For example, if only rvContact is missing, id still holds R.id.q6N here and its full name of
    // the form package:id/entry becomes the message. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
