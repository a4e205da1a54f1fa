package com.quick.im.mvp.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.kqndsb.eabiibar.R;
import com.quick.im.databinding.ForwardPromptDialogBinding;

/**
 * Body of the forward confirmation: the target's avatar and title, a preview of what is forwarded
 * (a text or a thumbnail) and a field for an extra message.
 */
public class ForwardPromptView extends LinearLayout {

    private final ForwardPromptDialogBinding binding;

    public ForwardPromptView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        binding = ForwardPromptDialogBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bind(String title, String url, String content) {
        bindTarget(title, url);
        binding.contentTextView.setText(content);
        binding.contentTextView.setVisibility(VISIBLE);
        binding.contentImageView.setVisibility(GONE);
    }

    public void bind(String title, String url, Bitmap thumbnail) {
        bindTarget(title, url);
        binding.contentImageView.setImageBitmap(thumbnail);
        binding.contentImageView.setVisibility(VISIBLE);
        binding.contentTextView.setVisibility(GONE);
    }

    private void bindTarget(String title, String url) {
        binding.nameTextView.setText(title);
        Glide.with(getContext()).load(url).placeholder(R.mipmap.qYY).error(R.mipmap.qYY).into(binding.portraitImageView);
    }

    /**
     * The message typed for the receivers, "" when none.
     */
    public String getEditText() {
        return binding.editText.getText().toString();
    }
}
