/*
 * Draws a layer made of vector shapes. It wraps the layer model's shapes in one container group
 * and delegates bounds, drawing and key-path lookup to that group's content.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.model.layer.OpenBaseLayer;

import java.util.Collections;
import java.util.List;

public class ShapeLayer extends OpenBaseLayer {
  public final ContentGroup contentGroup;

  public ShapeLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);

    ShapeGroup shapeGroup = new ShapeGroup("__container", shapesOf(layerModel), false);

    contentGroup = new ContentGroup(lottieDrawable, this, shapeGroup);
    // Empty sibling lists are passed because the container group has no contents before or after
    // it in this layer.
    contentGroup.setContents(Collections.<Content>emptyList(), Collections.<Content>emptyList());
  }

  @Override
  public void getBounds(RectF bounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(bounds, parentMatrix, applyParents);
    // The base bounds call runs first, and the group then measures with the inherited boundsMatrix
    // rather than with parentMatrix.
    contentGroup.getBounds(bounds, boundsMatrix, applyParents);
  }

  @Override public void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha) {
    // Drawing goes entirely to the group, with the given matrix and alpha.
    contentGroup.draw(canvas, parentMatrix, alpha);
  }

  @Override
  public void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }
}
