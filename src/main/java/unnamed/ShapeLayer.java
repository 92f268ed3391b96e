package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class ShapeLayer extends BaseLayer {
  public final ContentGroup contentGroup;

  public ShapeLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);

    // The layer's shapes are wrapped in one visible group named "__container".
    ShapeGroup shapeGroup = new ShapeGroup("__container", layerModel.shapes, false);

    contentGroup = new ContentGroup(lottieDrawable, this, shapeGroup);
    // Empty lists are passed because this root group has no sibling contents.
    contentGroup.setContents(Collections.<Content>emptyList(), Collections.<Content>emptyList());
  }

  @Override
  public void updateBounds(RectF bounds, Matrix parentMatrix, boolean applyParents) {
    super.updateBounds(bounds, parentMatrix, applyParents);
    // boundsMatrix is computed by the super call, so that call must come first.
    contentGroup.updateBounds(bounds, boundsMatrix, applyParents);
  }

  @Override public void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha) {
    // All drawing is delegated to the group with the matrix and alpha unchanged.
    contentGroup.draw(canvas, parentMatrix, alpha);
  }

  @Override
  public void resolveLayerKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }
}
