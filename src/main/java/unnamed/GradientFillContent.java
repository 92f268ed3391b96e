/*
 * Fills the combined outline of sibling Lottie path contents with a linear or radial gradient.
 * Start point, end point, colours and opacity all come from keyframe animations. The constructor
 * creates those animations, registers this object as their listener and adds them to the layer, so
 * any change invalidates the drawable. setContents collects the PathContent siblings. draw
 * rebuilds the path in the parent's space, then takes a shader from a cache keyed by animation
 * progress, creating it on a miss. After that it applies the colour filter and alpha before
 * drawing. addValueCallback swaps in callback-driven animations for opacity, colour filter and
 * gradient colours.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements KeyPathElementContent, BaseKeyframeAnimation.AnimationListener, DrawingContent {
   public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
   public final int cacheSteps;
   public final Paint paint = new LPaint(Paint.ANTI_ALIAS_FLAG);
   /**
    * Filled only by setContents, and in sibling order. getBounds and draw merge these paths.
    */
   public final List<PathContent> paths;
   public final Path path = new Path();
   public final RectF bounds = new RectF();
   public final BaseLayer layer;
   public final LottieDrawable lottieDrawable;
   public final GradientType gradientType;
   public final boolean hidden;
   public final BaseKeyframeAnimation<GradientColor, GradientColor> gradientColorAnimation;
   public final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
   public final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;
   public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
   public ValueCallbackKeyframeAnimation colorCallback;
   /**
    * Each gradient type has its own cache. Both are keyed by getCacheKey, and shown code only adds
    * to them.
    */
   public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<LinearGradient>(10);
   public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<RadialGradient>(10);
   public final String name;

   public GradientFillContent(LottieDrawable lottieDrawable, BaseLayer layer, GradientFill fill) {
      this.paths = new ArrayList<>();
      this.layer = layer;
      this.name = fill.getName();
      this.hidden = fill.isHidden();
      this.lottieDrawable = lottieDrawable;
      this.gradientType = fill.getGradientType();
      this.path.setFillType(fill.getFillType());
      // The number of progress buckets is the duration in frames divided by 32, truncated. For
      // example, 96 frames gives 3. A composition shorter than 32 frames gives 0, so every key is
      // 17 and one shader per type is reused.
      this.cacheSteps = (int)(lottieDrawable.getComposition().getDurationFrames() / 32.0F);
      this.gradientColorAnimation = fill.getGradientColor().createAnimation();
      this.gradientColorAnimation.addUpdateListener(this);
      layer.addAnimation(this.gradientColorAnimation);
      this.opacityAnimation = fill.getOpacity().createAnimation();
      this.opacityAnimation.addUpdateListener(this);
      layer.addAnimation(this.opacityAnimation);
      this.startPointAnimation = fill.getStartPoint().createAnimation();
      this.startPointAnimation.addUpdateListener(this);
      layer.addAnimation(this.startPointAnimation);
      this.endPointAnimation = fill.getEndPoint().createAnimation();
      this.endPointAnimation.addUpdateListener(this);
      layer.addAnimation(this.endPointAnimation);
   }

   // Combines the animation progress of points and colors into a gradient cache key
   public final int getCacheKey() {
      // Each progress is rounded to a bucket. Example with cacheSteps 3, start progress 0.5, end
      // progress 1.0 and colour progress 0: the rounds are 2, 3 and 0. The hash is 2×527 = 1054,
      // then 1054×31×3 = 98022. The zero colour round leaves 98022 unchanged.
      int startRound = Math.round(this.startPointAnimation.getProgress() * this.cacheSteps);
      int endRound = Math.round(this.endPointAnimation.getProgress() * this.cacheSteps);
      int colorRound = Math.round(this.gradientColorAnimation.getProgress() * this.cacheSteps);
      int hash;
      if (startRound != 0) {
         hash = startRound * 527;
      } else {
         hash = 17;
      }

      int result = hash;
      if (endRound != 0) {
         result = hash * 31 * endRound;
      }

      hash = result;
      if (colorRound != 0) {
         hash = result * 31 * colorRound;
      }

      return hash;
   }

   /**
    * Without a colour callback, the animated colours pass through unchanged. With one, the
    * callback's Integer[] replaces them.
    */
   public final int[] resolveColors(int[] colors) {
      ValueCallbackKeyframeAnimation callback = this.colorCallback;
      int[] result = colors;
      if (callback != null) {
         Integer[] dynamicColors = (Integer[])callback.getValue();
         // When the lengths match, the callback colours are written into the array passed in.
         // Otherwise a new array of the callback's length is built. The positions still come from
         // the gradient itself.
         if (colors.length == dynamicColors.length) {
            for(int index = 0; index < colors.length; ++index) {
               colors[index] = dynamicColors[index];
            }

            result = colors;
         } else {
            result = new int[dynamicColors.length];

            for(int index = 0; index < dynamicColors.length; ++index) {
               result[index] = dynamicColors[index];
            }
         }
      }

      return result;
   }

   @Override
   public void onValueChanged() {
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
      for(int index = 0; index < contentsAfter.size(); ++index) {
         Content content = contentsAfter.get(index);
         if (content instanceof PathContent) {
            this.paths.add((PathContent)content);
         }
      }

   }

   @Override
   public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
      MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      this.path.reset();

      for(int index = 0; index < this.paths.size(); ++index) {
         this.path.addPath(this.paths.get(index).getPath(), parentMatrix);
      }

      this.path.computeBounds(outBounds, false);
      outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
   }

   @Override
   public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
      // Hidden fills draw nothing and trace nothing.
      if (!this.hidden) {
         TraceCounter.beginTrace("GradientFillContent#draw");
         this.path.reset();

         int index;
         for(index = 0; index < this.paths.size(); ++index) {
            this.path.addPath(this.paths.get(index).getPath(), parentMatrix);
         }

         this.path.computeBounds(this.bounds, false);
         Shader shader;
         int[] colors;
         // The shader is built only on a cache miss. A hit reuses the gradient made for the same
         // progress buckets, even when the exact values differ slightly.
         if (this.gradientType == GradientType.LINEAR) {
            int cacheKey = this.getCacheKey();
            LinearGradient linearGradient = this.linearGradientCache.get(cacheKey);
            shader = linearGradient;
            if (linearGradient == null) {
               PointF startPoint = this.startPointAnimation.getValue();
               PointF endPoint = this.endPointAnimation.getValue();
               GradientColor gradientColor = this.gradientColorAnimation.getValue();
               colors = this.resolveColors(gradientColor.getColors());
               float[] positions = gradientColor.getPositions();
               linearGradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
               this.linearGradientCache.put(cacheKey, linearGradient);
               shader = linearGradient;
            }
         } else {
            int cacheKey = this.getCacheKey();
            RadialGradient radialGradient = this.radialGradientCache.get(cacheKey);
            shader = radialGradient;
            if (radialGradient == null) {
               PointF startPoint = this.startPointAnimation.getValue();
               PointF endPoint = this.endPointAnimation.getValue();
               GradientColor gradientColor = this.gradientColorAnimation.getValue();
               colors = this.resolveColors(gradientColor.getColors());
               float[] positions = gradientColor.getPositions();
               float x0 = startPoint.x;
               float y0 = startPoint.y;
               // The radius is the distance from the start point to the end point. When the points
               // coincide, 0.001 is used, because RadialGradient rejects a radius that is not
               // positive.
               float hypot = (float)Math.hypot(endPoint.x - x0, endPoint.y - y0);
               float gradientRadius = hypot;
               if (hypot <= 0.0F) {
                  gradientRadius = 0.001F;
               }

               radialGradient = new RadialGradient(x0, y0, gradientRadius, colors, positions, Shader.TileMode.CLAMP);
               this.radialGradientCache.put(cacheKey, radialGradient);
               shader = radialGradient;
            }
         }

         // The gradient points are in the same untransformed space as the child paths, so the
         // shader gets the same parentMatrix that was applied to the path.
         shader.setLocalMatrix(parentMatrix);
         this.paint.setShader(shader);
         BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilter = this.colorFilterAnimation;
         if (colorFilter != null) {
            this.paint.setColorFilter(colorFilter.getValue());
         }

         // Opacity is a percentage scaled by the parent alpha. For example, parent 255 and opacity
         // 50 give 255/255 × 50/100 × 255 = 127.5, truncated to 127, then clamped to 0–255.
         int alpha = (int)(parentAlpha / 255.0F * this.opacityAnimation.getValue() / 100.0F * 255.0F);
         this.paint.setAlpha(MiscUtils.clamp(alpha, 0, 255));
         canvas.drawPath(this.path, this.paint);
         TraceCounter.endTrace("GradientFillContent#draw");
      }
   }

   public String getName() {
      return this.name;
   }

   @Override
   public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
      // Opacity reuses its existing animation. For the colour filter and gradient colours, the
      // previous callback animation is removed from the layer first, and a null callback just
      // clears it. Other properties are ignored.
      if (property == LottieProperty.OPACITY) {
         this.opacityAnimation.setValueCallback((LottieValueCallback<Integer>)callback);
      } else if (property == LottieProperty.COLOR_FILTER) {
         BaseKeyframeAnimation<ColorFilter, ColorFilter> previous = this.colorFilterAnimation;
         if (previous != null) {
            this.layer.removeAnimation(previous);
         }

         if (callback == null) {
            this.colorFilterAnimation = null;
         } else {
            this.colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback, null);
            this.colorFilterAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
         }
      } else if (property == LottieProperty.GRADIENT_COLOR) {
         ValueCallbackKeyframeAnimation previous = this.colorCallback;
         if (previous != null) {
            this.layer.removeAnimation(previous);
         }

         if (callback == null) {
            this.colorCallback = null;
         } else {
            this.colorCallback = new ValueCallbackKeyframeAnimation(callback, null);
            this.colorCallback.addUpdateListener(this);
            this.layer.addAnimation(this.colorCallback);
         }
      }

   }
}
