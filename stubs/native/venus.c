/* Stand-in for the lanmetia makeup SDK's native library "venus" (not served): the face detector
 * places one fixed face template scaled to the bitmap, the symmetry axis is fitted to the points,
 * and the Catmull-Rom spline is computed.
 *
 * Landmarks (27, as Makeup reads them), point i mirrors point 26 - i:
 * 0-3 left brow (outer to inner), 4-7 left eye (outer, top, inner, bottom), 8 left mouth corner,
 * 9 left upper lip, 10 left lower lip, 11 forehead, 12 nose tip, 13 upper lip centre,
 * 14 lower lip centre, 15 chin, 16-26 the right side's mirror images of 10 down to 0. */
#include <jni.h>
#include <math.h>
#include <stdio.h>
#include <string.h>

#define POINTS 27

static const float TEMPLATE[16][2] = {
    {0.30f, 0.36f}, {0.35f, 0.325f}, {0.40f, 0.325f}, {0.45f, 0.345f},
    {0.32f, 0.43f}, {0.38f, 0.405f}, {0.44f, 0.43f}, {0.38f, 0.45f},
    {0.41f, 0.66f}, {0.45f, 0.635f}, {0.45f, 0.69f},
    {0.50f, 0.22f}, {0.50f, 0.56f}, {0.50f, 0.645f}, {0.50f, 0.70f}, {0.50f, 0.82f}};

static jobjectArray newPoints(JNIEnv *env, int n, const float *xy) {
    jclass cls = (*env)->FindClass(env, "android/graphics/PointF");
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(FF)V");
    jobjectArray out = (*env)->NewObjectArray(env, n, cls, NULL);
    for (int i = 0; i < n; i++) {
        jobject p = (*env)->NewObject(env, cls, init, xy[2 * i], xy[2 * i + 1]);
        (*env)->SetObjectArrayElement(env, out, i, p);
        (*env)->DeleteLocalRef(env, p);
    }
    return out;
}

static void readPoint(JNIEnv *env, jobject p, float *x, float *y) {
    jclass cls = (*env)->GetObjectClass(env, p);
    *x = (*env)->GetFloatField(env, p, (*env)->GetFieldID(env, cls, "x", "F"));
    *y = (*env)->GetFloatField(env, p, (*env)->GetFieldID(env, cls, "y", "F"));
    (*env)->DeleteLocalRef(env, cls);
}

/* No points for a bitmap of one colour, or when the face cascade is missing. */
JNIEXPORT jobjectArray JNICALL Java_com_lanmetia_ishow_algorithm_Feature_nativeDetectFace(
        JNIEnv *env, jclass clazz, jobject bitmap, jstring imagePath, jstring cascadeDirectory) {
    jclass bitmapClass = (*env)->GetObjectClass(env, bitmap);
    int w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "getWidth", "()I"));
    int h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "getHeight", "()I"));
    const char *dir = (*env)->GetStringUTFChars(env, cascadeDirectory, NULL);
    if (dir == NULL) {
        return NULL;
    }
    char path[4096];
    snprintf(path, sizeof path, "%s/haarcascade_frontalface_alt2.xml", dir);
    (*env)->ReleaseStringUTFChars(env, cascadeDirectory, dir);
    FILE *cascade = fopen(path, "r");
    int found = cascade != NULL && w > 0 && h > 0;
    if (cascade != NULL) {
        fclose(cascade);
    }
    if (found) {
        jintArray pixels = (*env)->NewIntArray(env, w * h);
        if (pixels == NULL) {
            return NULL;
        }
        (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "getPixels", "([IIIIIII)V"),
                pixels, 0, w, 0, 0, w, h);
        jint *px = (*env)->ExceptionCheck(env) ? NULL : (*env)->GetIntArrayElements(env, pixels, NULL);
        if (px == NULL) {
            return NULL;
        }
        found = 0;
        for (int i = 1; i < w * h && !found; i++) {
            found = px[i] != px[0];
        }
        (*env)->ReleaseIntArrayElements(env, pixels, px, JNI_ABORT);
    }
    if (!found) {
        return newPoints(env, 0, NULL);
    }
    float xy[POINTS * 2];
    for (int i = 0; i < 16; i++) {
        xy[2 * i] = TEMPLATE[i][0] * w;
        xy[2 * i + 1] = TEMPLATE[i][1] * h;
    }
    for (int i = 16; i < POINTS; i++) {
        xy[2 * i] = (1 - TEMPLATE[POINTS - 1 - i][0]) * w;
        xy[2 * i + 1] = TEMPLATE[POINTS - 1 - i][1] * h;
    }
    return newPoints(env, POINTS, xy);
}

