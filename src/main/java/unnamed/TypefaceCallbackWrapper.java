/*
 * Font callback that, when a typeface arrives, first updates the given TextPaint's measure state
 * from the TextAppearance and then forwards the event to the wrapped callback. Retrieval failures
 * are passed through unchanged with their reason.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;

public class TypefaceCallbackWrapper extends FontCallback {
    public final TextAppearance textAppearance;
    public final TextPaint paint;
    public final FontCallback callback;

    public TypefaceCallbackWrapper(TextAppearance textAppearance, TextPaint textPaint, FontCallback callback) {
        this.textAppearance = textAppearance;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean synchronous) {
        // The paint is updated before delegating, so anything the wrapped callback does with the
        // paint already uses the new typeface.
        this.textAppearance.updateTextPaintMeasureState(this.paint, typeface);
        this.callback.onFontRetrieved(typeface, synchronous);
    }
}
