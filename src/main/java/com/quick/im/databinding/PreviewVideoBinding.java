/*
 * Holds typed references to the views of one preview layout. inflate creates the layout from
 * R.layout.mBK and passes it to bind, or a caller can hand an already inflated view straight to
 * bind. bind looks up six required children in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first id that was
 * absent.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.PhotoView;
import com.quick.im.mvp.ui.view.ZoomableFrameLayout;

public final class PreviewVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PhotoView photoView;

  /**
   * Same object as rootView_: bind casts the single root once and passes it for both fields, so
   * getRoot and this public field always refer to one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView saveImageView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ZoomableFrameLayout zoomableFrameLayout;

  private PreviewVideoBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView btnVideo,
      @NonNull ProgressBar loading, @NonNull PhotoView photoView,
      @NonNull RelativeLayout rootView, @NonNull ImageView saveImageView,
      @NonNull VideoView videoView, @NonNull ZoomableFrameLayout zoomableFrameLayout) {
    this.rootView_ = rootView_;
    this.btnVideo = btnVideo;
    this.loading = loading;
    this.photoView = photoView;
    this.rootView = rootView;
    this.saveImageView = saveImageView;
    this.videoView = videoView;
    this.zoomableFrameLayout = zoomableFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout parameters
    // without adding the view. It is added afterwards only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mBK, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it holding the id that
    // was not found. The exception below then resolves that id to its resource name.
    missingId: {
      id = R.id.oVO;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, R.id.oVO);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.wLQ;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.wLQ);
      if (loading == null) {
        break missingId;
      }

      id = R.id.fRG;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, R.id.fRG);
      if (photoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. This cast runs before the
      // remaining lookups, so a wrong root type is reported ahead of a missing saveImageView,
      // videoView or zoomableFrameLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.e2Q;
      ImageView saveImageView = ViewBindings.findChildViewById(rootView, R.id.e2Q);
      if (saveImageView == null) {
        break missingId;
      }

      id = R.id.hUU;
      VideoView videoView = ViewBindings.findChildViewById(rootView, R.id.hUU);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.aET;
      ZoomableFrameLayout zoomableFrameLayout = ViewBindings.findChildViewById(rootView, R.id.aET);
      if (zoomableFrameLayout == null) {
        break missingId;
      }

      return new PreviewVideoBinding((RelativeLayout) rootView, btnVideo, loading, photoView,
          rootView_, saveImageView, videoView, zoomableFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
