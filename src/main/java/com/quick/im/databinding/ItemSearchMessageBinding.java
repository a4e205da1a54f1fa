/*
 * Binds one row of message search results. inflate builds the row from its layout and passes it to
 * bind. bind finds a content TextView, an avatar ImageView, a date TextView and a name TextView
 * below the RelativeLayout root and keeps them in final fields.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

/**
 * 消息搜索结果条目：
 * - ivHead、tvName：发送者头像与昵称；
 * - tvDate：消息时间；
 * - contentTextView：文本消息内容；
 * - 根布局为 RelativeLayout。
 */
public final class ItemSearchMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ItemSearchMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTextView, @NonNull ImageView ivHead, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.ivHead = ivHead;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no layout params from a container. List rows usually use the
    // three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the row root. parent, if given, supplies layout params
    // suited to it.
    View root = inflater.inflate(R.layout.item_search_message, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMessageBinding bind(@NonNull View rootView) {
    int id;
    // All four views are required and use the same ids as the conversation list item. The first
    // absent one is named in the exception.
    missingId: {
      id = R.id.d2K;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.mCB;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.eRG;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.pFT;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a RelativeLayout.
      return new ItemSearchMessageBinding((RelativeLayout) rootView, contentTextView, ivHead,
          tvDate, tvName);
    }
    // Reached only through break. getResourceName throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
