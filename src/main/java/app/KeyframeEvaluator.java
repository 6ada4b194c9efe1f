/*
 * Animates an int value. It maps an animation fraction to an int by finding the pair of IntFrames
 * around that fraction and blending their values, either linearly or through the inherited
 * evaluator when one is set. The frames, frameCount, interpolator and evaluator fields come from
 * FrameSet. copy builds a new instance from copies of each frame, and duplicate and clone both go
 * through it. With exactly two frames, the endpoint values are cached on first use.
 */
package app;

import android.view.animation.Interpolator;

import java.util.ArrayList;

class KeyframeEvaluator extends FrameSet {
    /**
     * These three fields cache the endpoints and their difference for the two-frame path. They are
     * filled once, when needsInit is cleared, so later changes to those two frames are not seen.
     */
    private int endValue;
    private int startValue;
    private int valueRange;
    private boolean needsInit = true;

    @Override
    public FrameSet duplicate() {
        return copy();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public KeyframeEvaluator(AnimationFrame.IntFrame... keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(float f) {
        // Boxes the int result for the generic FrameSet API.
        return Integer.valueOf(interpolate(f));
    }

    /**
     * Each frame is copied, so editing the new instance's frames leaves this one untouched, and
     * the copy's two-frame cache starts empty.
     */
    public KeyframeEvaluator copy() {
        ArrayList<AnimationFrame> arrayList = this.frames;
        int size = this.frames.size();
        AnimationFrame.IntFrame[] copies = new AnimationFrame.IntFrame[size];
        for (int i = 0; i < size; i++) {
            copies[i] = (AnimationFrame.IntFrame) arrayList.get(i).copy();
        }
        return new KeyframeEvaluator(copies);
    }

    public int interpolate(float f) {
        // With two frames the set-wide interpolator reshapes f first. The result is start + range
        // * f truncated toward zero: start 10, end 30 and f 0.25 give 15.
        if (this.frameCount == 2) {
            if (this.needsInit) {
                this.needsInit = false;
                this.startValue = ((AnimationFrame.IntFrame) this.frames.get(0)).getIntValue();
                this.endValue = ((AnimationFrame.IntFrame) this.frames.get(1)).getIntValue();
                this.valueRange = this.endValue - this.startValue;
            }
            if (this.interpolator != null) {
                f = this.interpolator.getInterpolation(f);
            }
            if (this.evaluator == null) {
                return this.startValue + ((int) (((float) this.valueRange) * f));
            }
            return ((Number) this.evaluator.evaluate(f, Integer.valueOf(this.startValue),
                    Integer.valueOf(this.endValue))).intValue();
        }
        // At or before the start, the first segment is extrapolated: frames at fractions 0 and 0.5
        // with values 0 and 100, and f = -0.2, give intervalFraction -0.4 and the value -40. The
        // later frame's interpolator is the one applied.
        if (f <= 0.0f) {
            AnimationFrame.IntFrame frame = (AnimationFrame.IntFrame) this.frames.get(0);
            AnimationFrame.IntFrame nextFrame = (AnimationFrame.IntFrame) this.frames.get(1);
            int value = frame.getIntValue();
            int nextValue = nextFrame.getIntValue();
            float fraction = frame.getFraction();
            float nextFraction = nextFrame.getFraction();
            Interpolator frameInterpolator = nextFrame.getInterpolator();
            float intervalFraction = ((frameInterpolator != null ? frameInterpolator.getInterpolation(f) : f) - fraction)
                    / (nextFraction - fraction);
            return this.evaluator == null ? value + (int) (intervalFraction * (nextValue - value))
                    : ((Number) this.evaluator.evaluate(intervalFraction, Integer.valueOf(value),
                    Integer.valueOf(nextValue))).intValue();
        }
        // At or past the end, the last segment is extrapolated the same way, using the last two
        // frames.
        if (f >= 1.0f) {
            AnimationFrame.IntFrame frame = (AnimationFrame.IntFrame) this.frames.get(this.frameCount - 2);
            AnimationFrame.IntFrame lastFrame = (AnimationFrame.IntFrame) this.frames.get(this.frameCount - 1);
            int value = frame.getIntValue();
            int lastValue = lastFrame.getIntValue();
            float fraction = frame.getFraction();
            float lastFraction = lastFrame.getFraction();
            Interpolator frameInterpolator = lastFrame.getInterpolator();
            float intervalFraction = ((frameInterpolator != null ? frameInterpolator.getInterpolation(f) : f) - fraction)
                    / (lastFraction - fraction);
            return this.evaluator == null ? value + (int) (intervalFraction * (lastValue - value))
                    : ((Number) this.evaluator.evaluate(intervalFraction, Integer.valueOf(value),
                    Integer.valueOf(lastValue))).intValue();
        }
        AnimationFrame.IntFrame previousFrame = (AnimationFrame.IntFrame) this.frames.get(0);
        int i = 1;
        // Walks the segments in order and uses the first frame whose fraction exceeds f, so the
        // frames must be sorted by fraction for the right pair to be chosen.
        while (i < this.frameCount) {
            AnimationFrame.IntFrame nextFrame = (AnimationFrame.IntFrame) this.frames.get(i);
            if (f < nextFrame.getFraction()) {
                Interpolator frameInterpolator = nextFrame.getInterpolator();
                float intervalFraction = ((frameInterpolator != null ? frameInterpolator.getInterpolation(f) : f)
                        - previousFrame.getFraction()) / (nextFrame.getFraction() - previousFrame.getFraction());
                int previousValue = previousFrame.getIntValue();
                int nextValue = nextFrame.getIntValue();
                return this.evaluator == null ? previousValue + (int) (intervalFraction * (nextValue - previousValue))
                        : ((Number) this.evaluator.evaluate(intervalFraction, Integer.valueOf(previousValue),
                        Integer.valueOf(nextValue))).intValue();
            }
            i++;
            previousFrame = nextFrame;
        }
        // Reached only when no frame's fraction exceeds f; the last frame's value is returned as
        // it is.
        return ((Number) this.frames.get(this.frameCount - 1).getValue()).intValue();
    }
}
