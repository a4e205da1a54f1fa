/*
 * Builds a horizontal settings row in code, with children added in the order icon, label, value
 * and right image. It then fills them from the XML attributes. The label takes all the free width,
 * which pushes the value and the right image to the end. The setters and getRightImageView let
 * callers change the text and the right image after inflation.
 */
package com.quick.im.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.kqndsb.eabiibar.R;

/**
 * One settings row: an optional left icon (item_image), the label (item_content), a value text
 * (item_value) and a right-hand image (item_right_image), e.g. a switch picture or the avatar.
 */
public class SettingItemView extends LinearLayout {

    private final ImageView ivImage;
    private final TextView tvContent;
    private final TextView tvValue;
    private final ImageView ivRight;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Sizes here and below are in dp, converted to pixels by dp().
        setMinimumHeight(dp(52));
        setPadding(dp(16), dp(8), dp(16), dp(8));

        ivImage = new ImageView(context);
        LayoutParams imageParams = new LayoutParams(dp(24), dp(24));
        imageParams.setMarginEnd(dp(12));
        addView(ivImage, imageParams);

        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setTextColor(Color.parseColor("#333333"));
        // Zero width with weight 1 makes the label fill the space the other children leave.
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvValue = new TextView(context);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvValue.setTextColor(Color.parseColor("#999999"));
        addView(tvValue, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The right image sizes itself to its picture, up to 48 x 40 dp (a switch or an avatar).
        ivRight = new ImageView(context);
        ivRight.setAdjustViewBounds(true);
        ivRight.setMaxWidth(dp(48));
        ivRight.setMaxHeight(dp(40));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.setMarginStart(dp(8));
        addView(ivRight, rightParams);

        // With null attrs, as from the one-argument constructor, every attribute reads as absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        tvContent.setText(a.getString(R.styleable.SettingItemView_item_content));
        tvValue.setText(a.getString(R.styleable.SettingItemView_item_value));
        // A resource id of 0 means the attribute is not set.
        int image = a.getResourceId(R.styleable.SettingItemView_item_image, 0);
        int rightImage = a.getResourceId(R.styleable.SettingItemView_item_right_image, 0);
        // The TypedArray must not be read after it is recycled.
        a.recycle();
        if (image != 0) {
            ivImage.setImageResource(image);
        } else {
            // GONE removes the icon's width and its 12 dp margin from the row.
            ivImage.setVisibility(GONE);
        }
        // Without a right image, ivRight stays visible but empty, keeping its 8 dp start margin.
        if (rightImage != 0) {
            ivRight.setImageResource(rightImage);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel. For example, 12 dp at density 2.625 is 31.5, plus 0.5 is
        // 32.0, which truncates to 32.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setValue(String value) {
        tvValue.setText(value);
    }

    public void setRightImage(@DrawableRes int resId) {
        ivRight.setImageResource(resId);
    }

    /**
     * Returns the view itself, so callers can set or load images into it directly.
     */
    public ImageView getRightImageView() {
        return ivRight;
    }
}
