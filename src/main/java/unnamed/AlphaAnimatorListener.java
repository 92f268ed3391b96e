package unnamed;

import android.animation.ValueAnimator;

public class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AlphaHolder usage;

    public AlphaAnimatorListener(AlphaHolder alphaHolder) {
        usage = alphaHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values. Each frame's value becomes the view's alpha
        // directly.
        float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
        usage.view.setAlpha(floatValue);
    }
}
