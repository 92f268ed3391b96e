package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeKeyframes {
    public final List<FrameAnimation<Integer, Integer>> opacityAnimations;
    public final List<FrameAnimation<ShapeOutline, Path>> pathAnimations;
    public final List<ShapeKeyframe> keyframes;

    /**
     * Builds one path animation and one opacity animation per keyframe in index order. Entry i of
     * each list belongs to keyframes.get(i).
     */
    public ShapeKeyframes(List<ShapeKeyframe> keyframes) {
        this.keyframes = keyframes;
        this.pathAnimations = new ArrayList<>(keyframes.size());
        this.opacityAnimations = new ArrayList<>(keyframes.size());
        for (int i = 0; i < keyframes.size(); i++) {
            this.pathAnimations.add(keyframes.get(i).shape.createAnimation());
            this.opacityAnimations.add(keyframes.get(i).opacity.createAnimation());
        }
    }
}
