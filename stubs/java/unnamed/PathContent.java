// Stand-in for lottie's PathContent (lottie 3.4.0 keeps it package-private): a content that gives
// the path it draws, as the decompiled lottie pieces (EllipseContent, GradientFillContent) use it.
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

public interface PathContent extends Content {
    Path getPath();
}
