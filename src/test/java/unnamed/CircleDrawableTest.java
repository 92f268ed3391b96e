/*
 * Draws a blue CircleDrawable into a 100 by 100 bitmap and checks that the circle stays inside its
 * bounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleDrawableTest {

    @Test
    public void theCircleFitsInsideItsBounds() {
        CircleDrawable circle = new CircleDrawable(Color.BLUE);
        circle.setBounds(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        circle.draw(new Canvas(bitmap));
        assertEquals(Color.BLUE, bitmap.getPixel(50, 2));
        // (5, 5) is about 64 pixels from the centre, beyond the radius of 50, while (50, 2) is
        // only 48 from it.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(5, 5));
    }
}
