/*
 * Describes each filter as five numbers and a thumbnail, and turns those numbers into an Android
 * ColorMatrix through matrix(). FilterAdapter shows the thumbnails of an array of these and hands
 * the chosen constant to its listener.
 */
package unnamed;

import android.graphics.ColorMatrix;

import beauty.makeupcamera.photoeditor.R;

/**
 * The makeup screen's filters: each a colour change (saturation, then red, green and blue scaled
 * and brightness added) and its thumbnail.
 */
public enum FilterType {
    IFNormalFilter(1f, 1f, 1f, 1f, 0, R.mipmap.filter_thumb_normal),
    IFAmaroFilter(1.1f, 1.05f, 1.05f, 0.95f, 10, R.mipmap.filter_thumb_amaro),
    IFRiseFilter(1f, 1.08f, 1.02f, 0.9f, 15, R.mipmap.filter_thumb_rise),
    IFHudsonFilter(1.1f, 0.9f, 1f, 1.15f, 5, R.mipmap.filter_thumb_hudson),
    IFXproIIFilter(1.3f, 1.1f, 1f, 0.85f, 0, R.mipmap.filter_thumb_xproll),
    IFSierraFilter(0.8f, 1.05f, 1f, 0.95f, 12, R.mipmap.filter_thumb_sierra),
    IFLomofiFilter(1.4f, 1f, 1.05f, 0.9f, -10, R.mipmap.filter_thumb_lomofi),
    IFEarlybirdFilter(0.8f, 1.12f, 1f, 0.85f, 8, R.mipmap.filter_thumb_earlybird),
    IFSutroFilter(0.6f, 1f, 0.95f, 1.05f, -12, R.mipmap.filter_thumb_sutro),
    IFToasterFilter(1.1f, 1.2f, 0.95f, 0.8f, 5, R.mipmap.filter_thumb_toaster),
    IFBrannanFilter(0.7f, 1.05f, 1.05f, 0.9f, 0, R.mipmap.filter_thumb_brannan),
    IFInkwellFilter(0f, 1f, 1f, 1f, 0, R.mipmap.filter_thumb_inkwell),
    IFWaldenFilter(1f, 1f, 1.05f, 0.85f, 20, R.mipmap.filter_thumb_walden),
    IFHefeFilter(1.3f, 1.1f, 1f, 0.9f, -5, R.mipmap.filter_thumb_hefe),
    IFValenciaFilter(0.9f, 1.1f, 1f, 0.92f, 10, R.mipmap.filter_thumb_valencia),
    IFNashvilleFilter(0.9f, 1.1f, 0.98f, 1.05f, 15, R.mipmap.filter_thumb_nashville),
    IF1977Filter(0.9f, 1.15f, 1f, 1f, 18, R.mipmap.filter_thumb_1977),
    IFLordKelvinFilter(1.1f, 1.25f, 1f, 0.75f, 0, R.mipmap.filter_thumb_lordkelvin);

    /**
     * Saturation is a factor where 1 keeps the colours and 0 gives grey. Red, green and blue each
     * multiply their own channel, and brightness is added to every colour channel on the 0 to 255
     * scale.
     */
    public final float saturation, red, green, blue, brightness;
    public final int thumb;

    FilterType(float saturation, float red, float green, float blue, float brightness, int thumb) {
        this.saturation = saturation;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.brightness = brightness;
        this.thumb = thumb;
    }

    public ColorMatrix matrix() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        // postConcat applies this scale-and-offset after the saturation step. The array is a
        // row-major 4x5 matrix, so R' = red*R + brightness, and alpha passes through unchanged.
        // Example with IFAmaroFilter: a red value of 100 after saturation becomes 1.05*100 + 10 =
        // 115.
        matrix.postConcat(new ColorMatrix(new float[]{red, 0, 0, 0, brightness, 0, green, 0, 0, brightness, 0, 0, blue, 0, brightness, 0, 0, 0, 1, 0}));
        return matrix;
    }
}
