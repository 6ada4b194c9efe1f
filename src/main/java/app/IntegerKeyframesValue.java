/*
 * Supplies integer keyframes to the animation layer: createAnimation wraps the keyframes list held
 * by the base class in a new IntegerKeyframeAnimation.
 */
package app;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class IntegerKeyframesValue extends BaseKeyframesValue<Integer, Integer> {

    public IntegerKeyframesValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Builds a new animation object on every call, all over the same keyframes list.
        return new IntegerKeyframeAnimation(keyframes);
    }
}
