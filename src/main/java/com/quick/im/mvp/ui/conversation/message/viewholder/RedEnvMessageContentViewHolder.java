/*
 * Renders a red-envelope message and drives its claim flow. Construction caches the child views
 * along with the layout's original background tint and tip text, so onBind can restore them when a
 * holder is reused for an unclaimed envelope. onBind stores the content and sets the text, tip and
 * claimed-state styling from its type and red status. A click reads that same stored content to
 * choose between a password dialog, a confirmation dialog or the history screen. The confirmation
 * dialog is kept in a field so onViewRecycled can dismiss it.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.Utils;
import com.quick.im.mvp.ui.activity.RedEnvHistoryActivity;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.model.NormalMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.RedEnvMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.dialog.RedEnvTipDialog;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import timber.log.Timber;

@EnableContextMenu
@MessageContentType(RedEnvMessageContent.class)
public class RedEnvMessageContentViewHolder extends NormalMessageContentViewHolder {

    View rootView;
    TextView tvClaimContent;
    TextView tvClaimDesc;
    TextView tvClaimTip;
    ImageLoader imageLoader;
    RedEnvTipDialog dialog;
    /**
     * Captured once from the freshly inflated layout, so onBind can undo styling that an earlier
     * bind applied.
     */
    ColorStateList defaultTint;
    CharSequence defaultTip;

    public RedEnvMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        bindViews(itemView);
        bindEvents(itemView);
    }

    /**
     * Content of the last bound message. Every click path and dialog callback reads it, so onBind
     * must have run before any click arrives.
     */
    RedEnvMessageContent redEnvMessageContent;

    private void bindEvents(View itemView) {
        rootView.setOnClickListener(this::onClick);
    }

    private void bindViews(View itemView) {
        imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
        rootView = itemView.findViewById(R.id.hVO);
        tvClaimContent = itemView.findViewById(R.id.t3C);
        tvClaimDesc = itemView.findViewById(R.id.f5K);
        tvClaimTip = itemView.findViewById(R.id.a7D);
        // These are read before any onBind changes the views; reading them later would capture a
        // previous message's styling.
        defaultTint = rootView.getBackgroundTintList();
        defaultTip = tvClaimTip.getText();
    }

    @Override
    public void onBind(UiMessage message) {
        redEnvMessageContent = (RedEnvMessageContent) message.message.content;
        if (!TextUtils.isEmpty(redEnvMessageContent.getContent())) {
            tvClaimContent.setText(redEnvMessageContent.getContent());
        } else {
            tvClaimContent.setText(R.string.cQX);
        }
        // Only types 0 and 1 set a specific tip; any other type gets the layout's default tip.
        int type = redEnvMessageContent.getType();
        if (type == 0) {
            tvClaimTip.setText(R.string.vYW);
        } else if (type == 1) {
            tvClaimTip.setText(R.string.h5F);
        } else {
            tvClaimTip.setText(defaultTip);
        }
        if (redEnvMessageContent.getRedStatus() != 0) {
            rootView.setBackgroundTintList(ContextCompat.getColorStateList(fragment.getContext(), R.color.bTP));
            tvClaimDesc.setVisibility(View.VISIBLE);
            if (redEnvMessageContent.getRedStatus() == 1) {
                tvClaimDesc.setText(R.string.b9O);
            } else if (redEnvMessageContent.getRedStatus() == 2) {
                tvClaimDesc.setText(R.string.wUN);
            } else if (redEnvMessageContent.getRedStatus() == 3) {
                tvClaimDesc.setText(R.string.yWS);
            }
        } else {
            // Both branches set tint and visibility, so a reused holder does not keep the previous
            // message's claimed look.
            rootView.setBackgroundTintList(defaultTint);
            tvClaimDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Choice by content: type 1 with status 0 asks for a password, any other status 0 shows the
     * confirm dialog, and a non-zero status goes to details. For example, type 0 with status 2
     * calls startRedEnv.
     */
    public void onClick(View v) {
        if (redEnvMessageContent.getType() == 1 && redEnvMessageContent.getRedStatus() == 0) {//输入口令的红包弹窗
            showRedWindow2();
        } else if (redEnvMessageContent.getRedStatus() == 0) {
            showRedWindow();
        } else {
            startRedEnv();
        }
        // Runs for every click, whichever branch was taken.
        fragment.binding.inputPanel.closeConversationInputPanel();
    }

    //以下 显示 显示红包详情
    private void startRedEnv() {
        //红包已退回，没有红包详情待打开
        if (redEnvMessageContent.getRedStatus() == 3) {
            return;
        } else if (redEnvMessageContent.getRedStatus() == 2 && redEnvMessageContent.getType() == 3) {
            // A type 3 envelope with status 2 also returns without starting the history screen.
            return;
        }
        Intent intent = new Intent(fragment.getContext(), RedEnvHistoryActivity.class);
        // The whole content object travels as an extra, so RedEnvMessageContent must be
        // Serializable or Parcelable for this overload to compile.
        intent.putExtra("content", redEnvMessageContent);
        Timber.i(GsonUtil.toJson(redEnvMessageContent));
        // The bound message's direction value is sent alongside the content under this key.
        intent.putExtra("event_type_target_key", message.message.direction.value());
        fragment.startActivity(intent);
    }


    //以下 弹窗逻辑
    private void showRedWindow() {
        Context context = fragment.getContext();
        // Kept in the field so onViewRecycled can dismiss it if the row is reused while the dialog
        // is open.
        dialog = new RedEnvTipDialog.Builder(context)
                .setCanceledOnTouchOutside(false)
                .setTitle(redEnvMessageContent.getSendUserName() + context.getString(R.string.m4P))
                .setSendImgUrl(redEnvMessageContent.getSendUserHeadUrl())
                .setMessage(redEnvMessageContent.getContent())
                .setOnPositiveListener(new RedEnvTipDialog.OnConfirmListener() {
                    @Override
                    public void confirm(RedEnvTipDialog dialog) {
                        // Confirming hands the claim to the fragment with an empty password, this
                        // dialog, and the envelope's package id and type.
                        fragment.openRedEvn(message.message, dialog, redEnvMessageContent.getPackageId(), "", redEnvMessageContent.getType());
                    }
                })
                .setOnNegativeListener(new RedEnvTipDialog.OnCancelListener() {
                    @Override
                    public void cancel(RedEnvTipDialog dialog) {
                        // Declining goes to the details path. Because this dialog only opens at
                        // status 0, neither early return in startRedEnv applies.
                        startRedEnv();
                    }
                })
                .setCancelable(true)
                .build();
        dialog.show();
    }

    private void showRedWindow2() {
        // This password dialog is not stored in the dialog field, so onViewRecycled does not
        // dismiss it.
        new MaterialDialog.Builder(fragment.getContext())
                .title(R.string.h5F)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("输入口令内容", null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        // Empty input is ignored. Otherwise the typed text becomes the password,
                        // and null is passed in place of a tip dialog.
                        if (!TextUtils.isEmpty(input)) {
                            fragment.openRedEvn(message.message, null, redEnvMessageContent.getPackageId(), input.toString(), redEnvMessageContent.getType());
                        }
                    }
                })
                .positiveText(R.string.cXS)
                .show();
    }

    // 回收view 时放开弹窗
    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the holder drops its reference either
        // way.
        dialog = null;
    }

}
