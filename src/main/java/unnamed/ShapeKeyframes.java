package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public class ShapeKeyframes {
    public final List<BaseKeyframeAnimation<Integer, Integer>> opacityAnimations;
    public final List<BaseKeyframeAnimation<ShapeData, Path>> pathAnimations;
    public final List<Mask> keyframes;

    /**
     * Builds one path animation and one opacity animation per keyframe in index order. Entry i of
     * each list belongs to keyframes.get(i).
     */
    public ShapeKeyframes(List<Mask> keyframes) {
        this.keyframes = keyframes;
        this.pathAnimations = new ArrayList<>(keyframes.size());
        this.opacityAnimations = new ArrayList<>(keyframes.size());
        for (int i = 0; i < keyframes.size(); i++) {
            this.pathAnimations.add(keyframes.get(i).getMaskPath().createAnimation());
            this.opacityAnimations.add(keyframes.get(i).getOpacity().createAnimation());
        }
    }
}