/* The line through the midpoints of the mirrored pairs (i, n-1-i), fitted by least squares; its
 * ends are the outermost midpoints, the upper one first. */
JNIEXPORT jobjectArray JNICALL Java_com_lanmetia_ishow_algorithm_Feature_nativeGetSymmetryAxis(
        JNIEnv *env, jclass clazz, jobjectArray symmetryPoints) {
    int n = (*env)->GetArrayLength(env, symmetryPoints);
    int m = (n + 1) / 2;
    float mx[POINTS], my[POINTS], cx = 0, cy = 0;
    if (m > POINTS) {
        m = POINTS;
    }
    for (int k = 0; k < m; k++) {
        float ax, ay, bx, by;
        jobject a = (*env)->GetObjectArrayElement(env, symmetryPoints, k);
        jobject b = (*env)->GetObjectArrayElement(env, symmetryPoints, n - 1 - k);
        readPoint(env, a, &ax, &ay);
        readPoint(env, b, &bx, &by);
        (*env)->DeleteLocalRef(env, a);
        (*env)->DeleteLocalRef(env, b);
        mx[k] = (ax + bx) / 2;
        my[k] = (ay + by) / 2;
        cx += mx[k] / m;
        cy += my[k] / m;
    }
    float sxx = 0, syy = 0, sxy = 0;
    for (int k = 0; k < m; k++) {
        sxx += (mx[k] - cx) * (mx[k] - cx);
        syy += (my[k] - cy) * (my[k] - cy);
        sxy += (mx[k] - cx) * (my[k] - cy);
    }
    float angle = 0.5f * atan2f(2 * sxy, sxx - syy), dx = cosf(angle), dy = sinf(angle);
    float tmin = 0, tmax = 0;
    for (int k = 0; k < m; k++) {
        float t = (mx[k] - cx) * dx + (my[k] - cy) * dy;
        tmin = t < tmin ? t : tmin;
        tmax = t > tmax ? t : tmax;
    }
    float xy[4] = {cx + dx * tmin, cy + dy * tmin, cx + dx * tmax, cy + dy * tmax};
    if (xy[1] > xy[3]) {
        float tx = xy[0], ty = xy[1];
        xy[0] = xy[2];
        xy[1] = xy[3];
        xy[2] = tx;
        xy[3] = ty;
    }
    return newPoints(env, 2, xy);
}

JNIEXPORT void JNICALL Java_com_lanmetia_ishow_algorithm_Effect_nativeCatmullRomSpline(
        JNIEnv *env, jclass clazz, jobject c, jfloat t, jobject p0, jobject p1, jobject p2, jobject p3) {
    float x[4], y[4];
    jobject p[4] = {p0, p1, p2, p3};
    for (int i = 0; i < 4; i++) {
        readPoint(env, p[i], &x[i], &y[i]);
    }
    float t2 = t * t, t3 = t2 * t;
    float ox = 0.5f * (2 * x[1] + (x[2] - x[0]) * t + (2 * x[0] - 5 * x[1] + 4 * x[2] - x[3]) * t2
            + (3 * x[1] - x[0] - 3 * x[2] + x[3]) * t3);
    float oy = 0.5f * (2 * y[1] + (y[2] - y[0]) * t + (2 * y[0] - 5 * y[1] + 4 * y[2] - y[3]) * t2
            + (3 * y[1] - y[0] - 3 * y[2] + y[3]) * t3);
    jclass cls = (*env)->GetObjectClass(env, c);
    (*env)->SetFloatField(env, c, (*env)->GetFieldID(env, cls, "x", "F"), ox);
    (*env)->SetFloatField(env, c, (*env)->GetFieldID(env, cls, "y", "F"), oy);
}
