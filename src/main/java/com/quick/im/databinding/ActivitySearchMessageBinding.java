/*
 * Binds a layout whose root is a LinearLayout to a TextView, an EditText, a RecyclerView and an
 * ImageView. Both inflate methods end in bind, which looks up the four views in order and creates
 * a binding only when all are present. Otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ActivitySearchMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearchUser;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final ImageView searchCancel;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private ActivitySearchMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull EditText etSearchUser, @NonNull RecyclerView rvContact,
      @NonNull ImageView searchCancel) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearchUser = etSearchUser;
    this.rvContact = rvContact;
    this.searchCancel = searchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout parameters from a parent and is not
   * attached.
   */
  @NonNull
  public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built for the root; attaching happens
    // separately so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.mUO, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below, skipping the remaining lookups and the
    // constructor.
    missingId: {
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

      id = R.id.u2I;
      ImageView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivitySearchMessageBinding((LinearLayout) rootView, btnSearch, etSearchUser,
          rvContact, searchCancel);
    }
    // Reached only through a break. If the RecyclerView lookup is the first to fail, its id is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
