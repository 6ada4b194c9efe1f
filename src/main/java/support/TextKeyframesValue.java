/*
 * Wraps a list of Lottie DocumentData keyframes and turns them into text animations.
 * createAnimation simply delegates to createTextAnimation, so both build a new
 * TextKeyframeAnimation over the inherited keyframes on each call.
 */
package support;

import app.BaseKeyframesValue;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;
import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class TextKeyframesValue extends BaseKeyframesValue<DocumentData, DocumentData> {

    public TextKeyframesValue(List<Keyframe<DocumentData>> items) {
        super(items);
    }

    public TextKeyframeAnimation createTextAnimation() {
        return new TextKeyframeAnimation(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<DocumentData, DocumentData> createAnimation() {
        return createTextAnimation();
    }

}
