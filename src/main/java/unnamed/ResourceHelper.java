/*
 * Static helpers that fetch a drawable or a resolved colour by resource id through ContextCompat,
 * which handles the platform version differences.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads drawables and colours of the app's theme.
 */
public class ResourceHelper {

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Returns the resolved ARGB colour value, not the resource id passed in.
     */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
