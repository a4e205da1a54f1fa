/*
 * Shows a text prompt with a title, a hint, and cancel and confirm controls. Confirming passes the
 * trimmed text to the caller's listener and then closes the dialog. All views and handlers are set
 * up in the constructor, so the title, hint and listener must be supplied up front.
 */
package com.quick.im.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kqndsb.eabiibar.R;

public class InputDialog extends Dialog {

    private onConfirmClickListener clickListener;
    private String title;
    private String hintText;
    private TextView tvTitle;
    private EditText edContent;
    private TextView tvCabcel;
    private TextView tvYes;

    public interface onConfirmClickListener {
        void getContent(String content);
    }

    public InputDialog(@NonNull Context context, String title, String hintText, onConfirmClickListener clickListener) {
        super(context);
        this.title = title;
        this.hintText = hintText;
        this.clickListener = clickListener;
        init();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void init() {

        setContentView(R.layout.X9);

        tvTitle = findViewById(R.id.c0S);
        edContent = findViewById(R.id.l6P);
        tvCabcel = findViewById(R.id.yUK);
        tvYes = findViewById(R.id.d_O);

        // A null or empty title falls back to a fixed default, and the hint below does the same.
        if (TextUtils.isEmpty(title)){
            tvTitle.setText("标题");
        }else {
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(hintText)){
            edContent.setHint("请输入");
        }else {
            edContent.setHint(hintText);
        }

        tvCabcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor needs a non-null
                // one. Text like "  abc " arrives as "abc", and blank input arrives as an empty
                // string.
                clickListener.getContent(edContent.getText().toString().trim());
                dismiss();
            }
        });

    }

}
