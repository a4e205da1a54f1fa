/*
 * Keeps one zoom factor shared by all the children and applies it as each child's view scale,
 * pivoted at the pinch focus. onInterceptTouchEvent takes any event with more than one pointer, so
 * this layout's onTouchEvent feeds it to the ScaleGestureDetector. Single-finger events reach the
 * children through normal dispatch.
 */
package com.quick.im.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * FrameLayout whose children are zoomed together by a two-finger pinch, between 1x and 3x.
 * One-finger touches go to the children as usual.
 */
public class ZoomableFrameLayout extends FrameLayout {

    private static final float MAX_SCALE = 3f;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Persists across pinches, so a new pinch continues from the last zoom.
     */
    private float scale = 1f;

    public ZoomableFrameLayout(Context context) {
        this(context, null);
    }

    public ZoomableFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // For example, 2.5 times a factor of 1.5 gives 3.75, which clamps to 3.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // The focus is in this layout's coordinates. Subtracting the child's left and
                    // top puts the pivot in the child's own coordinates.
                    child.setPivotX(detector.getFocusX() - child.getLeft());
                    child.setPivotY(detector.getFocusY() - child.getTop());
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getPointerCount() > 1 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }
}
