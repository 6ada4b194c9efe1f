package app;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * An animatable value backed by a list of keyframes (Lottie keeps its own base package-private).
 */
public abstract class BaseKeyframesValue<V, O> implements AnimatableValue<V, O> {

    protected final List<Keyframe<V>> keyframes;

    protected BaseKeyframesValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    /**
     * A value with no keyframes, or with one keyframe that does not change, never animates.
     */
    @Override
    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}
