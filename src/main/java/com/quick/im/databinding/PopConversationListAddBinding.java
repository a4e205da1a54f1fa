/*
 * Binds the layout R.layout.eBQ to typed references for its LinearLayout root and four TextView
 * children. The inflate overloads build the view tree and then call bind; bind alone can wrap a
 * tree that already exists. Each of these returns a fully populated instance or throws. Every
 * field is final and set once in the private constructor, so the binding keeps the same views for
 * its whole life.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class PopConversationListAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvCreateGroup;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvStartChat;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, which is why each
   * argument can be marked non-null.
   */
  private PopConversationListAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddFriend, @NonNull TextView tvCreateGroup, @NonNull TextView tvScan,
      @NonNull TextView tvStartChat) {
    this.rootView = rootView;
    this.tvAddFriend = tvAddFriend;
    this.tvCreateGroup = tvCreateGroup;
    this.tvScan = tvScan;
    this.tvStartChat = tvStartChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConversationListAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is a standalone tree with no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConversationListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true. This keeps the root
    // detached here so it can be attached explicitly below, while parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.eBQ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConversationListAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first child that is not found breaks out of this block with its id still set, and the
    // children after it are never searched. For example, if R.id.t3V is absent, the exception
    // names t3V even when R.id.vEL is also absent.
    missingId: {
      id = R.id.bPC;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.t3V;
      TextView tvCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGroup == null) {
        break missingId;
      }

      id = R.id.vEL;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.dVP;
      TextView tvStartChat = ViewBindings.findChildViewById(rootView, id);
      if (tvStartChat == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new PopConversationListAddBinding((LinearLayout) rootView, tvAddFriend, tvCreateGroup,
          tvScan, tvStartChat);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
