/*
 * Describes a shape as four corner treatments, four corner sizes and four edge treatments, and
 * builds such descriptions from Android style attributes. The static factories read the shape
 * appearance and overlay style IDs from an attribute set. They then read corner families and sizes
 * from those styles, letting each corner fall back to a shared value and that shared value fall
 * back to a caller default. The nested builder carries the same twelve values with plain defaults
 * and hands them to the private constructor; withCornerSize goes through it to derive a changed
 * copy. isRoundRect tells whether the result reduces to a plain rounded rectangle for given
 * bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapes;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;

/**
 * Holds the corner treatments ({@link CornerTreatment}), corner sizes and edges
 * ({@link PathPointEmitter}) of a shape.
 */
public class ShapeAppearanceModel {

  /**
   * A relative corner size. Inside the static factories below, their defaultCornerSize parameter
   * hides this field.
   */
  public static final CornerSize defaultCornerSize = new RelativeCornerSize(0.5f);

  /**
   * Corner treatments give each corner's form, the sizes below give how far each corner reaches,
   * and the edges give the path between corners.
   */
  public CornerTreatment topLeftCorner;
  public CornerTreatment topRightCorner;
  public CornerTreatment bottomRightCorner;
  public CornerTreatment bottomLeftCorner;

  public CornerSize topLeftCornerSize;
  public CornerSize topRightCornerSize;
  public CornerSize bottomRightCornerSize;
  public CornerSize bottomLeftCornerSize;

  public EdgeTreatment topEdge;
  public EdgeTreatment rightEdge;
  public EdgeTreatment bottomEdge;
  public EdgeTreatment leftEdge;

  /** @see #createBuilderFromAttributeSet */
  public static ShapeAppearanceBuilder createBuilderFromAttributes(
      final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
    // Corners without a size in the style get an absolute size of 0 pixels.
    return createBuilderFromAttributeSet(context, attrs, defStyleAttr, defStyleRes, new AbsoluteCornerSize(0));
  }

