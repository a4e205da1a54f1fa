package com.quick.im.mvp.ui.view.poparrows;

/**
 * Angles and offsets for rounding the arrow's corners.
 */
public class MathHelper {

    /**
     * The direction from the start point to the end point, in radians.
     */
    public static double getDegree(float startX, float startY, float endX, float endY) {
        return Math.atan2(endY - startY, endX - startX);
    }

    /**
     * The x part of a step of the given length in that direction.
     */
    public static double getRightSideFromDegree(double degree, float length) {
        return length * Math.cos(degree);
    }

    /**
     * The y part of a step of the given length in that direction.
     */
    public static double getLeftSideFromDegree(double degree, float length) {
        return length * Math.sin(degree);
    }
}
