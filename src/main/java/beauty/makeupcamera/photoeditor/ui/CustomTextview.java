/*
 * Applies a custom font to a text view: when the XML attributes name one, the typeface is loaded
 * from the app's assets under the font folder. With no attribute nothing changes, and a font that
 * fails to load only prints a stack trace and keeps the default typeface.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import beauty.makeupcamera.photoeditor.R;

public class CustomTextview extends TextView {
    public CustomTextview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (attributeSet != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.CustomTextView);
            String fontName = attributes.getString(R.styleable.CustomTextView_customFont);
            if (fontName != null) {
                try {
                    setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/" + fontName));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The typed array is recycled after both a successful and a failed font load, since
            // the exception is caught before this line.
            attributes.recycle();
        }
    }
}