  /**
   * Creates a ShapeAppearanceBuilder from the shape appearance style and the shape appearance
   * overlay style that the attributes and style resources refer to.
   */
  public static ShapeAppearanceBuilder createBuilderFromAttributeSet(
      final Context context,
      final AttributeSet attrs,
      final int defStyleAttr,
      final int defStyleRes,
      final CornerSize defaultCornerSize) {
    // Both IDs are taken from the attribute set, then the default style attribute, then the
    // default style resource, and 0 means the attribute isn't set. The array is recycled before
    // delegating because only the two IDs are needed.
    final TypedArray shapeAppearance = context.obtainStyledAttributes(attrs, R.styleable.MaterialShape, defStyleAttr, defStyleRes);
    int shapeAppearanceResId = shapeAppearance.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
    final int shapeAppearanceOverlayResId = shapeAppearance.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
    shapeAppearance.recycle();

    return createBuilderFromStyle(
        context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
  }

  /**
   * Reads the corner families and corner sizes of a style. If an overlay style is given, it is
   * read on top of the base style.
   */
  public static ShapeAppearanceBuilder createBuilderFromStyle(
      Context context,
      int shapeAppearanceResId,
      int shapeAppearanceOverlayResId,
      final CornerSize defaultCornerSize) {
    // With an overlay, the base style becomes the theme of a wrapper context and the overlay is
    // the style that is read. Attributes the overlay leaves out are therefore resolved from the
    // theme, which is the base style.
    if (shapeAppearanceOverlayResId != 0) {
      context = new ContextThemeWrapper(context, shapeAppearanceResId);
      shapeAppearanceResId = shapeAppearanceOverlayResId;
    }

    final TypedArray attributes = context.obtainStyledAttributes(shapeAppearanceResId, R.styleable.ShapeAppearance);
    try {
      // Each corner's family defaults to the shared cornerFamily, which itself defaults to 0, and
      // sizes cascade the same way down to the caller's default. With cornerSize set to 8dp and
      // only cornerSizeTopLeft set to 50%, the top left corner gets a relative size of 0.5 and the
      // other three get 8dp converted to pixels.
      final int cornerFamily = attributes.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
      final int cornerFamilyTopLeft = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
      final int cornerFamilyTopRight = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
      final int cornerFamilyBottomRight = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
      final int cornerFamilyBottomLeft = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
      final CornerSize cornerSize = getCornerSize(attributes, R.styleable.ShapeAppearance_cornerSize, defaultCornerSize);
      final CornerSize cornerSizeTopLeft = getCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
      final CornerSize cornerSizeTopRight = getCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
      final CornerSize cornerSizeBottomRight = getCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
      final CornerSize cornerSizeBottomLeft = getCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
      final ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();

      // The size the treatment itself reports is applied first, but the size read from the style
      // is assigned right after, so the style's value is what the builder keeps.
      builder.topLeftCorner = MaterialShapes.createCornerTreatment(cornerFamilyTopLeft);
      final float topLeftSize = ShapeAppearanceBuilder.cornerSizeOf(builder.topLeftCorner);
      if (topLeftSize != -1) {
        builder.setTopLeftCornerSize(topLeftSize);
      }
      builder.topLeftCornerSize = cornerSizeTopLeft;

      builder.topRightCorner = MaterialShapes.createCornerTreatment(cornerFamilyTopRight);
      final float topRightSize = ShapeAppearanceBuilder.cornerSizeOf(builder.topRightCorner);
      if (topRightSize != -1) {
        builder.setTopRightCornerSize(topRightSize);
      }
      builder.topRightCornerSize = cornerSizeTopRight;

      builder.bottomRightCorner = MaterialShapes.createCornerTreatment(cornerFamilyBottomRight);
      final float bottomRightSize = ShapeAppearanceBuilder.cornerSizeOf(builder.bottomRightCorner);
      if (bottomRightSize != -1) {
        builder.setBottomRightCornerSize(bottomRightSize);
      }
      builder.bottomRightCornerSize = cornerSizeBottomRight;

      builder.bottomLeftCorner = MaterialShapes.createCornerTreatment(cornerFamilyBottomLeft);
      final float bottomLeftSize = ShapeAppearanceBuilder.cornerSizeOf(builder.bottomLeftCorner);
      if (bottomLeftSize != -1) {
        builder.setBottomLeftCornerSize(bottomLeftSize);
      }
      builder.bottomLeftCornerSize = cornerSizeBottomLeft;

      // The finally block recycles the typed array on both the return and any exception.
      return builder;
    } finally {
      attributes.recycle();
    }
  }

  public static CornerSize getCornerSize(
      final TypedArray attributes, final int index, final CornerSize defaultValue) {
    // peekValue gives null when the style doesn't define the attribute.
    final TypedValue value = attributes.peekValue(index);
    if (value == null) {
      return defaultValue;
    } else if (value.type == TypedValue.TYPE_DIMENSION) {
      return new AbsoluteCornerSize(
              TypedValue.complexToDimensionPixelSize(value.data, attributes.getResources().getDisplayMetrics()));
    } else if (value.type == TypedValue.TYPE_FRACTION) {
      return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
    } else {
      // Any other value type, such as a plain integer, falls back to the default.
      return defaultValue;
    }
  }

  /** Constructs the default shape model. */
  public ShapeAppearanceModel() {
    // The default shape has rounded corners of size 0, which draw as square corners, and default
    // edges.
    topLeftCorner = new RoundedCornerTreatment();
    topRightCorner = new RoundedCornerTreatment();
    bottomRightCorner = new RoundedCornerTreatment();
    bottomLeftCorner = new RoundedCornerTreatment();
    topLeftCornerSize = new AbsoluteCornerSize(0);
    topRightCornerSize = new AbsoluteCornerSize(0);
    bottomRightCornerSize = new AbsoluteCornerSize(0);
    bottomLeftCornerSize = new AbsoluteCornerSize(0);
    topEdge = new EdgeTreatment();
    rightEdge = new EdgeTreatment();
    bottomEdge = new EdgeTreatment();
    leftEdge = new EdgeTreatment();
  }

  /**
   * Copies references, so the model shares its treatment and size objects with the builder.
   */
  private ShapeAppearanceModel(final ShapeAppearanceBuilder builder) {
    topLeftCorner = builder.topLeftCorner;
    topRightCorner = builder.topRightCorner;
    bottomRightCorner = builder.bottomRightCorner;
    bottomLeftCorner = builder.bottomLeftCorner;
    topLeftCornerSize = builder.topLeftCornerSize;
    topRightCornerSize = builder.topRightCornerSize;
    bottomRightCornerSize = builder.bottomRightCornerSize;
    bottomLeftCornerSize = builder.bottomLeftCornerSize;
    topEdge = builder.topEdge;
    rightEdge = builder.rightEdge;
    bottomEdge = builder.bottomEdge;
    leftEdge = builder.leftEdge;
  }

  /**
   * Determines whether the shape appearance can be drawn as a round rect.
   *
   * <p>All edges must be plain PathPointEmitter instances, all corner sizes must be equal and all
   * corners must be RoundedCornerTreatment instances.
   */
  public boolean isRoundRect(final RectF bounds) {
    // Edges must be exactly EdgeTreatment, so any subclass fails this test. Corners are checked
    // with instanceof, so subclasses of RoundedCornerTreatment pass.
    final boolean hasEqualPathEmitters = leftEdge.getClass().equals(EdgeTreatment.class)
            && rightEdge.getClass().equals(EdgeTreatment.class)
            && topEdge.getClass().equals(EdgeTreatment.class)
            && bottomEdge.getClass().equals(EdgeTreatment.class);
    // Sizes are resolved against the given bounds, so a relative and an absolute size can match; a
    // 0.5 relative size and a 20 px absolute size agree wherever the relative one resolves to 20.
    // The comparison is exact float equality.
    final float topLeftCornerSizePx = topLeftCornerSize.getCornerSize(bounds);
    final boolean hasEqualCornerSizePx = topRightCornerSize.getCornerSize(bounds) == topLeftCornerSizePx
            && bottomLeftCornerSize.getCornerSize(bounds) == topLeftCornerSizePx
            && bottomRightCornerSize.getCornerSize(bounds) == topLeftCornerSizePx;
    final boolean hasRoundedCorners = topRightCorner instanceof RoundedCornerTreatment
            && topLeftCorner instanceof RoundedCornerTreatment
            && bottomRightCorner instanceof RoundedCornerTreatment
            && bottomLeftCorner instanceof RoundedCornerTreatment;

    return hasEqualPathEmitters && hasEqualCornerSizePx && hasRoundedCorners;
  }

  /**
   * Gets an instance of ShapeAppearanceModel with specified corner size in pixels.
   *
   * <p>ShapeAppearanceModel would have corners of the same size.
   *
   * @param cornerSize corner size in pixels.
   * @return new instance of ShapeAppearanceModel with changed corner size.
   */
  public ShapeAppearanceModel withCornerSize(final float cornerSize) {
    // The builder starts from this model's own objects, so the copy shares its treatments and
    // edges and this model is left unchanged.
    final ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(this);
    builder.topLeftCornerSize = new AbsoluteCornerSize(cornerSize);
    builder.topRightCornerSize = new AbsoluteCornerSize(cornerSize);
    builder.bottomRightCornerSize = new AbsoluteCornerSize(cornerSize);
    builder.bottomLeftCornerSize = new AbsoluteCornerSize(cornerSize);
    return builder.build();
  }

  /** Builder for ShapeAppearanceModel. */
  public static final class ShapeAppearanceBuilder {
    /**
     * Defaults match those of the public no-argument model constructor.
     */
    public CornerTreatment topLeftCorner = new RoundedCornerTreatment();
    public CornerTreatment topRightCorner = new RoundedCornerTreatment();
    public CornerTreatment bottomRightCorner = new RoundedCornerTreatment();
    public CornerTreatment bottomLeftCorner = new RoundedCornerTreatment();
    public CornerSize topLeftCornerSize = new AbsoluteCornerSize(0);
    public CornerSize topRightCornerSize = new AbsoluteCornerSize(0);
    public CornerSize bottomRightCornerSize = new AbsoluteCornerSize(0);
    public CornerSize bottomLeftCornerSize = new AbsoluteCornerSize(0);
    public EdgeTreatment topEdge = new EdgeTreatment();
    public EdgeTreatment rightEdge = new EdgeTreatment();
    public EdgeTreatment bottomEdge = new EdgeTreatment();
    public EdgeTreatment leftEdge = new EdgeTreatment();

    /** Constructs an empty ShapeAppearanceBuilder. */
    public ShapeAppearanceBuilder() {
      // Empty constructor.
    }

    /** Constructs ShapeAppearanceBuilder that matches the given ShapeAppearanceModel. */
    public ShapeAppearanceBuilder(final ShapeAppearanceModel other) {
      // Takes the other model's objects by reference, not as copies.
      topLeftCorner = other.topLeftCorner;
      topRightCorner = other.topRightCorner;
      bottomRightCorner = other.bottomRightCorner;
      bottomLeftCorner = other.bottomLeftCorner;
      topLeftCornerSize = other.topLeftCornerSize;
      topRightCornerSize = other.topRightCornerSize;
      bottomRightCornerSize = other.bottomRightCornerSize;
      bottomLeftCornerSize = other.bottomLeftCornerSize;
      topEdge = other.topEdge;
      rightEdge = other.rightEdge;
      bottomEdge = other.bottomEdge;
      leftEdge = other.leftEdge;
    }

    /** Sets the top left corner size. */
    public ShapeAppearanceBuilder setTopLeftCornerSize(final float topLeftCornerSize) {
      // Each setter stores the value as an absolute pixel size and returns the builder for
      // chaining.
      this.topLeftCornerSize = new AbsoluteCornerSize(topLeftCornerSize);
      return this;
    }

    /** Sets the top right corner size. */
    public ShapeAppearanceBuilder setTopRightCornerSize(final float topRightCornerSize) {
      this.topRightCornerSize = new AbsoluteCornerSize(topRightCornerSize);
      return this;
    }

    /** Sets the bottom right corner size. */
    public ShapeAppearanceBuilder setBottomRightCornerSize(final float bottomRightCornerSize) {
      this.bottomRightCornerSize = new AbsoluteCornerSize(bottomRightCornerSize);
      return this;
    }

    /** Sets the bottom left corner size. */
    public ShapeAppearanceBuilder setBottomLeftCornerSize(final float bottomLeftCornerSize) {
      this.bottomLeftCornerSize = new AbsoluteCornerSize(bottomLeftCornerSize);
      return this;
    }

    /** Builds a {@link ShapeAppearanceModel} with the current values in the builder. */
    public ShapeAppearanceModel build() {
      // Each build makes a new model from the builder's current objects. Setters replace
      // references rather than change objects, so later setter calls don't reach models already
      // built.
      return new ShapeAppearanceModel(this);
    }

    /**
     * Returns the corner's size if it's of known type {@link RoundedCornerTreatment} or {@link
     * CutCornerTreatment}, otherwise returns -1.
     */
    public static float cornerSizeOf(final CornerTreatment corner) {
      // Only rounded and cut corners report a size; any other treatment yields the -1 marker that
      // callers test before using the value.
      if (corner instanceof RoundedCornerTreatment) {
        return MaterialShapes.radiusOf((RoundedCornerTreatment) corner);
      } else if (corner instanceof CutCornerTreatment) {
        return MaterialShapes.sizeOf((CutCornerTreatment) corner);
      }
      return -1;
    }
  }
}
