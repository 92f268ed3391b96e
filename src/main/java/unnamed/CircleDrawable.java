package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Filled circle centred in the bounds, drawn anti-aliased.
 */
public class CircleDrawable extends Drawable {
   public final Paint paint;
   public int radius;

   public CircleDrawable(int color) {
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.radius = 0;
      paint.setColor(color);
   }

   public void draw(Canvas canvas) {
      Rect bounds = this.getBounds();
      float centerX = bounds.centerX();
      float centerY = bounds.centerY();
      float circleRadius = this.radius;
      canvas.drawCircle(centerX, centerY, circleRadius, paint);
   }

   public int getOpacity() {
      // Pixels outside the circle stay transparent.
      return PixelFormat.TRANSLUCENT;
   }

   public void onBoundsChange(Rect rect) {
      super.onBoundsChange(rect);
      // The radius is half the smaller side of the new bounds, so the circle fits inside them.
      this.radius = Math.min(rect.width(), rect.height()) / 2;
   }

   public void setAlpha(int alpha) {
      this.paint.setAlpha(alpha);
   }

   public void setColorFilter(ColorFilter filter) {
      this.paint.setColorFilter(filter);
   }
}
