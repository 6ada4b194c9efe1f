/*
 * Animates a MorphingButton from one visual state to another, with the start and end values taken
 * from an AnimationBuilder. start() builds four ObjectAnimators on the button's morph target,
 * whose property names come from decode, plus two ValueAnimators that resize the button through
 * its layout params. playAll runs all six together in one AnimatorSet and calls the builder's
 * callback when the set ends. The static fields sFlag and sCounter are shared by every method, and
 * each call reads one of them and rewrites the other.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.MorphingButton;

public class ButtonMorphAnimator {

    /**
     * Holds the whole configuration: the button, the callback, the duration and every start and
     * end pair. It is read when start() runs and again from the update and end listeners.
     */
    AnimationBuilder builder;

    public ButtonMorphAnimator(AnimationBuilder builder) {
        this.builder = builder;
    }

    /**
     * Static accessor that the anonymous end listener in playAll uses to reach the builder, so it
     * reads the builder as it is when the set ends.
     */
    static AnimationBuilder getBuilder(ButtonMorphAnimator animator) {
        int i = sFlag + 55;
        sCounter = i % 128;
        AnimationBuilder result = animator.builder;
        int j = sFlag + 17;
        sCounter = j % 128;
        if (j % 2 == 0) {
            return result;
        }
        // Throws NullPointerException when the counter is odd
        ((ButtonMorphAnimator) null).baseHashCode();
        return result;
    }

    /**
     * Every value is read from the builder here, so the builder must be fully configured before
     * the call; any pair left unset animates from 0 to 0.
     */
    public void start() {
        // The ObjectAnimators act on this morph target, while the width and height animators
        // change the MorphingButton's own layout params.
        final MorphTarget button = builder.button.getMorphTarget();

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // A float animator between scaleStart and scaleEnd; its update listener is built around
        // the same morph target.
        ObjectAnimator animator0 = ObjectAnimator.ofFloat(button, decode((char) (43301 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), 11 - MotionEvent.axisFromString(""), -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), builder.scaleStart, builder.scaleEnd);
        animator0.addUpdateListener(ScaleUpdateListener.create(button));

        // No ArgbEvaluator is set here, so the fill values are interpolated as plain integers;
        // halfway from 0 to 100 gives 50.
        ObjectAnimator animator1 = ObjectAnimator.ofInt(button, decode((char) View.getDefaultSize(0, 0), 11 - TextUtils.getOffsetBefore("", 0), 12 - Color.green(0)).intern(), builder.fillStart, builder.fillEnd);

        ObjectAnimator animator2 = ObjectAnimator.ofInt(button, decode((char) KeyEvent.normalizeMetaState(0), 11 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23).intern(), builder.strokeStart, builder.strokeEnd);
        // ArgbEvaluator blends each of the A, R, G and B channels separately instead of treating
        // the packed color as one number, which would produce unrelated colors mid-way.
        animator2.setEvaluator(new ArgbEvaluator());

        char colorKey = (char) (39614 - Color.blue(0));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        ObjectAnimator animator3 = ObjectAnimator.ofInt(button, decode(colorKey, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5, (ViewConfiguration.getWindowTouchSlop() >> 8) + 34).intern(), builder.colorStart, builder.colorEnd);
        animator3.setEvaluator(new ArgbEvaluator());

        // Has no target object, so the listener receives this animator instance to reach
        // builder.button when each frame is produced.
        ValueAnimator animatorHeight = ValueAnimator.ofInt(builder.heightStart, builder.heightEnd);
        animatorHeight.addUpdateListener(HeightUpdateListener.create(this));

        ValueAnimator animatorWidth = ValueAnimator.ofInt(builder.widthStart, builder.widthEnd);
        animatorWidth.addUpdateListener(WidthUpdateListener.create(this));

        playAll(animator0, animator1, animator2, animator3, animatorHeight, animatorWidth);
        int i = sCounter + 109;
        sFlag = i % 128;
        if (i % 2 == 0) {
            // Throws NullPointerException when the counter is even
            ((ButtonMorphAnimator) null).baseHashCode();
        }
    }

    static void applyScale(MorphTarget view, ValueAnimator animator) {
        int i = sFlag + 13;
        sCounter = i % 128;
        // The cast to Float holds only for a float animator such as the scale one; an int animator
        // would throw ClassCastException here.
        view.setScale((Float) animator.getAnimatedValue());
        int j = sCounter + 79;
        sFlag = j % 128;
        if (j % 2 == 0) {
            // Throws NullPointerException when the counter is even
            ((ButtonMorphAnimator) null).baseHashCode();
        }
    }

    static void applyHeight(ButtonMorphAnimator morphAnimator, ValueAnimator animator) {
        int i = sCounter + 63;
        sFlag = i % 128;
        int height = (Integer) animator.getAnimatedValue();
        // Assumes the button already has layout params; a button not yet attached to a layout may
        // return null and fail on the next line.
        ViewGroup.LayoutParams layoutParams = morphAnimator.builder.button.getLayoutParams();
        layoutParams.height = height;
        // Setting the params back is what makes the view request a new layout; editing the height
        // field alone would not resize it.
        morphAnimator.builder.button.setLayoutParams(layoutParams);
        if (i % 2 == 0) {
            // Throws ArithmeticException when the counter is even
            int trap = 87 / 0;
        }
        int j = sCounter + 93;
        sFlag = j % 128;
        if (j % 2 == 0) {
            // Throws ArithmeticException when the counter is even
            int trap = 73 / 0;
        }
    }

    static void applyWidth(ButtonMorphAnimator morphAnimator, ValueAnimator animator) {
        int i = sFlag + 9;
        sCounter = i % 128;
        int width = (Integer) animator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = morphAnimator.builder.button.getLayoutParams();
        layoutParams.width = width;
        // Reassigns the params so the new width triggers a layout pass, just as applyHeight does
        // for height.
        morphAnimator.builder.button.setLayoutParams(layoutParams);
        if (i % 2 != 0) {
            // Throws NullPointerException when the counter is odd
            int length = ((Object[]) null).length;
        }
    }

    private void playAll(ObjectAnimator animator0, ObjectAnimator animator1, ObjectAnimator animator2, ObjectAnimator animator3, ValueAnimator animatorHeight, ValueAnimator animatorWidth) {
        AnimatorSet bouncer = new AnimatorSet();
        try {
            // The set's duration overrides the duration of every child animator, so all six share
            // builder.duration; with a duration of 0 they jump straight to their end values.
            bouncer.setDuration(builder.duration);

            // All six animators start at the same moment and, sharing one duration, finish
            // together.
            bouncer.playTogether(
                    animator1, animator2,
                    animator0, animator3, animatorHeight, animatorWidth
            );
            bouncer.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The callback is optional; when it is null the end of the animation passes
                    // silently.
                    if (getBuilder(ButtonMorphAnimator.this).callback != null) {
                        getBuilder(ButtonMorphAnimator.this).callback.onFinished();
                    }
                }
            });
            bouncer.start();
        } catch (Exception e) {
            throw e;
        }
        int i = sCounter + 65;
        sFlag = i % 128;
        if (i % 2 == 0) {
            // Throws NullPointerException when the counter is even
            int length = ((Object[]) null).length;
        }
    }

    // Decodes a string from the XOR-encoded character table
    private static String decode(char key, int length, int offset) {
        int i = sCounter + 109;
        sFlag = i % 128;
        char[] chars = new char[length];
        int j = sFlag + 119;
        sCounter = j % 128;
        for (int index = 0; index < length; index++) {
            // Each output char is the table char at offset + index, XORed with index times sKey
            // and with key, then truncated to 16 bits by the char cast.
            chars[index] = (char) (sEncoded[offset + index] ^ index * sKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Returns Object's identity-based hash code rather than any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Fluent builder whose setters each store a start and end pair and return the same instance,
     * so calls can be chained in any order.
     */
    public static final class AnimationBuilder {
        private MorphingButton button;
        private Callback callback;
        private int duration;
        private int colorStart;
        private int colorEnd;
        private float scaleStart;
        private float scaleEnd;
        private int heightStart;
        private int heightEnd;
        private int widthStart;
        private int widthEnd;
        private int fillStart;
        private int fillEnd;
        private int strokeStart;
        private int strokeEnd;

        private AnimationBuilder(MorphingButton button) {
            this.button = button;
        }

        /**
         * The only way to create a builder, since its constructor is private.
         */
        public static AnimationBuilder of(MorphingButton button) {
            return new AnimationBuilder(button);
        }

        public AnimationBuilder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public AnimationBuilder callback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public AnimationBuilder colors(int start, int end) {
            this.colorStart = start;
            this.colorEnd = end;
            return this;
        }

        /**
         * The int arguments are widened to float, so fractional scales such as 0.5 cannot be given
         * through this method.
         */
        public AnimationBuilder scale(int start, int end) {
            this.scaleStart = start;
            this.scaleEnd = end;
            return this;
        }

        public AnimationBuilder heights(int start, int end) {
            this.heightStart = start;
            this.heightEnd = end;
            return this;
        }

        public AnimationBuilder widths(int start, int end) {
            this.widthStart = start;
            this.widthEnd = end;
            return this;
        }

        public AnimationBuilder fillColors(int start, int end) {
            this.fillStart = start;
            this.fillEnd = end;
            return this;
        }

        public AnimationBuilder strokeColors(int start, int end) {
            this.strokeStart = start;
            this.strokeEnd = end;
            return this;
        }
    }

    public interface Callback {
        void onFinished();
    }

    static int sFlag = 1;
    static int sCounter;
    private static char[] sEncoded = {};
    /**
     * Mixed into every character in decode, multiplied by the character's index.
     */
    private static long sKey = 6901099652394960072L;
}
