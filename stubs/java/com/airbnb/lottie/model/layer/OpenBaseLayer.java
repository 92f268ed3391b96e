// Opens lottie 3.4.0's BaseLayer, whose constructor, drawing and key path hooks, bounds matrix and
// layer shapes are package-private, to layers written outside lottie (unnamed.ShapeLayer).
package com.airbnb.lottie.model.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ContentModel;

import java.util.List;

public abstract class OpenBaseLayer extends BaseLayer {
    protected final Matrix boundsMatrix = super.boundsMatrix;

    protected OpenBaseLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    protected static List<ContentModel> shapesOf(Layer layerModel) {
        return layerModel.getShapes();
    }

    @Override
    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    @Override
    protected abstract void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath);
}
