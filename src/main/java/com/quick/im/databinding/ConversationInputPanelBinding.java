/*
 * Binds the conversation input panel, whose views are inflated directly into a caller-supplied
 * parent rather than under a root of their own. inflate requires a parent, lets the inflater
 * attach the layout's views to it, and then calls bind on that same parent, so the parent becomes
 * the binding's root. bind looks up all 18 child views by ID in a fixed order and creates the
 * object only if every one is found. Otherwise it throws a NullPointerException naming the first
 * missing ID. There is no single-argument inflate, because this layout cannot be inflated without
 * a parent.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.emojilibrary.EmotionLayout;
import com.quick.im.mvp.ui.conversation.KeyboardHeightFrameLayout;
import com.quick.im.mvp.ui.view.ViewPagerFixed;

/**
 * Immutable holder whose public fields are assigned only by the private constructor, so they can
 * be read without null checks.
 */
public final class ConversationInputPanelBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, so any view that contains the required IDs can serve as
   * the root, including the parent passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button audioButton;

  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final LinearLayout channelMenuContainerLinearLayout;

  @NonNull
  public final ImageButton clearRefImageButton;

  @NonNull
  public final ViewPagerFixed conversationExtViewPager;

  @NonNull
  public final TextView disableInputTipTextView;

  @NonNull
  public final EditText editText;

  /**
   * Shares its class with extContainerContainerLayout; the two are told apart only by their
   * distinct IDs.
   */
  @NonNull
  public final KeyboardHeightFrameLayout emotionContainerFrameLayout;

  @NonNull
  public final ImageView emotionImageView;

  @NonNull
  public final EmotionLayout emotionLayout;

  @NonNull
  public final KeyboardHeightFrameLayout extContainerContainerLayout;

  @NonNull
  public final ImageView extImageView;

  @NonNull
  public final LinearLayout inputContainerLinearLayout;

  @NonNull
  public final LinearLayout llPageNumber;

  @NonNull
  public final EditText refEditText;

  @NonNull
  public final RelativeLayout refRelativeLayout;

  /**
   * Declared as a TextView despite the name, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView sendButton;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that only bind creates instances, after every lookup has returned a non-null view.
   */
  private ConversationInputPanelBinding(@NonNull View rootView, @NonNull Button audioButton,
      @NonNull ImageView audioImageView, @NonNull LinearLayout channelMenuContainerLinearLayout,
      @NonNull ImageButton clearRefImageButton,
      @NonNull ViewPagerFixed conversationExtViewPager, @NonNull TextView disableInputTipTextView,
      @NonNull EditText editText,
      @NonNull KeyboardHeightFrameLayout emotionContainerFrameLayout,
      @NonNull ImageView emotionImageView, @NonNull EmotionLayout emotionLayout,
      @NonNull KeyboardHeightFrameLayout extContainerContainerLayout,
      @NonNull ImageView extImageView, @NonNull LinearLayout inputContainerLinearLayout,
      @NonNull LinearLayout llPageNumber, @NonNull EditText refEditText,
      @NonNull RelativeLayout refRelativeLayout, @NonNull TextView sendButton, @NonNull View vLine) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.audioImageView = audioImageView;
    this.channelMenuContainerLinearLayout = channelMenuContainerLinearLayout;
    this.clearRefImageButton = clearRefImageButton;
    this.conversationExtViewPager = conversationExtViewPager;
    this.disableInputTipTextView = disableInputTipTextView;
    this.editText = editText;
    this.emotionContainerFrameLayout = emotionContainerFrameLayout;
    this.emotionImageView = emotionImageView;
    this.emotionLayout = emotionLayout;
    this.extContainerContainerLayout = extContainerContainerLayout;
    this.extImageView = extImageView;
    this.inputContainerLinearLayout = inputContainerLinearLayout;
    this.llPageNumber = llPageNumber;
    this.refEditText = refEditText;
    this.refRelativeLayout = refRelativeLayout;
    this.sendButton = sendButton;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's views are attached straight into parent, so unlike the other bindings there is no
   * attachToParent choice and no detached root.
   */
  @NonNull
  public static ConversationInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because @NonNull is only an annotation; a null parent fails here with
    // the message "parent" rather than deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated content to parent and
    // returns parent itself, so the return value is not needed.
    inflater.inflate(R.layout.d2L, parent);
    // Binding the parent, not a new child, is what makes the parent the root reported by getRoot.
    return bind(parent);
  }

  /**
   * Resolves the 18 children in declaration order and stops at the first ID that has no matching
   * view under rootView.
   */
  @NonNull
  public static ConversationInputPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id left at the failing ID, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.x4S;
      // A view with this ID but of another class throws ClassCastException when the generic result
      // is assigned, rather than being treated as missing.
      Button audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.lWJ;
      ImageView audioImageView = ViewBindings.findChildViewById(rootView, id);
      if (audioImageView == null) {
        break missingId;
      }

      id = R.id.aNK;
      LinearLayout channelMenuContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelMenuContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.vED;
      ImageButton clearRefImageButton = ViewBindings.findChildViewById(rootView, id);
      if (clearRefImageButton == null) {
        break missingId;
      }

      id = R.id.lQE;
      ViewPagerFixed conversationExtViewPager = ViewBindings.findChildViewById(rootView, id);
      if (conversationExtViewPager == null) {
        break missingId;
      }

      id = R.id.nAO;
      TextView disableInputTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (disableInputTipTextView == null) {
        break missingId;
      }

      id = R.id.gYB;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.bTW;
      KeyboardHeightFrameLayout emotionContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (emotionContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.sHH;
      ImageView emotionImageView = ViewBindings.findChildViewById(rootView, id);
      if (emotionImageView == null) {
        break missingId;
      }

      id = R.id.xGB;
      EmotionLayout emotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (emotionLayout == null) {
        break missingId;
      }

      id = R.id.zHD;
      KeyboardHeightFrameLayout extContainerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (extContainerContainerLayout == null) {
        break missingId;
      }

      id = R.id.gEZ;
      ImageView extImageView = ViewBindings.findChildViewById(rootView, id);
      if (extImageView == null) {
        break missingId;
      }

      id = R.id.oWO;
      LinearLayout inputContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.a5K;
      LinearLayout llPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPageNumber == null) {
        break missingId;
      }

      id = R.id.l7X;
      EditText refEditText = ViewBindings.findChildViewById(rootView, id);
      if (refEditText == null) {
        break missingId;
      }

      id = R.id.uTF;
      RelativeLayout refRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (refRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mAN;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.wVZ;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is passed without a cast, so unlike bindings with a typed root this step cannot
      // fail.
      return new ConversationInputPanelBinding(rootView, audioButton, audioImageView,
          channelMenuContainerLinearLayout, clearRefImageButton, conversationExtViewPager,
          disableInputTipTextView, editText, emotionContainerFrameLayout, emotionImageView,
          emotionLayout, extContainerContainerLayout, extImageView, inputContainerLinearLayout,
          llPageNumber, refEditText, refRelativeLayout, sendButton, vLine);
    }
    // Reached only through a break. For example, if every lookup up to editText succeeds but
    // R.id.bTW is absent, that ID's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
