/*
 * Animates a ColorGradient across keyframes by interpolating into one reused holder, sized from
 * the first keyframe's start value.
 */
package o;

import java.util.List;

public class KeyframeArrayHolder extends KeyframeValueAnimation {
    private final ColorGradient holder;

    @Override
    Object getValue(ValueKeyframe keyframe, float keyframeProgress) {
        return this.applyLiteral(keyframe, keyframeProgress);
    }

    public KeyframeArrayHolder(List keyframes) {
        super(keyframes);
        int dimensions = 0;
        ColorGradient firstValue = (ColorGradient) ((ValueKeyframe) keyframes.get(0)).startValue;
        if (firstValue != null) {
            dimensions = firstValue.getSize();
        }
        // The size is fixed here, and a null first value gives empty arrays. The keyframe list
        // must not be empty, or get(0) throws.
        holder = new ColorGradient(new float[dimensions], new int[dimensions]);
    }

    ColorGradient applyLiteral(ValueKeyframe<ColorGradient> keyframe, float keyframeProgress) {
        holder.interpolate(keyframe.startValue, keyframe.endValue, keyframeProgress);
        // The same object is returned on every call, so a caller that keeps a result sees it
        // change on the next update.
        return holder;
    }
}
