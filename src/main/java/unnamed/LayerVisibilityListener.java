/*
 * Keeps a layer's visible flag in step with its visibility animation. The layer counts as visible
 * only at exactly 1.0, and the drawable is invalidated only when the flag flips.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final LayerRenderer layer;

    @Override
    public void onValueChanged() {
        boolean fullyVisible = layer.visibilityAnimation.getFloatValue() == 1.0f;
        if (fullyVisible != layer.visible) {
            layer.visible = fullyVisible;
            layer.drawable.invalidateSelf();
        }
    }

    public LayerVisibilityListener(LayerRenderer layer) {
        this.layer = layer;
    }
}
