/*
 * Holds optional animatable transform values as a shape content model that adds nothing to the
 * rendered layer. Any of these values may be null, and the no-argument constructor leaves all of
 * them null.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ModifierContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * A content model whose values are all optional and that creates no content.
 */
public class EmptyShapeContent implements ModifierContent, ContentModel {


  /**
   * Each field is stored exactly as passed and may be null; no default is substituted.
   */
  public final AnimatablePathValue anchorPoint;
  public final AnimatableValue<PointF, PointF> position;
  public final AnimatableScaleValue scale;
  public final AnimatableFloatValue rotation;
  public final AnimatableIntegerValue opacity;
  /**
   * Start and end opacity are kept as separate float values alongside the integer opacity.
   */
  public final AnimatableFloatValue startOpacity;
  public final AnimatableFloatValue endOpacity;
  public final AnimatableFloatValue skew;
  public final AnimatableFloatValue skewAngle;

  /**
   * Gives an instance with no transform values at all.
   */
  public EmptyShapeContent() {
    this(null, null, null, null, null, null, null, null, null);
  }

  public EmptyShapeContent(AnimatablePathValue anchorPoint,
                            final AnimatableValue<PointF, PointF> position,
                            final AnimatableScaleValue scale,
                            AnimatableFloatValue rotation,
                            AnimatableIntegerValue opacity,
                            AnimatableFloatValue startOpacity,
                            AnimatableFloatValue endOpacity,
                            AnimatableFloatValue skew,
                            AnimatableFloatValue skewAngle) {


    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.opacity = opacity;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
    this.skew = skew;
    this.skewAngle = skewAngle;
  }


  /**
   * Returns null instead of a Content, so no content object is created for the layer from this
   * model.
   */
  @Override
  public Content toContent(LottieDrawable drawable, BaseLayer layer) {
    return null;
  }


}
