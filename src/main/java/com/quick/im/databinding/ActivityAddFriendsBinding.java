/*
 * Binds the add-friends layout. inflate builds the view tree and hands it to bind, which looks up
 * a TextView button and an EditText below the root and keeps them in final fields. Callers
 * therefore get either a complete binding or an exception at creation.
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

/**
 * 添加好友页：
 * - etUserAccount：对方账号输入框；
 * - btnSearch：搜索按钮；
 * - 根布局为 LinearLayout。
 */
public final class ActivityAddFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etUserAccount;

  private ActivityAddFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull EditText etUserAccount) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etUserAccount = etUserAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. parent, when given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_add_friends, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Both views are required; the first one missing, btnSearch before etUserAccount, is named in
    // the exception.
    missingId: {
      // btnSearch is found through R.id.bNX. The id is assigned first so a failed lookup leaves it
      // naming this view.
      id = R.id.bNX;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etUserAccount;
      EditText etUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (etUserAccount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityAddFriendsBinding((LinearLayout) rootView, btnSearch, etUserAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
