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
import com.quick.im.mvp.ui.view.BubbleImageView;
import com.quick.im.mvp.ui.view.CircularProgressBar;

/**
 * A view binding class for the layout <code>x3M</code>.
 * The bound View is a {@link RelativeLayout} named <code>getRoot()</code>
 */
public final class ConversationItemVideoSendBinding implements ViewBinding {
  /**
   * rootView and videoContentLayout hold the same RelativeLayout instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view at id <code>hWZ</code>.
   * The root element is a {@link CircularProgressBar}
   */
  @NonNull
  public final CircularProgressBar cpbLoading;

  /**
   * A view at id <code>zNV</code>.
   * The root element is a {@link BubbleImageView}
   */
  @NonNull
  public final BubbleImageView imageView;

  /**
   * A view at id <code>wCG</code>.
   * The root element is a {@link ImageView}
   */
  @NonNull
  public final ImageView playImageView;

  /**
   * A view at id <code>o9H</code>.
   * The root element is a {@link TextView}
   */
  @NonNull
  public final TextView timeTv;

  /**
   * The layout's root view, the same {@link RelativeLayout} as <code>getRoot()</code>.
   */
  @NonNull
  public final RelativeLayout videoContentLayout;

  private ConversationItemVideoSendBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar cpbLoading, @NonNull BubbleImageView imageView,
      @NonNull ImageView playImageView, @NonNull TextView timeTv,
      @NonNull RelativeLayout videoContentLayout) {
    this.rootView = rootView;
    this.cpbLoading = cpbLoading;
    this.imageView = imageView;
    this.playImageView = playImageView;
    this.timeTv = timeTv;
    this.videoContentLayout = videoContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemVideoSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, and the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.x3M, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemVideoSendBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out reports the first missing child. The
    // checks run in this order: cpbLoading, imageView, playImageView, timeTv.
    missingId: {
      id = R.id.hWZ;
      CircularProgressBar cpbLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpbLoading == null) {
        break missingId;
      }

      id = R.id.zNV;
      BubbleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.wCG;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.o9H;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up by id, so it cannot be reported missing.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout videoContentLayout = (RelativeLayout) rootView;

      return new ConversationItemVideoSendBinding((RelativeLayout) rootView, cpbLoading, imageView,
          playImageView, timeTv, videoContentLayout);
    }
    // Only reached through a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
