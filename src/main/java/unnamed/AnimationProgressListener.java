/*
 * Callbacks for an animation's start, its end and each progress update.
 */
package unnamed;

public interface AnimationProgressListener {
  void onAnimationStart();

  void onAnimationEnd();

  void onAnimationProgress(float newProgress);
}
