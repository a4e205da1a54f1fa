/*
 * Tip dialog with a title, a message, a head image and two buttons, configured through a Builder
 * that passes itself to the private constructor. init() runs there, so every setting must be on
 * the Builder before build(). Each button only forwards the dialog to its callback, so closing it
 * is left to that callback, and a button with no callback does nothing. getHeadView hands out the
 * same view that init() loads the picture into.
 */
package com.quick.im.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;

public class RedEnvTipDialog extends Dialog {

    private Builder builder;
    private ImageView headView;

    private RedEnvTipDialog(@NonNull Builder builder) {
        super(builder.context, R.style.uXU);
        this.builder = builder;
        init();
    }

    private void init() {
        setContentView(R.layout.q9B);
        String content = builder.message;
        String title = builder.title;
        String sendImgUrl = builder.sendImgUrl;
        headView = findViewById(R.id.mCB);

        // An empty or null title or message leaves the layout's own text in place rather than
        // clearing it.
        if (!TextUtils.isEmpty(title)) {
            TextView titleTv = findViewById(R.id.bWZ);
            titleTv.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            TextView messageTv = findViewById(R.id.dOZ);
            messageTv.setText(content);
        }

        if (!TextUtils.isEmpty(sendImgUrl)) {
            // The picture is loaded with the config from UIUtils.getHeadBuilder(), with only the
            // URL and target view set here. Nothing loads for an empty URL.
            Utils.INSTANCE.getAppComponent().imageLoader().loadImage(builder.context, UIUtils.getHeadBuilder().url(sendImgUrl).imageView(headView).build());
        }

        findViewById(R.id.lCQ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.confirmListener != null) {
                    builder.confirmListener.confirm(RedEnvTipDialog.this);
                }
            }
        });

        findViewById(R.id.gTB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.cancelListener != null) {
                    builder.cancelListener.cancel(RedEnvTipDialog.this);
                }
            }
        });

        // Both flags default to false, so unless the Builder enables them, neither an outside tap
        // nor the back key closes the dialog.
        setCanceledOnTouchOutside(builder.cancel);
        setCancelable(builder.cancelable);

    }

    public ImageView getHeadView() {
        return headView;
    }

    public interface OnConfirmListener {
        void confirm(RedEnvTipDialog dialog);
    }

    public interface OnCancelListener {
        void cancel(RedEnvTipDialog dialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {

        protected Context context;

        protected String title;

        protected String message;

        protected String sendImgUrl;

        protected boolean cancel;

        protected boolean cancelable;

        protected OnConfirmListener confirmListener;

        protected OnCancelListener cancelListener;

        protected TipType type = TipType.TIP_TYPE_DEFAULT;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setType(TipType type) {
            this.type = type;
            return this;
        }

        public Builder setSendImgUrl(String sendImgUrl) {
            this.sendImgUrl = sendImgUrl;
            return this;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Positive maps to the confirm callback and negative to the cancel callback. Calling
         * either setter again replaces the earlier listener rather than adding one.
         */
        public Builder setOnPositiveListener(OnConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setOnNegativeListener(OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public RedEnvTipDialog build() {
            return new RedEnvTipDialog(this);
        }
    }
}
