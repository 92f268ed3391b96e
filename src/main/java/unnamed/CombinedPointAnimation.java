/*
 * Builds a point animation from two separate float animations, one for x and one for y, instead of
 * from point keyframes. Setting progress drives both axes to the same progress, copies their
 * values into one shared PointF and notifies listeners. Both getValue forms return that same
 * PointF object.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

public class CombinedPointAnimation extends PointKeyframeAnimation {
  public final BaseKeyframeAnimation<Float, Float> xAnimation;
  public final BaseKeyframeAnimation<Float, Float> yAnimation;

  public final PointF point;

  public CombinedPointAnimation(
      BaseKeyframeAnimation<Float, Float> xAnimation,
      BaseKeyframeAnimation<Float, Float> yAnimation) {
    super(Collections.<Keyframe<PointF>>emptyList());
    point = new PointF();
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;

    // Uses the inherited progress so that the point holds real values right after construction.
    setProgress(progress);
  }

  @Override
  public PointF getValue() {
    return point;
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    // The keyframe is ignored; the combined point is returned.
    return point;
  }

  @Override
  public void setProgress(float progress) {
    xAnimation.setProgress(progress);
    yAnimation.setProgress(progress);
    point.set(xAnimation.getValue(), yAnimation.getValue());
    notifyListeners();
  }
}
