package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

public class TypefaceCallbackWrapper extends FontCallback {
    public final TextStyle paintHelper;
    public final TextPaint paint;
    public final FontCallback callback;

    public TypefaceCallbackWrapper(TextStyle textStyle, TextPaint textPaint, FontCallback callback) {
        this.paintHelper = textStyle;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public void onFailed(int reason) {
        // Failures pass straight through, leaving the paint unchanged.
        this.callback.onFailed(reason);
    }

    @Override
    public void onRetrieved(Typeface typeface, boolean synchronous) {
        // The typeface is applied to the paint before the wrapped callback runs, so that callback
        // sees the updated paint.
        this.paintHelper.applyTypeface(this.paint, typeface);
        this.callback.onRetrieved(typeface, synchronous);
    }
}
