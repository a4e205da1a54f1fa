/*
 * Binds a forward screen layout with a LinearLayout root and exposes eleven child views, among
 * them a ConstraintLayout toolbar, a search input, a list, an image view, a plain View and several
 * text views. Callers get an instance from inflate, which inflates the layout and delegates, or
 * from bind on an existing view. bind resolves each id in a fixed order and builds the binding
 * only when all eleven are present; otherwise it throws, naming the first missing id. The stored
 * views are final and are never replaced afterwards.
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

public final class ActivityForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnContact;

  @NonNull
  public final TextView btnRightTv;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearchUser;

  @NonNull
  public final RecyclerView rvForward;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRecent;

  /**
   * Typed as a plain View, so any view type placed under this id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ActivityForwardBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnContact, @NonNull TextView btnRightTv, @NonNull TextView btnSearch,
      @NonNull EditText etSearchUser, @NonNull RecyclerView rvForward,
      @NonNull TextView sendButton, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRecent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContact = btnContact;
    this.btnRightTv = btnRightTv;
    this.btnSearch = btnSearch;
    this.etSearchUser = etSearchUser;
    this.rvForward = rvForward;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvRecent = tvRecent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself instead of parent, so bind always receives
    // the view it wraps.
    View root = inflater.inflate(R.layout.nSF, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup exits here with id set to that lookup, so later ids are not searched once
    // one is missing.
    missingId: {
      id = R.id.kCU;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.k9K;
      TextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.c1F;
      TextView btnRightTv = ViewBindings.findChildViewById(rootView, id);
      if (btnRightTv == null) {
        break missingId;
      }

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

      id = R.id.tWL;
      RecyclerView rvForward = ViewBindings.findChildViewById(rootView, id);
      if (rvForward == null) {
        break missingId;
      }

      id = R.id.mAN;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.zPE;
      // The generic result of findChildViewById is cast on assignment, so a view of another type
      // under this id fails here with a ClassCastException.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pXH;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.l9Z;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.fDE;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only once all eleven views were found; the cast requires a LinearLayout
      // root.
      return new ActivityForwardBinding((LinearLayout) rootView, btnBack, btnContact, btnRightTv,
          btnSearch, etSearchUser, rvForward, sendButton, toolbar, toolbarTitle, tvRecent,
          viewLine);
    }
    // If, say, both btnBack and viewLine are absent, btnBack is checked first, so its id's name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
