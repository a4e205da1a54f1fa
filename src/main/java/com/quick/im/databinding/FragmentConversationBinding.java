/*
 * Keeps direct references to the views of one layout whose root is an InputAwareLayout, so callers
 * read fields instead of searching the view tree. Either inflate overload inflates the layout and
 * hands the new root to bind. bind looks up every required child by id in a fixed order and stops
 * at the first one it cannot find, naming it in the exception. When all are found, bind passes the
 * references to the private constructor, and every field is final and set exactly once.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.ConversationInputPanel;
import com.quick.im.mvp.ui.conversation.InputAwareLayout;
import com.quick.im.mvp.ui.view.ScrollForeverTextView;

/**
 * Every public field is non-null once an instance exists, because bind either finds each view or
 * throws before the constructor runs.
 */
public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final InputAwareLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView conversationBackgroundImageView;

  @NonNull
  public final ScrollView conversationBackgroundScrollView;

  @NonNull
  public final ConversationInputPanel inputPanel;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final LinearLayout multiMessageActionContainerLinearLayout;

  @NonNull
  public final RecyclerView ongoingCallRecyclerView;

  /**
   * This view is not looked up by id: bind fills it with the root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final InputAwareLayout rootLinearLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ScrollForeverTextView tvSf;

  @NonNull
  public final LinearLayout unreadCountLinearLayout;

  @NonNull
  public final TextView unreadCountTextView;

  @NonNull
  public final TextView unreadMentionCountTextView;

  private FragmentConversationBinding(@NonNull InputAwareLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView conversationBackgroundImageView,
      @NonNull ScrollView conversationBackgroundScrollView,
      @NonNull ConversationInputPanel inputPanel, @NonNull RecyclerView msgRecyclerView,
      @NonNull LinearLayout multiMessageActionContainerLinearLayout,
      @NonNull RecyclerView ongoingCallRecyclerView, @NonNull InputAwareLayout rootLinearLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ScrollForeverTextView tvSf,
      @NonNull LinearLayout unreadCountLinearLayout, @NonNull TextView unreadCountTextView,
      @NonNull TextView unreadMentionCountTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.conversationBackgroundImageView = conversationBackgroundImageView;
    this.conversationBackgroundScrollView = conversationBackgroundScrollView;
    this.inputPanel = inputPanel;
    this.msgRecyclerView = msgRecyclerView;
    this.multiMessageActionContainerLinearLayout = multiMessageActionContainerLinearLayout;
    this.ongoingCallRecyclerView = ongoingCallRecyclerView;
    this.rootLinearLayout = rootLinearLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSf = tvSf;
    this.unreadCountLinearLayout = unreadCountLinearLayout;
    this.unreadCountTextView = unreadCountTextView;
    this.unreadMentionCountTextView = unreadMentionCountTextView;
  }

  @Override
  @NonNull
  public InputAwareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes do not apply until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToParent is always false here so that attaching is done below with addView.
    View root = inflater.inflate(R.layout.iXA, parent, false);
    // A true flag needs a non-null parent, because with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root, not the parent, even when the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and the return
    // inside the block is the only way to finish without throwing.
    missingId: {
      id = R.id.f2Q;
      // Searches the root's descendants for the id, and the result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // the missing-view error.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.sGZ;
      ImageView conversationBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (conversationBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.hBE;
      ScrollView conversationBackgroundScrollView = ViewBindings.findChildViewById(rootView, id);
      if (conversationBackgroundScrollView == null) {
        break missingId;
      }

      id = R.id.sXS;
      ConversationInputPanel inputPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      id = R.id.tIX;
      RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.fXZ;
      LinearLayout multiMessageActionContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiMessageActionContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.aTR;
      RecyclerView ongoingCallRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ongoingCallRecyclerView == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup happens. The cast throws ClassCastException
      // if the inflated root is not an InputAwareLayout, and it runs only after the seven lookups
      // above have succeeded.
      InputAwareLayout rootLinearLayout = (InputAwareLayout) rootView;

      id = R.id.f3P;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.x7U;
      ScrollForeverTextView tvSf = ViewBindings.findChildViewById(rootView, id);
      if (tvSf == null) {
        break missingId;
      }

      id = R.id.kPU;
      LinearLayout unreadCountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountLinearLayout == null) {
        break missingId;
      }

      id = R.id.v4Y;
      TextView unreadCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      id = R.id.d_H;
      TextView unreadMentionCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadMentionCountTextView == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups found their view, and the root is passed
      // twice, as rootView and as rootLinearLayout.
      return new FragmentConversationBinding((InputAwareLayout) rootView, contentLayout,
          conversationBackgroundImageView, conversationBackgroundScrollView, inputPanel,
          msgRecyclerView, multiMessageActionContainerLinearLayout, ongoingCallRecyclerView,
          rootLinearLayout, swipeRefreshLayout, tvSf, unreadCountLinearLayout, unreadCountTextView,
          unreadMentionCountTextView);
    }
    // For example, if only the swipe refresh lookup fails, id still holds R.id.f3P and
    // getResourceName turns it into a full name of the form package:id/entry for the message. An
    // id unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when later ones are absent
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
