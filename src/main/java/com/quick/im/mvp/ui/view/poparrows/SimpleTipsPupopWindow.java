/*
 * Shows a short tip in a PopupWindow whose text view carries an ArrowsDrawable, placing the bubble
 * beside, above or below an anchor view with the arrow aimed at the anchor's centre. The caller
 * picks a side or an automatic mode with setShowPosition, sets text with setTips, then calls show.
 * show measures the content, decides whether to flip to the opposite side from screen space or the
 * anchor's position, moves the arrow to match, copies the drawable's padding onto the text view
 * and opens the window as a drop-down from the anchor. The screen-size helpers read the app-wide
 * Context from Utils, not the popup's own.
 */
package com.quick.im.mvp.ui.view.poparrows;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.widget.PopupWindowCompat;

import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SimpleTipsPupopWindow extends PopupWindow {
    private int mShowPosition = ArrowsDrawable.TOP;
    private ArrowsDrawable mBgDrawable;
    private TextView mTipsTv;
    public static final int TOP = ArrowsDrawable.TOP;
    public static final int LEFT = ArrowsDrawable.LEFT;
    public static final int RIGHT = ArrowsDrawable.RIGHT;
    public static final int BOTTOM = ArrowsDrawable.BOTTOM;

    /**
     * AUTO_HORIZONTAL and AUTO_VERTICAL are 1 and 16, values distinct from the four Gravity
     * constants, so each mode compares unambiguously.
     */
    @IntDef({TOP, LEFT, RIGHT, BOTTOM, AUTO_HORIZONTAL, AUTO_VERTICAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowPosition {
    }

    public static final int AUTO_HORIZONTAL = 1;
    public static final int AUTO_VERTICAL = 1 << 4;

    public SimpleTipsPupopWindow(Context context) {
        this(context, View.inflate(context, R.layout.y4H, null));
    }

    public SimpleTipsPupopWindow(Context context, int resId) {
        this(context, View.inflate(context, resId, null));
    }

    public SimpleTipsPupopWindow(Context context, View contentView) {
        super(context);
        setContentView(contentView);
        // A fully transparent window background, so only the arrow drawable on the text view is
        // visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        init(contentView);
    }

    private void init(View contentView) {
        mBgDrawable = new ArrowsDrawable(TOP, UIUtils.dip2Px(5));
        mBgDrawable.setCornerRadius(UIUtils.dip2Px(4));
        mBgDrawable.setArrowsPadding(UIUtils.dip2Px(10));
        mBgDrawable.setArrowsHeight(UIUtils.dip2Px(5));
        mBgDrawable.setColor(Color.parseColor("#e6292F3C"));
        // The tip view is looked up by id and may be null; setTips and the padding step in show
        // then do nothing, and setTipsTv can replace it.
        mTipsTv = contentView.findViewById(R.id.bWZ);
        initView(contentView);
    }

    /**
     * Called once at the end of construction, after mTipsTv has been looked up; it has no body
     * here.
     */
    public void initView(View contentView) {

    }

    public void setTipsTv(TextView tv) {
        mTipsTv = tv;
    }

    /**
     * Turns a window dimension into a measure spec: WRAP_CONTENT measures unconstrained, any other
     * value is measured exactly at the size the spec encodes.
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(measureSpec), mode);
    }

    public void setTips(String str) {
        if (mTipsTv != null) {
            mTipsTv.setText(str);
        }
    }


    public void show(View target, int xPos, int yPos) {
        if (mBgDrawable == null) {
            return;
        }
        int offsetX = xPos;
        int offsetY = yPos;
        int shop = this.mShowPosition;
        // Horizontal modes: measure with the arrow on the left to get the bubble width, then start
        // the bubble at the anchor's right edge; showAsDropDown positions from the anchor's
        // bottom-left corner.
        if (shop == LEFT || shop == RIGHT || shop == AUTO_HORIZONTAL) {
            mBgDrawable.setArrowsPosition(LEFT, mTipsTv);
            getContentView().measure(makeDropDownMeasureSpec(getWidth()), makeDropDownMeasureSpec(getHeight()));
            int width = getContentView().getMeasuredWidth();
            xPos += target.getWidth();
            int x = getLocationOnScreen(target)[0];
            // Lifts the bubble so the arrow centre meets the anchor's vertical centre: anchor
            // height 40 and centre distance 25 give -45, putting the arrow 20 below the anchor
            // top.
            offsetY = (int) -((target.getHeight() / 2) + mBgDrawable.getArrowsCenterDistance());
            offsetX = xPos;
            boolean dis = false;
            // dis places the bubble left of the anchor: for LEFT when the space left of the anchor
            // fits the width, for RIGHT when the space to its right is at most that width, for
            // AUTO_HORIZONTAL when the anchor's centre is in the right half of the screen.
            if (shop == LEFT) {
                if (x >= width) {
                    dis = true;
                }
                offsetX = disHor(dis, width, target, xPos);
            } else if (shop == RIGHT) {
                if ((getAppScreenWidth() - (x + target.getWidth()) <= width)) {
                    dis = true;
                }
                offsetX = disHor(dis, width, target, xPos);
            } else if (shop == AUTO_HORIZONTAL) {
                int appW = getAppScreenWidth();
                if (x + target.getWidth() / 2 >= appW / 2) {
                    dis = true;
                }
                offsetX = disHor(dis, width, target, xPos);
            }
        } else {
            // Vertical modes, and any unrecognised value: arrow on top, bubble shifted so the
            // arrow centre sits over the anchor's horizontal centre plus xPos.
            mBgDrawable.setArrowsPosition(TOP, mTipsTv);
            getContentView().measure(makeDropDownMeasureSpec(getWidth()), makeDropDownMeasureSpec(getHeight()));
            int height = getContentView().getMeasuredHeight();
            offsetX = (int) (xPos + (target.getWidth() / 2) - mBgDrawable.getArrowsCenterDistance());
            // Stays 0, ignoring yPos, unless the mode is TOP, BOTTOM or AUTO_VERTICAL.
            offsetY = 0;
            int y = getLocationOnScreen(target)[1];
            boolean dis = false;
            // dis places the bubble above the anchor: for TOP when the room between status bar and
            // anchor fits the height, for BOTTOM when the room below down to the navigation bar is
            // too small, for AUTO_VERTICAL when the anchor's centre is below mid-screen.
            if (shop == TOP) {
                if ((y - getStatusBarHeight() >= height)) {
                    dis = true;
                }
                offsetY = disVer(dis, height, target, yPos);
            } else if (shop == BOTTOM) {
                if ((getAppScreenHeight() - (y + target.getHeight()) - getNavBarHeight()) < height) {
                    dis = true;
                }
                offsetY = disVer(dis, height, target, yPos);
            } else if (shop == AUTO_VERTICAL) {
                int appH = getAppScreenHeight();
                if (y + target.getHeight() / 2 > appH / 2) {
                    dis = true;
                }
                offsetY = disVer(dis, height, target, yPos);
            }
        }
        // Read after disHor or disVer: setArrowsPosition always reapplies setPadding, so this is
        // the raw padding plus arrowsHeight on the final arrow side, keeping the text clear of the
        // arrow.
        Rect padding = new Rect();
        mBgDrawable.getPadding(padding);
        if (mTipsTv != null) {
            mTipsTv.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
        PopupWindowCompat.showAsDropDown(this, target, offsetX, offsetY, Gravity.START);

    }

    /**
     * Flipping moves the arrow to the right side; with xPos 0, anchor width 100 and bubble width
     * 150 the offset 100 becomes -150, so the bubble's right edge meets the anchor's left edge.
     */
    private int disHor(boolean dis, int width, View target, int offsetX) {
        if (dis) {
            offsetX = -width + offsetX - target.getWidth();
            mBgDrawable.setArrowsPosition(RIGHT);
        } else {
            mBgDrawable.setArrowsPosition(LEFT);
        }
        return offsetX;
    }

    /**
     * Flipping lifts the bubble by its own and the anchor's height plus yPos, so the gap is yPos
     * on either side: height 80, anchor 40 and yPos 10 give -130.
     */
    private int disVer(boolean dis, int height, View target, int offsetY) {
        if (dis) {
            offsetY = -(height + target.getHeight() + offsetY);
            mBgDrawable.setArrowsPosition(BOTTOM);
        } else {
            mBgDrawable.setArrowsPosition(TOP);
        }
        return offsetY;
    }

    public ArrowsDrawable getArrowsDrawable() {
        return mBgDrawable;
    }

    public void setPadding(int padding) {
        // Takes effect on the text view at the next show, which copies the drawable's padding.
        mBgDrawable.setPadding(padding);
    }

    public void setShowPosition(@ShowPosition int showPosition) {
        this.mShowPosition = showPosition;
    }

    private static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    private static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Platform dimension looked up by name; show subtracts it from the room above the anchor.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    private static int getNavBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // An id of 0 means the platform has no such dimension, counted as no navigation bar.
        if (resourceId != 0) {
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    private static int getAppScreenHeight() {
        WindowManager wm = (WindowManager) Utils.INSTANCE.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Returns -1 when no WindowManager is available.
        if (wm == null) {
            return -1;
        } else {
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            return point.y;
        }
    }

    private static int getAppScreenWidth() {
        WindowManager wm = (WindowManager) Utils.INSTANCE.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        } else {
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            return point.x;
        }
    }
}
