/*
 * Loads the opencv_java3 and venus native libraries at class initialization and exposes their
 * Catmull-Rom routine, which writes the point at t into c.
 */
package com.lanmetia.ishow.algorithm;

import android.graphics.ColorMatrix;
import android.graphics.DashPathEffect;
import android.graphics.PointF;

public class Effect {
    public static final ColorMatrix COLOR_MATRIX;

    static {
        new DashPathEffect(new float[]{5, 5}, 0);
        COLOR_MATRIX = new ColorMatrix();
        System.loadLibrary("opencv_java3");
        System.loadLibrary("venus");
    }

    public static native void nativeCatmullRomSpline(PointF c, float t, PointF p0, PointF p1, PointF p2, PointF p3);
}
