/*
 * Wraps native image routines. The constructor asks native code for a symmetry axis through the
 * given points. detectFace resolves cascade resource paths and hands their directory to native
 * face detection. addSplineToPath approximates a Catmull-Rom curve with straight segments.
 */
package com.lanmetia.ishow.algorithm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Log;

import beauty.makeupcamera.photoeditor.R;
import unnamed.BitmapUtils;

public class Feature {
    public final Bitmap bitmap;
    public final PointF[] symmetryPoints;
    public PointF axisStart;
    public PointF axisEnd;

    static {
        System.loadLibrary("opencv_java3");
        System.loadLibrary("venus");
    }

    public Feature(Bitmap bitmap, PointF[] symmetryPoints) {
        this.bitmap = bitmap;
        this.symmetryPoints = symmetryPoints;

        // The result must hold at least two points: the axis start at index 0 and the end at index
        // 1.
        final PointF[] symmetryAxis = nativeGetSymmetryAxis(symmetryPoints);
        axisStart = symmetryAxis[0];
        axisEnd = symmetryAxis[1];
    }

    public static PointF[] detectFace(Context context, Bitmap bitmap, String imagePath) {
        final String faceCascadePath = BitmapUtils.getResourcePath(context, R.raw.haarcascade_frontalface_alt2);
        // the returned paths are unused; only the first one's directory is passed on
        BitmapUtils.getResourcePath(context, R.raw.haarcascade_mcs_lefteye);
        BitmapUtils.getResourcePath(context, R.raw.haarcascade_mcs_mouth);
        BitmapUtils.getResourcePath(context, R.raw.haarcascade_mcs_righteye);
        // For example, "/x/y/face.xml" gives "/x/y"; a path without '/' makes lastIndexOf return
        // -1, and substring then throws.
        final String cascadeFileDirectory = faceCascadePath.substring(0, faceCascadePath.lastIndexOf('/'));
        Log.d("Feature", "cascade data directory: " + cascadeFileDirectory);
        return nativeDetectFace(bitmap, imagePath, cascadeFileDirectory);
    }

    public static void addSplineToPath(Path path, PointF p0, PointF p1, PointF p2, PointF p3) {
        final PointF out = new PointF();
        path.lineTo(p1.x, p1.y);
        // t runs from 0 at p1 to 1 at p2, with p0 and p3 only shaping the tangents. The path
        // therefore stops short of p2, which the next call, shifted by one point, adds as its p1.
        Effect.nativeCatmullRomSpline(out, 1f / 3, p0, p1, p2, p3);
        path.lineTo(out.x, out.y);
        Effect.nativeCatmullRomSpline(out, 2f / 3, p0, p1, p2, p3);
        path.lineTo(out.x, out.y);
    }

    public static native PointF[] nativeDetectFace(Bitmap bitmap, String imagePath, String cascadeFileDirectory);

    public static native PointF[] nativeGetSymmetryAxis(PointF[] symmetryPoints);
}
