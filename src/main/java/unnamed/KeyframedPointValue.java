package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * Point-valued keyframes. Each call returns a new PointAnimation over the same frames.
 */
public class KeyframedPointValue extends KeyframedValue<PointF, PointF> {
    @Override
    public FrameAnimation<PointF, PointF> createAnimation() {
        return new PointAnimation(this.frames);
    }

    public KeyframedPointValue(List<FrameValue<PointF>> list) {
        super(list);
    }
}
