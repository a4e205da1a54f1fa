// Stand-in for BadgeView's QBadgeView: paints a red badge with the number over its target; 0 hides it, a negative number shows a dot.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Only STATE_SUCCEED is ever reported here, and only after a release more than 30dp from the
 * touch-down point. The library also reports start, dragging, out-of-range and canceled states,
 * and plays an explosion animation on success. This stub draws the dragged badge only inside its
 * own bounds, offset by the finger's travel, and snaps it back on any other release.
 */
public class QBadgeView extends View implements Badge {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float padding;
    private View target;
    private OnDragStateChangedListener dragListener;
    private float downX, downY, dragX, dragY;
    private boolean dragging;

    public QBadgeView(Context context) {
        super(context);
        bgPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, 11));
        padding = px(TypedValue.COMPLEX_UNIT_DIP, 5);
        setShowShadow(true);
    }

    /** Wraps the target in a frame sized like it, with this badge drawn on top. */
    public Badge bindTarget(final View targetView) {
        target = targetView;
        // A target with no parent fails here with a NullPointerException, and a parent that is not
        // a ViewGroup fails with a ClassCastException. The library throws IllegalStateException in
        // both cases.
        ViewGroup parent = (ViewGroup) targetView.getParent();
        int index = parent.indexOfChild(targetView);
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        parent.removeView(targetView);
        FrameLayout container = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                targetView.measure(widthSpec, heightSpec);
                int w = targetView.getMeasuredWidth();
                int h = targetView.getMeasuredHeight();
                QBadgeView.this.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                setMeasuredDimension(w, h);
            }
        };
        container.setId(targetView.getId());
        parent.addView(container, index, params);
        container.addView(targetView, new FrameLayout.LayoutParams(-1, -1));
        container.addView(this, new FrameLayout.LayoutParams(-1, -1));
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        number = badgeNum;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? px(TypedValue.COMPLEX_UNIT_SP, size) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? px(TypedValue.COMPLEX_UNIT_DIP, padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        if (showShadow) {
            bgPaint.setShadowLayer(px(TypedValue.COMPLEX_UNIT_DIP, 1), 0, px(TypedValue.COMPLEX_UNIT_DIP, 1), 0x33000000);
        } else {
            bgPaint.clearShadowLayer();
        }
        invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener l) {
        dragListener = l;
        return this;
    }

    private String text() {
        return number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0) {
            return;
        }
        String text = text();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textH = fm.descent - fm.ascent;
        float h = text.isEmpty() ? padding * 2 : textH + padding * 2;
        float w = text.length() > 1 ? textPaint.measureText(text) + padding * 2 : h;
        Rect out = new Rect();
        Gravity.apply(gravity, Math.round(w), Math.round(h), new Rect(0, 0, getWidth(), getHeight()), out, getLayoutDirection());
        badgeRect.set(out);
        badgeRect.offset(dragX, dragY);
        canvas.drawRoundRect(badgeRect, h / 2, h / 2, bgPaint);
        canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }

    /** Dragging the badge farther than 30dp away clears it and reports STATE_SUCCEED. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dragging starts only when a drag listener is set, a number is showing, and the press
        // lands inside the badge rectangle from the last onDraw. Unlike the library, no callback
        // fires while the drag starts or moves.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = dragListener != null && number != 0 && badgeRect.contains(event.getX(), event.getY());
                if (dragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    downX = event.getX();
                    downY = event.getY();
                }
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    dragX = event.getX() - downX;
                    dragY = event.getY() - downY;
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean succeed = dragging && event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.hypot(dragX, dragY) > px(TypedValue.COMPLEX_UNIT_DIP, 30);
                dragging = false;
                dragX = 0;
                dragY = 0;
                invalidate();
                if (succeed) {
                    number = 0;
                    dragListener.onDragStateChanged(OnDragStateChangedListener.STATE_SUCCEED, this, target);
                }
                return succeed;
            default:
                return false;
        }
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }
}
