package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.MorphingButton;

/**
 * Morphs a MorphingButton from one look to another over a duration: the colours, corner radius and
 * stroke of its primary shape, and its size, then tells the listener that it has ended.
 */
public class MorphingAnimation {

    public interface Listener {
        void onAnimationEnd();
    }

    public static final class Params {

        private final MorphingButton button;
        private int duration;
        private Listener animationListener;
        private int fromColor;
        private int toColor;
        private int fromCornerRadius;
        private int toCornerRadius;
        private int fromStrokeWidth;
        private int toStrokeWidth;
        private int fromStrokeColor;
        private int toStrokeColor;
        private int fromHeight;
        private int toHeight;
        private int fromWidth;
        private int toWidth;

        private Params(MorphingButton button) {
            this.button = button;
        }

        public static Params create(MorphingButton button) {
            return new Params(button);
        }

        public Params duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Params listener(Listener listener) {
            this.animationListener = listener;
            return this;
        }

        public Params color(int fromColor, int toColor) {
            this.fromColor = fromColor;
            this.toColor = toColor;
            return this;
        }

        public Params cornerRadius(int fromCornerRadius, int toCornerRadius) {
            this.fromCornerRadius = fromCornerRadius;
            this.toCornerRadius = toCornerRadius;
            return this;
        }

        public Params strokeWidth(int fromStrokeWidth, int toStrokeWidth) {
            this.fromStrokeWidth = fromStrokeWidth;
            this.toStrokeWidth = toStrokeWidth;
            return this;
        }

        public Params strokeColor(int fromStrokeColor, int toStrokeColor) {
            this.fromStrokeColor = fromStrokeColor;
            this.toStrokeColor = toStrokeColor;
            return this;
        }

        public Params height(int fromHeight, int toHeight) {
            this.fromHeight = fromHeight;
            this.toHeight = toHeight;
            return this;
        }

        public Params width(int fromWidth, int toWidth) {
            this.fromWidth = fromWidth;
            this.toWidth = toWidth;
            return this;
        }
    }

    private final Params params;

    public MorphingAnimation(Params params) {
        this.params = params;
    }

    public void start() {
        final MorphingButton button = params.button;
        final StrokeGradientDrawable shape = button.getPrimaryShape();
        final ArgbEvaluator argb = new ArgbEvaluator();
        // As on the button's static path, a target width or height of zero keeps the size.
        final boolean resize = params.toWidth != 0 && params.toHeight != 0;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(params.duration);
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            shape.setColor((Integer) argb.evaluate(fraction, params.fromColor, params.toColor));
            shape.setStrokeColor((Integer) argb.evaluate(fraction, params.fromStrokeColor, params.toStrokeColor));
            shape.setStrokeWidth(between(params.fromStrokeWidth, params.toStrokeWidth, fraction));
            shape.setCornerRadius(params.fromCornerRadius + (params.toCornerRadius - params.fromCornerRadius) * fraction);
            if (resize) {
                ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
                layoutParams.width = between(params.fromWidth, params.toWidth, fraction);
                layoutParams.height = between(params.fromHeight, params.toHeight, fraction);
                button.setLayoutParams(layoutParams);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (params.animationListener != null) {
                    params.animationListener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    private static int between(int from, int to, float fraction) {
        return Math.round(from + (to - from) * fraction);
    }
}
