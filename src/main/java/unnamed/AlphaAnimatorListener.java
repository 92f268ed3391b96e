/*
 * Fades a view by copying each animation frame's value into the alpha of the view in the given
 * holder; the animator must produce Float values.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AlphaHolder holder;

    public AlphaAnimatorListener(AlphaHolder alphaHolder) {
        holder = alphaHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
        holder.view.setAlpha(floatValue);
    }
}
