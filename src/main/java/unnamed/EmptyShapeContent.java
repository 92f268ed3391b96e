package unnamed;

import android.graphics.PointF;

/**
 * A content model whose values are all optional and that creates no content.
 */
public class EmptyShapeContent implements ContentModifier {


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
  public Content createContent(LottieDrawable drawable, BaseLayer layer) {
    return null;
  }


}
