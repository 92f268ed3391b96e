package unnamed;

import android.graphics.PointF;

/**
 * A 2D vector.
 */
public class Vec2 extends PointF {
    /** The angle in degrees that turns from onto to, in -180..180. */
    public static float angleBetween(PointF from, PointF to) {
        double angle = Math.toDegrees(Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x));
        return (float) (angle > 180 ? angle - 360 : angle < -180 ? angle + 360 : angle);
    }
}
