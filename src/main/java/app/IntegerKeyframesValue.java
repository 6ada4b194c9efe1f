package app;

import java.util.List;

public class IntegerKeyframesValue extends BaseKeyframesValue<Integer, Integer> {

    public IntegerKeyframesValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<Integer, Integer> createStyle() {
        return new IntegerKeyframeAnimation(keyframes);
    }
}
