package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public class ShapeKeyframes {
    public final List<BaseKeyframeAnimation<Integer, Integer>> opacityAnimations;
    public final List<BaseKeyframeAnimation<ShapeData, Path>> maskAnimations;
    public final List<Mask> masks;

    /**
     * Builds one path animation and one opacity animation per mask in index order. Entry i of
     * each list belongs to masks.get(i).
     */
    public ShapeKeyframes(List<Mask> masks) {
        this.masks = masks;
        this.maskAnimations = new ArrayList<>(masks.size());
        this.opacityAnimations = new ArrayList<>(masks.size());
        for (int i = 0; i < masks.size(); i++) {
            this.maskAnimations.add(masks.get(i).getMaskPath().createAnimation());
            this.opacityAnimations.add(masks.get(i).getOpacity().createAnimation());
        }
    }
}
