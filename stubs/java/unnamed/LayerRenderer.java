// Stand-in for the in/out visibility state of a lottie layer, which lottie 3.4.0's BaseLayer keeps
// private: the animation that shows and hides the layer, whether it shows, and the drawable to
// redraw. LayerVisibilityListener follows the animation from the start.
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

public class LayerRenderer {
    public final FloatKeyframeAnimation visibilityAnimation;
    public final LottieDrawable drawable;
    public boolean visible;

    public LayerRenderer(LottieDrawable drawable, FloatKeyframeAnimation visibilityAnimation) {
        this.drawable = drawable;
        this.visibilityAnimation = visibilityAnimation;
        visible = visibilityAnimation.getFloatValue() == 1.0f;
        visibilityAnimation.addUpdateListener(new LayerVisibilityListener(this));
    }
}
