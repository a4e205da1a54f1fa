/*
 * Binds the chat background layout. inflate builds the view tree and passes its root to bind,
 * which finds the RecyclerView by id and keeps it in a final field next to the LinearLayout root.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

/**
 * 聊天背景页：rvBg 为背景选项列表，根布局为 LinearLayout。
 */
public final class ActivityChatBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBg;

  private ActivityChatBgBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBg) {
    this.rootView = rootView;
    this.rvBg = rvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root. A non-null parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_chat_bg, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBgBinding bind(@NonNull View rootView) {
    int id;
    // The single list is required; without it id names rvBg in the exception.
    missingId: {
      id = R.id.rvBg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityChatBgBinding((LinearLayout) rootView, rvBg);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
