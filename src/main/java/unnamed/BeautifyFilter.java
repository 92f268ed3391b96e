/*
 * A fragment-shader filter built from the beautify shader asset at that path.
 */
package unnamed;

import android.content.Context;

public class BeautifyFilter extends FragmentShaderFilter {
    public BeautifyFilter(Context context) {
        super(context, "filter/fsh/beautify/beautify_c.glsl");
    }
}
