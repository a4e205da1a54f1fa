/*
 * A loading dialog that is created only through its Builder, which collects settings and hands
 * itself to the private constructor. The constructor sets the layout and applies the two cancel
 * flags at once, so Builder changes made after build() do not reach that dialog.
 */
package com.quick.im.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kqndsb.eabiibar.R;

public class ImLoadingDialog extends Dialog implements View.OnClickListener {

    private Builder builder;

    private ImLoadingDialog(@NonNull Builder builder) {
        super(builder.context, R.style.uXU);
        this.builder = builder;
        init();
    }

    private void init() {
        setContentView(R.layout.f7B);

        // cancel governs taps outside the dialog and flag governs the back key. Both default to
        // false in the Builder, so an untouched Builder yields a dialog that neither an outside
        // tap nor the back key closes.
        setCanceledOnTouchOutside(builder.cancel);

        setCancelable(builder.flag);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    public static class Builder {

        protected Context context;

        protected String title;

        protected String message;

        protected int imageId;

        protected boolean cancel;

        protected boolean flag;

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelable(boolean flag) {
            this.flag = flag;
            return this;
        }

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public ImLoadingDialog build() {
            return new ImLoadingDialog(this);
        }
    }
}
