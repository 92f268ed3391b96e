package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseTransientBottomBar bar;
    public int lastAnimatedValue;

    public SnackbarAnimatorListener(BaseTransientBottomBar bar) {
        // Starting at 0 makes the first delta equal the first animated value.
        this.lastAnimatedValue = 0;
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int currentAnimatedValue = ((Integer) animator.getAnimatedValue()).intValue();
        // offsetTopAndBottom moves the view relative to where it is, so only the change since the last
        // frame is applied. For values 0, 30, 50 the offsets are 30, then 20. setTranslationY
        // takes the absolute value instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            ViewCompat.offsetTopAndBottom(this.bar.getView(), currentAnimatedValue - this.lastAnimatedValue);
        } else {
            this.bar.getView().setTranslationY(currentAnimatedValue);
        }
        this.lastAnimatedValue = currentAnimatedValue;
    }
}
