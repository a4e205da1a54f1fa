/*
 * Binds the clear-messages layout. inflate builds the view tree and passes it to bind, which finds
 * the title bar, the RecyclerView and the confirm TextView below the root and holds them in final
 * fields. A layout without any of them fails when the binding is created.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.CommonTitleView;

/**
 * 清理聊天记录页：
 * - ctvTitleClear：标题栏，右侧文字按钮为全选/取消全选；
 * - cylClearMessage：会话列表；
 * - tvSelectSure：确认清理；
 * - 根布局为 LinearLayout。
 */
public final class ActivityClearMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView ctvTitleClear;

  @NonNull
  public final RecyclerView cylClearMessage;

  @NonNull
  public final TextView tvSelectSure;

  private ActivityClearMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView ctvTitleClear, @NonNull RecyclerView cylClearMessage,
      @NonNull TextView tvSelectSure) {
    this.rootView = rootView;
    this.ctvTitleClear = ctvTitleClear;
    this.cylClearMessage = cylClearMessage;
    this.tvSelectSure = tvSelectSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind receives the layout root itself. parent, if given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_clear_message, parent, false);
    // Manual attach: attachToParent true needs a non-null parent, or this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearMessageBinding bind(@NonNull View rootView) {
    int id;
    // All three views are required. The first absent one, in the order ctvTitleClear,
    // cylClearMessage, tvSelectSure, is named in the NullPointerException.
    missingId: {
      id = R.id.ctvTitleClear;
      // The lookup is typed as CommonTitleView. A view with this id of another type would throw
      // ClassCastException at this assignment.
      CommonTitleView ctvTitleClear = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitleClear == null) {
        break missingId;
      }

      id = R.id.cylClearMessage;
      RecyclerView cylClearMessage = ViewBindings.findChildViewById(rootView, id);
      if (cylClearMessage == null) {
        break missingId;
      }

      id = R.id.tvSelectSure;
      TextView tvSelectSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityClearMessageBinding((LinearLayout) rootView, ctvTitleClear,
          cylClearMessage, tvSelectSure);
    }
    // Reached only through break, with id holding the view that was not found. getResourceName
    // throws Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
