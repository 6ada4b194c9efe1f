/*
 * Holds one animated span that goes from startValue to endValue between startFrame and endFrame,
 * and maps those frames onto the 0–1 progress of a LottieComposition. Both progress bounds and the
 * Float or Integer forms of the values are worked out on first use and cached in fields, with a
 * sentinel value meaning "not yet computed". The single-value constructor has no composition and
 * no interpolator, so it covers progress 0 to 1 and reports itself static. containsProgress tests
 * a progress against the two cached bounds.
 */
package o;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {

    public final Interpolator interpolator;
    public final T startValue;
    /**
     * Not final, unlike startValue, so the end value can be filled in after construction.
     */
    public T endValue;
    public final float startFrame;
    /**
     * A null endFrame makes the keyframe run to the end of the composition, giving an end progress
     * of 1.
     */
    public Float endFrame;
    private final LottieComposition decorator;
    /**
     * Float.MIN_VALUE marks an uncomputed progress; a real progress equal to it is simply
     * recomputed on each call.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;
    /**
     * Sentinel for "not cast yet"; a start value equal to it is just unboxed again on every call.
     */
    private float cachedStartFloat = -3.9876458E6f;
    private float cachedEndFloat = -3.9876458E6f;
    private int cachedStartInt = 784923401;
    private int cachedEndInt = 784923401;
    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe(LottieComposition decorator, T startValue, T endValue, Interpolator interpolator,
                    float startFrame, Float endFrame) {
        this.decorator = decorator;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(T value) {
        this.decorator = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public float getStartProgress() {
        if (decorator == null) return 0f;
        if (startProgress == Float.MIN_VALUE) {
            // With composition start 0, 100 duration frames and startFrame 25, this gives 0.25.
            startProgress = (startFrame - decorator.getStartFrame()) / decorator.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (decorator == null) return 1f;
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // With startFrame 25, endFrame 75 and 100 duration frames, the span is 0.5 of
                // progress, so the end is 0.25 + 0.5 = 0.75.
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / decorator.getDurationFrames();
                endProgress = getStartProgress() + durationProgress;
            }
        }
        return endProgress;
    }

    public boolean isStatic() {
        return interpolator == null;
    }

    public boolean containsProgress(float progress) {
        // The range is half-open, so at a boundary shared by two adjacent keyframes only the later
        // one matches.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartValueFloat() {
        if (cachedStartFloat == -3.9876458E6f) {
            // Throws ClassCastException if T is not Float, and NullPointerException on unboxing if
            // startValue is null.
            cachedStartFloat = (Float) startValue;
        }
        return cachedStartFloat;
    }

    public float getEndValueFloat() {
        if (cachedEndFloat == -3.9876458E6f) {
            cachedEndFloat = (Float) endValue;
        }
        return cachedEndFloat;
    }

    public int getStartValueInt() {
        if (cachedStartInt == 784923401) {
            // Needs T to be Integer; any other type fails the cast here.
            cachedStartInt = (Integer) startValue;
        }
        return cachedStartInt;
    }

    public int getEndValueInt() {
        if (cachedEndInt == 784923401) {
            cachedEndInt = (Integer) endValue;
        }
        return cachedEndInt;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
