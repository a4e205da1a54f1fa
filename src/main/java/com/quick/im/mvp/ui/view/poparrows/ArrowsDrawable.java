/*
 * Draws a speech-bubble shape: a filled rounded rectangle with a small triangular arrow sticking
 * out of one side, both added to one Path and painted in a single solid color over whatever
 * GradientDrawable draws itself. onBoundsChange rebuilds that path from the bounds, shrinking the
 * rectangle by arrowsHeight on the arrow side and placing the triangle in the freed strip; draw
 * only paints the stored path. setPadding keeps the caller's raw padding and publishes, through
 * getPadding, that padding plus arrowsHeight on the arrow side, so content stays clear of the
 * arrow. setArrowsPosition reapplies that padding and rebuilds the path at once.
 */
package com.quick.im.mvp.ui.view.poparrows;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ArrowsDrawable extends GradientDrawable {
    public static final int TOP = Gravity.TOP;
    public static final int LEFT = Gravity.LEFT;
    public static final int RIGHT = Gravity.RIGHT;
    public static final int BOTTOM = Gravity.BOTTOM;

    /**
     * Limits the arrow side to the four Gravity-based constants; any other value falls into the
     * BOTTOM branch of the switches below.
     */
    @IntDef({TOP, LEFT, RIGHT, BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Position {
    }

    /**
     * Raw padding as last passed to setPadding, before the arrow height is added;
     * setArrowsPosition replays these so the extra padding follows the arrow to its new side.
     */
    private int mTop;
    private int mLeft;
    private int mRight;
    private int mBottom;
    /**
     * dp2px reads the system display density, so these pixel defaults can be computed at field
     * initialisation without a Context.
     */
    private float mRadius = dp2px(8);
    /**
     * 小三角形在圆角矩形的位置
     */
    private int arrowsPosition = Gravity.BOTTOM;
    /**
     * 小三角形圆角半径
     */
    private float arrowsRadius = dp2px(2);
    /**
     * 小三角形的高度
     */
    private float arrowsHeight = dp2px(5);
    /**
     * 小三角形的宽度
     */
    private float arrowsWidth;
    /**
     * 小三角形的距离
     */
    private float arrowsPadding = mRadius + dp2px(10);
    private Paint mPaint;
    private Path mPath;
    /**
     * Padding reported by getPadding; it stays null until setPadding runs, which every call to
     * setArrowsPosition triggers.
     */
    private Rect mPadding;

    /**
     * mPadding is left unset here, so getPadding defers to GradientDrawable until a padding or an
     * arrow position is set.
     */
    public ArrowsDrawable(@Position int arrowsPosition, float arrowsHeight) {
        this.arrowsPosition = arrowsPosition;
        this.arrowsHeight = arrowsHeight;
        initPaint();
    }

    @Override
    public boolean getPadding(Rect padding) {
        if (mPadding != null) {
            padding.set(mPadding);
            return true;
        } else {
            return super.getPadding(padding);
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        if (mPadding == null) {
            mPadding = new Rect();
        }
        // The float arrowsHeight goes through a compound assignment, which truncates the sum to
        // int: raw top 10 with a TOP arrow of height 5.7 gives 15.
        switch (arrowsPosition) {
            case TOP:
                top += arrowsHeight;
                break;
            case LEFT:
                left += arrowsHeight;
                break;
            case RIGHT:
                right += arrowsHeight;
                break;
            case BOTTOM:
            default:
                bottom += arrowsHeight;
                break;
        }
        mPadding.set(left, top, right, bottom);
        invalidateSelf();
    }

    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Reattaches this drawable only when the side really changes: as the image of an ImageView
     * that already shows a drawable, otherwise as the view's background.
     */
    public void setArrowsPosition(@Position int position, View targetView) {
        boolean isChange = position != this.arrowsPosition;
        setArrowsPosition(position);
        if (isChange && targetView != null) {
            if (targetView instanceof ImageView) {
                ImageView iv = (ImageView) targetView;
                if (iv.getDrawable() != null) {
                    iv.setImageDrawable(this);
                    return;
                }
            }
            targetView.setBackground(this);
        }
    }

    /**
     * Reuses the raw values from setPadding, which are zeros if it was never called, and rebuilds
     * the path for the current bounds.
     */
    public void setArrowsPosition(@Position int arrowsPosition) {
        this.arrowsPosition = arrowsPosition;
        setPadding(mLeft, mTop, mRight, mBottom);
        onBoundsChange(getBounds());
        invalidateSelf();
    }

    public void setArrowsRadius(float arrowsRadius) {
        this.arrowsRadius = arrowsRadius;
        invalidateSelf();
    }

    /**
     * Neither the path nor the published padding pick up the new height here; they change the next
     * time onBoundsChange or setPadding runs.
     */
    public void setArrowsHeight(float arrowsHeight) {
        this.arrowsHeight = arrowsHeight;
        invalidateSelf();
    }

    /**
     * Zero or negative means automatic: getArrowsWidth then uses twice the height.
     */
    public void setArrowsWidth(float arrowsWidth) {
        this.arrowsWidth = arrowsWidth;
    }

    public void setArrowsPadding(float arrowsPadding) {
        this.arrowsPadding = arrowsPadding;
        invalidateSelf();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1f);
        mPaint.setAntiAlias(true);
        // Red is only a default; the fill color comes from this Paint, which setColor replaces,
        // not from the GradientDrawable color state.
        mPaint.setColor(Color.RED);
        mPath = new Path();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Example with bounds (0,0,200,100), arrowsHeight 10, arrowsPadding 30 and automatic width
        // 20: for BOTTOM the rectangle is (0,0,200,90), the triangle base runs from A(30,90) to
        // B(50,90) and the apex C sits at (40,100).
        int width = bounds.width();
        int height = bounds.height();

        float arrWidth = getArrowsWidth();
        float arrWidth2 = arrWidth / 2;

        float rectLeft = bounds.left;
        float rectTop = bounds.top;
        float rectWidth = width;
        float rectHeight = height;

        float leftMin = bounds.left;
        // leftMax and topMax are the right and bottom edges of the rectangle once the arrow strip
        // is removed from that side; the base of a RIGHT or BOTTOM arrow lies on that edge.
        float leftMax = bounds.left + width - arrowsHeight;
        float topMin = bounds.top;
        float topMax = bounds.top + height - arrowsHeight;

        float A_x = 0, A_y = 0, B_x = 0, B_y = 0, C_x = 0, C_y = 0;
        switch (arrowsPosition) {
            // LEFT shifts the rectangle right by arrowsHeight, so the apex at leftMin -
            // arrowsHeight lands back on bounds.left; arrowsPadding is measured down from the top
            // edge.
            case LEFT:
                leftMin += arrowsHeight;
                rectLeft = leftMin;
                rectWidth -= arrowsHeight;
                rectHeight = height;
                A_x = leftMin;
                A_y = topMin + arrowsPadding;
                B_x = leftMin;
                B_y = topMin + arrowsPadding + arrWidth;
                C_x = leftMin - arrowsHeight;
                C_y = topMin + arrowsPadding + arrWidth2;
                break;
            case RIGHT:
                rectLeft = leftMin;
                rectWidth -= arrowsHeight;
                rectHeight = height;
                A_x = leftMax;
                A_y = topMin + arrowsPadding;
                B_x = leftMax;
                B_y = topMin + arrowsPadding + arrWidth;
                C_x = leftMax + arrowsHeight;
                C_y = topMin + arrowsPadding + arrWidth2;
                break;
            // TOP moves the rectangle down by arrowsHeight so the apex ends on bounds.top;
            // arrowsPadding is measured from the left edge.
            case TOP:
                topMin += arrowsHeight;
                rectLeft = leftMin;
                rectTop = topMin;
                rectWidth = width;
                rectHeight = height - arrowsHeight;
                A_x = leftMin + arrowsPadding;
                A_y = topMin;
                B_x = leftMin + arrowsPadding + arrWidth;
                B_y = topMin;
                C_x = leftMin + arrowsPadding + arrWidth2;
                C_y = topMin - arrowsHeight;
                break;
            case BOTTOM:
            default:
                rectLeft = leftMin;
                rectTop = topMin;
                rectHeight = height - arrowsHeight;
                A_x = leftMin + arrowsPadding;
                A_y = topMax;
                B_x = leftMin + arrowsPadding + arrWidth;
                B_y = topMax;
                C_x = leftMin + arrowsPadding + arrWidth2;
                C_y = topMax + arrowsHeight;
                break;
        }
        // Triangle and rectangle are added as two closed subpaths that meet along the arrow's
        // base, and both are filled with the same paint.
        mPath.reset();
        addTrianglePath(mPath, arrowsRadius,
                A_x, A_y,
                B_x, B_y,
                C_x, C_y);
        RectF rect = new RectF(rectLeft,
                rectTop,
                rectLeft + rectWidth,
                rectTop + rectHeight);
        mPath.addRoundRect(rect, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // GradientDrawable draws its own state first; the arrow path is painted over it.
        super.draw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Rounds only the apex: straight from A to B, along B→C to a point radian short of C, a cubic
     * curve using that point and C as control points to a point radian past C along C→A, then
     * close back to A.
     */
    private void addTrianglePath(Path path,
                                 float radian,
                                 float A_x, float A_y,//底边
                                 float B_x, float B_y,//底边
                                 float C_x, float C_y) {//顶点
        path.moveTo(A_x, A_y);
        path.lineTo(B_x, B_y);
        float[] bc = getCornerCoordinateEnd(radian, B_x, B_y, C_x, C_y);
        path.lineTo(bc[0], bc[1]);
        float[] ab = getCornerCoordinateStart(radian, C_x, C_y, A_x, A_y);
        path.cubicTo(bc[0], bc[1],
                C_x, C_y,
                ab[0], ab[1]);
        path.close();
    }

    /**
     * 起点附近的圆角切点坐标
     */
    private float[] getCornerCoordinateStart(float radian, float startX, float startY, float endX, float endY) {
        // MathHelper turns the direction from start to end and radian into x and y offsets; adding
        // them steps away from the start toward the end.
        double d = MathHelper.getDegree(startX, startY, endX, endY);
        float x = (float) (startX + MathHelper.getRightSideFromDegree(d, radian));
        float y = (float) (startY + MathHelper.getLeftSideFromDegree(d, radian));
        return new float[]{x, y};
    }

    /**
     * 终点附近的圆角切点坐标
     */
    private float[] getCornerCoordinateEnd(float radian, float startX, float startY, float endX, float endY) {
        double d = MathHelper.getDegree(startX, startY, endX, endY);
        // Subtracting offsets built the same way steps back from the end point toward the start.
        float x = (float) (endX - MathHelper.getRightSideFromDegree(d, radian));
        float y = (float) (endY - MathHelper.getLeftSideFromDegree(d, radian));
        return new float[]{x, y};
    }

    @Override
    public void setColor(int argb) {
        // The null check covers calls made before initPaint has run.
        if (mPaint != null) {
            mPaint.setColor(argb);
        }
        invalidateSelf();
    }

    @Override
    public void setCornerRadius(float radius) {
        // Only stores the radius; the rectangle uses it the next time onBoundsChange rebuilds the
        // path, and the default arrowsPadding derived from the earlier radius is not recomputed.
        this.mRadius = radius;
    }

    public float getArrowsHeight() {
        return arrowsHeight;
    }

    public int getArrowsPosition() {
        return arrowsPosition;
    }

    public float getArrowsRadius() {
        return arrowsRadius;
    }

    public float getArrowsWidth() {
        // Example: height 10 with no explicit width gives 20.
        return arrowsWidth <= 0 ? getArrowsHeight() * 2 : arrowsWidth;
    }

    public float getRadius() {
        return mRadius;
    }

    public float getArrowsPadding() {
        return arrowsPadding;
    }

    public float getArrowsCenterDistance() {
        // Distance from the bubble's top or left edge to the arrow's middle, truncated to a whole
        // pixel: padding 30 and width 21 give 40.
        return (int) (getArrowsPadding() + getArrowsWidth() / 2f);
    }

    private static int dp2px(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 2.75 is 13.75,
        // becomes 14.25 and then 14.
        return (int) (dp * scale + 0.5f);
    }
}
