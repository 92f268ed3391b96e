package unnamed;

import android.graphics.RectF;

/**
 * Reduces a rectangle to a single float, such as a width or an area.
 */
public interface RectMeasurer {
    /**
     * 测量矩形的某个值
     *
     * @param rect 要测量的矩形
     * @return 测量结果
     */
    public float measure(RectF rect);
}
