// Stand-in for the lanmetia makeup SDK's renderer (not served): draws each makeup onto the face's
// bitmap along the detector's landmarks (their order is described in stubs/native/venus.c), in the
// given colour, with the strength in percent as its opacity.
package com.lanmetia.ishow.algorithm;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;

public class Makeup {
    /** Blush shapes. */
    public enum a {
        DISK
    }

    private static final int[] LIPS = {8, 9, 13, 17, 18, 16, 14, 10};
    private static final int[][] BROWS = {{0, 1, 2, 3}, {26, 25, 24, 23}};
    /** Per eye: outer corner, top, inner corner, bottom. */
    private static final int[][] EYES = {{4, 5, 6, 7}, {22, 21, 20, 19}};
    private static final int[] MOUTH_CORNERS = {8, 18};

    public static void drawLipstick(Feature face, int color, int strength) {
        Path path = new Path();
        spline(path, face.symmetryPoints, LIPS, true);
        new Canvas(face.bitmap).drawPath(path, paint(color, strength * 0.8f, Paint.Style.FILL, 0));
    }

    public static void drawBlush(Feature face, a mode, int color, int strength) {
        Canvas canvas = new Canvas(face.bitmap);
        for (int side = 0; side < 2; side++) {
            PointF outer = face.symmetryPoints[EYES[side][0]];
            PointF corner = face.symmetryPoints[MOUTH_CORNERS[side]];
            float radius = eyeWidth(face, side) * 0.8f;
            float x = (outer.x + corner.x) / 2, y = (face.symmetryPoints[EYES[side][3]].y + corner.y) / 2;
            Paint paint = paint(color, strength * 0.6f, Paint.Style.FILL, 0);
            paint.setShader(new RadialGradient(x, y, radius, color, color & 0xFFFFFF, Shader.TileMode.CLAMP));
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    /** Brows in styles 1 (thin) and up, drawn thicker with each style. */
    public static void drawBrows(Feature face, int color, int style, int strength) {
        Canvas canvas = new Canvas(face.bitmap);
        for (int side = 0; side < 2; side++) {
            Path path = new Path();
            spline(path, face.symmetryPoints, BROWS[side], false);
            canvas.drawPath(path, paint(color, strength, Paint.Style.STROKE, eyeWidth(face, side) * (0.05f + 0.04f * style)));
        }
    }

    /** A lash line along each upper lid with lashes as long as the style (1 and up) says. */
    public static void drawLashes(Feature face, int color, int style, int strength) {
        Canvas canvas = new Canvas(face.bitmap);
        for (int side = 0; side < 2; side++) {
            PointF[] p = face.symmetryPoints;
            float width = eyeWidth(face, side);
            Paint paint = paint(color, strength, Paint.Style.STROKE, width * 0.03f * style);
            Path lid = new Path();
            spline(lid, p, new int[]{EYES[side][0], EYES[side][1], EYES[side][2]}, false);
            canvas.drawPath(lid, paint);
            PointF top = p[EYES[side][1]];
            for (int i = 0; i < 7; i++) {
                float x = p[EYES[side][0]].x + (p[EYES[side][2]].x - p[EYES[side][0]].x) * (i + 1) / 8f;
                float y = top.y + Math.abs(x - top.x) * (p[EYES[side][0]].y - top.y) / Math.abs(p[EYES[side][0]].x - top.x);
                canvas.drawLine(x, y, x + (x - top.x) * 0.3f, y - width * (0.08f + 0.05f * style), paint);
            }
        }
    }

    public static void drawIris(Feature face, int color, int strength) {
        Canvas canvas = new Canvas(face.bitmap);
        for (int[] eye : EYES) {
            PointF[] p = face.symmetryPoints;
            float x = (p[eye[0]].x + p[eye[1]].x + p[eye[2]].x + p[eye[3]].x) / 4;
            float y = (p[eye[0]].y + p[eye[1]].y + p[eye[2]].y + p[eye[3]].y) / 4;
            canvas.drawCircle(x, y, (p[eye[3]].y - p[eye[1]].y) * 0.45f, paint(color, strength, Paint.Style.FILL, 0));
        }
    }

    /** Shadow from the upper lid halfway up to the brow, in the palette's colours from lid to top. */
    public static void drawEyeShadow(Feature face, int[] palette, int strength) {
        Canvas canvas = new Canvas(face.bitmap);
        PointF[] p = face.symmetryPoints;
        for (int side = 0; side < 2; side++) {
            int[] eye = EYES[side], brow = BROWS[side];
            Path path = new Path();
            path.moveTo(p[eye[0]].x, p[eye[0]].y);
            path.quadTo(p[eye[1]].x, p[eye[1]].y * 2 - (p[eye[0]].y + p[eye[2]].y) / 2, p[eye[2]].x, p[eye[2]].y);
            path.lineTo((p[eye[2]].x + p[brow[3]].x) / 2, (p[eye[2]].y + p[brow[3]].y) / 2);
            path.lineTo((p[eye[0]].x + p[brow[0]].x) / 2, (p[eye[0]].y + p[brow[0]].y) / 2);
            path.close();
            int[] colors = new int[Math.max(2, palette.length)];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = paint(palette[i % palette.length], strength * 0.6f, Paint.Style.FILL, 0).getColor();
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new LinearGradient(0, p[eye[1]].y, 0, (p[eye[1]].y + p[brow[1]].y) / 2, colors, null, Shader.TileMode.CLAMP));
            canvas.drawPath(path, paint);
        }
    }

    private static float eyeWidth(Feature face, int side) {
        return Math.abs(face.symmetryPoints[EYES[side][2]].x - face.symmetryPoints[EYES[side][0]].x);
    }

    private static Paint paint(int color, float strength, Paint.Style style, float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setAlpha(Math.round(Color.alpha(color) * Math.max(0, Math.min(100, strength)) / 100));
        paint.setStyle(style);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }

    /** A Catmull-Rom curve through the indexed points, open or closed. */
    private static void spline(Path path, PointF[] points, int[] index, boolean closed) {
        int n = index.length;
        path.moveTo(points[index[0]].x, points[index[0]].y);
        for (int i = 0; i < (closed ? n : n - 1); i++) {
            int prev = closed ? (i + n - 1) % n : Math.max(i - 1, 0);
            int next = (i + 1) % n, after = closed ? (i + 2) % n : Math.min(i + 2, n - 1);
            Feature.addSplineToPath(path, points[index[prev]], points[index[i]], points[index[next]], points[index[after]]);
        }
        if (closed) {
            path.close();
        } else {
            path.lineTo(points[index[n - 1]].x, points[index[n - 1]].y);
        }
    }
}
