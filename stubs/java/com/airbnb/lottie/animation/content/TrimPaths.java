// Opens what lottie 3.4.0 keeps package-private about trim paths (a trim's type, adding it to a
// compound trim, listening to it) to the decompiled lottie pieces in unnamed/.
package com.airbnb.lottie.animation.content;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;

public final class TrimPaths {
    private TrimPaths() {
    }

    public static ShapeTrimPath.Type typeOf(TrimPathContent trimPath) {
        return trimPath.getType();
    }

    public static void add(CompoundTrimPathContent trimPaths, TrimPathContent trimPath) {
        trimPaths.addTrimPath(trimPath);
    }

    public static void addListener(TrimPathContent trimPath, BaseKeyframeAnimation.AnimationListener listener) {
        trimPath.addListener(listener);
    }
}
