/*
 * Image view whose picture is clipped to a rounded rectangle covering the whole view. The clip
 * path is rebuilt whenever the size changes and applied around the normal image drawing.
 */
package com.quick.im.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image in a chat bubble: the picture is clipped to a rounded rectangle (8dp corners).
 */
public class BubbleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Converts 8 dp to pixels: on a density-3 screen the corners get a 24 px radius.
        float radius = 8 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, w, h);
        // Reset first, or each resize would add another rounded rectangle to the same path.
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keeps the clip to this call, so anything drawn on the canvas after
        // onDraw is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
