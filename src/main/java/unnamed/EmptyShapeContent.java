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


  public final AnimatablePathValue transform;
  public final AnimatableValue<PointF, PointF> pathAnimation;
  public final AnimatableScaleValue shapeData;
  public final AnimatableFloatValue fillData;
  public final AnimatableIntegerValue strokeData;
  public final AnimatableFloatValue roundData;
  public final AnimatableFloatValue repeatData;
  public final AnimatableFloatValue trimData;
  public final AnimatableFloatValue dashData;

  /**
   * Every model field is null in this form.
   */
  public EmptyShapeContent() {
    this(null, null, null, null, null, null, null, null, null);
  }

  public EmptyShapeContent(AnimatablePathValue transform,
                            final AnimatableValue<PointF, PointF> pathAnim,
                            final AnimatableScaleValue shapeData,
                            AnimatableFloatValue fillData,
                            AnimatableIntegerValue strokeData,
                            AnimatableFloatValue roundData,
                            AnimatableFloatValue repeatData,
                            AnimatableFloatValue trimData,
                            AnimatableFloatValue dashData) {


    // Values are stored as passed, and any of them may be null.
    this.transform = transform;
    pathAnimation = pathAnim;
    this.shapeData = shapeData;
    this.fillData = fillData;
    this.strokeData = strokeData;
    this.roundData = roundData;
    this.repeatData = repeatData;
    this.trimData = trimData;
    this.dashData = dashData;
  }


  /**
   * Always returns null, so this model adds nothing to the drawn layer.
   */
  @Override
  public Content toContent(LottieDrawable drawable, BaseLayer layer) {
    return null;
  }


}
