/*
 * setItemActions rebuilds the whole content on each call. It creates two cards, puts the title and
 * the Normal rows in the first and the Cancel rows in the second, and adds only the cards that
 * have children. Rows are centred TextViews with a one-pixel divider between neighbours in the
 * same card. PopAlertView and PopDownView extend this class and reuse the same layout.
 */
package com.quick.im.mvp.ui.view.popwindow.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quick.im.mvp.ui.view.popwindow.PopItemAction;
import com.quick.im.mvp.ui.view.popwindow.PopWindow;

import java.util.List;

/**
 * Action sheet body: a rounded white card with the title and the Normal rows, and below it a
 * second card with the Cancel rows. Tapping a row closes the window, then runs the row's action.
 */
public class PopUpView extends LinearLayout {

    public PopUpView(Context context) {
        this(context, null);
    }

    public PopUpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setPadding(dp(10), dp(10), dp(10), dp(10));
        // Taps on the card's blank parts must not reach the dimmed area behind it.
        setClickable(true);
    }

    public void setItemActions(CharSequence title, List<PopItemAction> actions, PopWindow window) {
        // Clearing first makes a repeat call replace the rows instead of appending to them.
        removeAllViews();
        LinearLayout card = newCard();
        LinearLayout cancelCard = newCard();
        // A null or empty title adds no title row.
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = newRow(title, 13, Color.parseColor("#999999"));
            tvTitle.setMinHeight(dp(44));
            card.addView(tvTitle);
        }
        for (PopItemAction action : actions) {
            // Only the Cancel style goes to the second card, in bold. Every other style goes to
            // the first.
            boolean cancel = action.getStyle() == PopItemAction.PopItemStyle.Cancel;
            LinearLayout target = cancel ? cancelCard : card;
            TextView row = newRow(action.getText(getContext()), 17, Color.parseColor("#333333"));
            if (cancel) {
                row.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // Dismisses before running the action. Rows made with the resource-id constructor have
            // no listener, so they only close the window.
            row.setOnClickListener(v -> {
                window.dismiss();
                if (action.getOnClickListener() != null) {
                    action.getOnClickListener().onClick();
                }
            });
            // A divider goes before every row except the first in its card, which includes the
            // first action after a title.
            if (target.getChildCount() > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                // The height of 1 is one pixel, not one dp.
                target.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
            }
            target.addView(row);
        }
        if (card.getChildCount() > 0) {
            addView(card);
        }
        if (cancelCard.getChildCount() > 0) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // The 8 dp gap between the cards applies only when the first card is shown.
            params.topMargin = card.getChildCount() > 0 ? dp(8) : 0;
            addView(cancelCard, params);
        }
    }

    private LinearLayout newCard() {
        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        card.setBackground(background);
        return card;
    }

    private TextView newRow(CharSequence text, int sizeSp, int color) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        row.setTextColor(color);
        row.setGravity(Gravity.CENTER);
        // Rows are at least 52 dp tall. The title row lowers this to 44 dp.
        row.setMinHeight(dp(52));
        row.setPadding(dp(12), 0, dp(12), 0);
        return row;
    }

    private int dp(int value) {
        // The density-scaled value plus 0.5, truncated, rounds to the nearest pixel.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
