/*
 * Builds a plain Android Dialog from a Builder that gathers texts, flags and listeners. build()
 * passes the builder to the private constructor, which applies the style and calls init() at once,
 * so every setting must be made before build(). init() lays out content only for TIP_TYPE1:
 * typeTip1 sets the layout, shows the message and wires the confirm button, then init fills the
 * title, wires the cancel button and applies the two cancel flags. For any other type, including
 * the builder's default, init sets no layout and attaches no listener.
 */
package com.quick.im.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kqndsb.eabiibar.R;

public class TipDialog extends Dialog {
    /**
     * Held for the dialog's life; the click handlers read listeners from it at click time, so
     * later setter calls on the same builder change which listener runs.
     */
    private Builder builder;

    private TipDialog(@NonNull Builder builder) {
        super(builder.context, R.style.uXU);
        this.builder = builder;
        init();
    }

    private void init() {
        switch (builder.type) {
            case TIP_TYPE1:
                // Must come first because it calls setContentView; a findViewById call before it
                // would find no views.
                typeTip1();
                TextView title = findViewById(R.id.bWZ);

                // A null or empty title leaves the layout's own text in place.
                if (!TextUtils.isEmpty(builder.title)) {
                    title.setText(builder.title);
                }

                View btnCancel = findViewById(R.id.gTB);
                // The layout may omit this view; then no cancel handler is attached.
                if (btnCancel != null) {
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener runs before dismiss, and dismiss runs even when no
                            // listener was set.
                            if (builder.cancelListener != null) {
                                builder.cancelListener.cancel(TipDialog.this);
                            }
                            dismiss();
                        }
                    });
                }

                // Both flags are false unless set on the builder, so by default the dialog ignores
                // outside touches and the back key.
                setCanceledOnTouchOutside(builder.cancel);

                setCancelable(builder.cancelable);

                break;
            default:
                break;
        }
    }

    /**
     * Sets the layout and puts a non-empty message into its text view. The confirm handler does
     * not dismiss, so a confirm listener that wants the dialog closed must call dismiss on the
     * dialog it receives.
     */
    private void typeTip1() {
        setContentView(R.layout.y4H);
        String content = builder.message;
        String titleStr = builder.title;

        if (!TextUtils.isEmpty(content)) {
            TextView title = findViewById(R.id.dOZ);
            title.setText(content);
        }

        // Looked up without a null check, so the layout must contain this view.
        View sure = findViewById(R.id.lCQ);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (builder.confirmListener != null) {
                    builder.confirmListener.confirm(TipDialog.this);
                }
            }
        });
    }


    public interface OnCancelListener {
        void cancel(TipDialog dialog);

    }

    public interface OnConfirmListener {
        void confirm(TipDialog dialog);
    }

    public interface OnConfirmCallStrListener {
        void confirm(TipDialog dialog, String desc);
    }

    public interface OnItemClickListener {
        void onItemClick(TipDialog dialog, int selectIndex);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Collects settings for TipDialog. Each setter stores one value and returns this for chaining.
     */
    public static class Builder {
        /**
         * Defaults to TIP_TYPE_DEFAULT, for which init sets no layout; setType(TipType.TIP_TYPE1)
         * selects the layout.
         */
        protected TipType type = TipType.TIP_TYPE_DEFAULT;
        protected String title;
        protected String message;
        protected String desc;
        protected String sureBtnTitle;
        protected String cancelBtnTitle;
        protected boolean cancel;
        protected boolean cancelDeleteBtn;
        protected boolean cancelable;
        protected OnConfirmListener confirmListener;
        protected OnCancelListener cancelListener;
        protected OnItemClickListener itemClickListener;
        protected OnConfirmCallStrListener confirmCallStrListener;
        protected Context context;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setType(TipType type) {
            this.type = type;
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

        public Builder setDesc(String desc) {
            this.desc = desc;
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

        public Builder setPositiveTitle(String sureTitle) {
            this.sureBtnTitle = sureTitle;
            return this;
        }

        public Builder setNegativeTitle(String cancelTitle) {
            this.cancelBtnTitle = cancelTitle;
            return this;
        }

        public Builder isCancelDeleteBtn(boolean cancelDeleteBtn) {
            this.cancelDeleteBtn = cancelDeleteBtn;
            return this;
        }

        public Builder setOnPositiveListener(OnConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setOnNegativeListener(OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public Builder setOnConfirmCallStrListener(OnConfirmCallStrListener confirmCallStrListener) {
            this.confirmCallStrListener = confirmCallStrListener;
            return this;
        }

        /**
         * Each call constructs and initialises a new dialog from the current settings but does not
         * show it; show() is still needed.
         */
        public TipDialog build() {
            return new TipDialog(this);
        }
    }

}
