package o;

public interface PaymentErrorActivity {
    AccessibilityListener create(AnimatedDrawable screen, AnimationLayer shapeTrimPath);
}
