package o;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface LottieContentModel {
    AccessibilityListener create(LottieDrawable drawable, BaseLayer layer);
}
