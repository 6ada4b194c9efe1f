package o;

import java.util.List;

public class IntegerFrameAnimation extends FrameAnimation {
    Integer evaluateInteger(KeyframeSpan<Integer> keyframes, float fraction) {
        return evaluateInt(keyframes, fraction);
    }

    public IntegerFrameAnimation(List<? extends KeyframeSpan<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    Object evaluate(KeyframeSpan keyframes, float fraction) {
        return evaluateInteger(keyframes, fraction);
    }

    /**
     * Both keyframe values must be non-null or IllegalStateException is thrown. Only the default
     * path clamps fraction, so 1.5 is treated as 1 there.
     */
    public int evaluateInt(KeyframeSpan<Integer> keyframes, float fraction) {
        if (keyframes.startValue == null || keyframes.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        int startValue = keyframes.startValue;
        int endValue = keyframes.endValue;

        if (evaluator != null) {
            Integer value = (Integer) evaluator.evaluate(keyframes.startFraction, keyframes.endFraction,
                    startValue, endValue, fraction, getStartFraction(), getEndFraction());
            // A null from the evaluator falls through to the default interpolation.
            if (value != null) {
                return value;
            }
        }

        // Without an evaluator, interpolate between the start and end values.
        return ValueInterpolator.interpolate(RangeUtils.clamp(fraction, 0f, 1f), startValue, endValue);
    }

    public int evaluateCurrent() {
        return evaluateInt(getLiteral(), getProgress());
    }
}
