/*
 * Produces an animated ellipse outline as an Android Path for a shape layer. The size and position
 * animations are registered on the layer and report back through onValueChanged, which marks the
 * cached path stale and asks the drawable to redraw. getPath then rebuilds the path lazily from
 * four cubic Bezier quarters, moves it to the animated position and applies any simultaneous trim
 * paths that setContents collected.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.CompoundTrimPathContent;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.content.TrimPaths;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class EllipseContent
    implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {

  public final String name;
  public final LottieDrawable drawable;
  public final Path path = new Path();
  public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
  public final BaseKeyframeAnimation<?, PointF> positionAnimation;
  public final CircleShape ellipse;
  public CompoundTrimPathContent trimPaths;

  /**
   * True while path matches the current size, position and trims; every value change clears it.
   */
  public boolean isPathValid;

  public EllipseContent(LottieDrawable drawable, BaseLayer layer, CircleShape ellipse) {
    trimPaths = new CompoundTrimPathContent();
    name = ellipse.getName();
    this.drawable = drawable;
    sizeAnimation = ellipse.getSize().createAnimation();
    positionAnimation = ellipse.getPosition().createAnimation();
    this.ellipse = ellipse;

    layer.addAnimation(sizeAnimation);
    layer.addAnimation(positionAnimation);
    sizeAnimation.addUpdateListener(this);
    positionAnimation.addUpdateListener(this);
  }

  @Override
  public void onValueChanged() {
    isPathValid = false;
    drawable.invalidateSelf();
  }

  /**
   * Only trim paths that come before this shape and are of the simultaneous type are collected,
   * and contentsAfter is ignored. This object also listens to each collected trim path, so a trim
   * change invalidates the cached path.
   */
  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        if (TrimPaths.typeOf(trimPath) == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          TrimPaths.add(trimPaths, trimPath);
          TrimPaths.addListener(trimPath, this);
        }
      }
    }
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public Path getPath() {
    if (isPathValid) {
      return path;
    }

    path.reset();

    // A hidden ellipse yields an empty path, which stays cached until a value changes.
    if (ellipse.isHidden()) {
      isPathValid = true;
      return path;
    }

    // Example: a size of 100 by 60 gives halfWidth 50, halfHeight 30, cpW about 27.61 and cpH
    // about 16.57.
    PointF size = sizeAnimation.getValue();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    // Bezier control point offsets that approximate a quarter ellipse
    float cpW = halfWidth * 0.55228f;
    float cpH = halfHeight * 0.55228f;

    path.reset();
    // Both branches start at the top point (0, -halfHeight). The reversed branch runs through the
    // left, bottom and right points, and the other runs through the right, bottom and left points,
    // so only the winding direction differs.
    if (ellipse.isReversed()) {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 - cpW, -halfHeight, -halfWidth, 0 - cpH, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 + cpH, 0 - cpW, halfHeight, 0, halfHeight);
      path.cubicTo(0 + cpW, halfHeight, halfWidth, 0 + cpH, halfWidth, 0);
      path.cubicTo(halfWidth, 0 - cpH, 0 + cpW, -halfHeight, 0, -halfHeight);
    } else {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 + cpW, -halfHeight, halfWidth, 0 - cpH, halfWidth, 0);
      path.cubicTo(halfWidth, 0 + cpH, 0 + cpW, halfHeight, 0, halfHeight);
      path.cubicTo(0 - cpW, halfHeight, -halfWidth, 0 + cpH, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 - cpH, 0 - cpW, -halfHeight, 0, -halfHeight);
    }

    PointF position = positionAnimation.getValue();
    // The ellipse is built around the origin, so the animated position becomes its center.
    path.offset(position.x, position.y);
    path.close();
    trimPaths.apply(path);
    isPathValid = true;
    return path;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    // Properties other than size and position are ignored, and the callback is cast unchecked to a
    // PointF callback.
    if (property == LottieProperty.ELLIPSE_SIZE) {
      sizeAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
    } else if (property == LottieProperty.POSITION) {
      positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
    }
  }
}
