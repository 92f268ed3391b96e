/*
 * A Lottie animatable point built from a keyframe list. Each createAnimation call returns a new
 * PointKeyframeAnimation that interpolates PointF values across those keyframes.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class KeyframedPointValue extends AnimatablePointValue {
    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation(getKeyframes());
    }

    public KeyframedPointValue(List<Keyframe<PointF>> list) {
        super(list);
    }
}
