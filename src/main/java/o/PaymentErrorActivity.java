package o;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface PaymentErrorActivity {
    AccessibilityListener create(LottieDrawable screen, BaseLayer shapeTrimPath);
}
