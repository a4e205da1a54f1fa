/*
 * Keeps direct references to the views of one layout rooted in a LinearLayout that holds a
 * RecyclerView, a WebView with a ProgressBar, a title and three image views. The inflate overloads
 * inflate the layout and defer to bind. bind resolves the eight children by id in order and throws
 * a NullPointerException naming the first one it cannot find. The resulting object only stores
 * these references and adds no listeners or other state.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout lvContainer;

  @NonNull
  public final RecyclerView lvDiscovery;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wbDiscovery;

  @NonNull
  public final ProgressBar webviewProgressBar;

  private FragmentDiscoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHome, @NonNull ImageView ivRefresh, @NonNull LinearLayout lvContainer,
      @NonNull RecyclerView lvDiscovery, @NonNull TextView tvTitle, @NonNull WebView wbDiscovery,
      @NonNull ProgressBar webviewProgressBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivRefresh = ivRefresh;
    this.lvContainer = lvContainer;
    this.lvDiscovery = lvDiscovery;
    this.tvTitle = tvTitle;
    this.wbDiscovery = wbDiscovery;
    this.webviewProgressBar = webviewProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params, and attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.qZR, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block with id naming the missing view, and only
    // the path where everything is found returns.
    missingId: {
      id = R.id.eKP;
      // Searches only the root's descendants, and the found view is cast to the declared type on
      // assignment, so a view of the wrong class throws ClassCastException here.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.k1Z;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.yPP;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.kRQ;
      LinearLayout lvContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvContainer == null) {
        break missingId;
      }

      id = R.id.hHK;
      RecyclerView lvDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscovery == null) {
        break missingId;
      }

      // FragmentConversationListBinding also reads this id as its title TextView, and each layout
      // must supply a TextView under it for its own binding.
      id = R.id.bWZ;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.y0U;
      // A missing WebView ends binding here, before the progress bar is checked.
      WebView wbDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (wbDiscovery == null) {
        break missingId;
      }

      id = R.id.lPA;
      ProgressBar webviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressBar == null) {
        break missingId;
      }

      // The root cast happens after all eight lookups, so a root that is not a LinearLayout gives
      // ClassCastException only when every child is present.
      return new FragmentDiscoverBinding((LinearLayout) rootView, ivBack, ivHome, ivRefresh,
          lvContainer, lvDiscovery, tvTitle, wbDiscovery, webviewProgressBar);
    }
    // For example, if only the progress bar is missing, id is R.id.lPA at this point and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
