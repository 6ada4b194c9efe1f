/*
 * Cycles a TextView through an array of strings, fading each one in, holding it, fading it out and
 * leaving a blank gap before the next. Four alpha animations are built once and linked by end
 * listeners, so that each one starts the next on the view when it finishes. The fade-in's start
 * listener swaps in the next string. With the constructor's durations, one full cycle takes 200 +
 * 500 + 200 + 200 = 1100 ms. start() launches the combined set, and the listeners keep the loop
 * going from then on.
 */
package o;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

public class FadingTextAnimator {
    private AnimationSet animationSet;
    private Animation blank;
    private int blankDuration;
    private Animation fadeIn;
    private int fadeDuration;
    private Animation hold;
    private int holdDuration;
    /**
     * Starts at 0 but is advanced before the first text is shown, so with three texts the order is
     * texts[1], texts[2], texts[0], and so on.
     */
    private int index = 0;
    private TextView textView;
    /**
     * Must hold at least one entry, because an empty array makes texts[0] throw when the fade-in
     * starts.
     */
    private String[] texts;

    public FadingTextAnimator(TextView textView, String[] texts) {
        this.textView = textView;
        this.texts = texts;
        this.fadeDuration = 200;
        this.blankDuration = 200;
        this.holdDuration = 500;
        // The true argument makes the child animations share the set's interpolator.
        this.animationSet = new AnimationSet(true);
        this.buildAnimations();
    }

    private void buildAnimations() {
        this.fadeIn = new AlphaAnimation(0.0f, 1.0f);
        this.fadeIn.setDuration((long) this.fadeDuration);
        this.hold = new AlphaAnimation(1.0f, 1.0f);
        this.hold.setDuration((long) this.holdDuration);
        // Alpha stays at 0 for the whole duration, which gives the empty pause between texts.
        this.blank = new AlphaAnimation(0.0f, 0.0f);
        this.blank.setDuration((long) this.blankDuration);
        Animation fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnim.setDuration((long) this.fadeDuration);
        this.animationSet.addAnimation(this.fadeIn);
        this.animationSet.addAnimation(this.hold);
        this.animationSet.addAnimation(this.blank);
        this.animationSet.addAnimation(fadeOutAnim);
        this.fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                FadingTextAnimator.this.textView.startAnimation(FadingTextAnimator.this.hold);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Wraps to 0 once past the last index; with a single text the index stays at 0 on
                // every cycle.
                FadingTextAnimator.this.index = FadingTextAnimator.this.index + 1;
                if (FadingTextAnimator.this.index >= FadingTextAnimator.this.texts.length) {
                    FadingTextAnimator.this.index = 0;
                }
                FadingTextAnimator.this.textView.setText(FadingTextAnimator.this.texts[FadingTextAnimator.this.index]);
            }
        });
        this.hold.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                FadingTextAnimator.this.textView.startAnimation(fadeOutAnim);
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The chain continues fade-out, blank, fade-in, hold, and hold restarts fade-out.
                FadingTextAnimator.this.textView.startAnimation(FadingTextAnimator.this.blank);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        this.blank.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                FadingTextAnimator.this.textView.startAnimation(FadingTextAnimator.this.fadeIn);
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    public void start() {
        // Runs the set holding all four animations; the listeners attached in buildAnimations
        // drive the view after that.
        this.textView.startAnimation(this.animationSet);
    }
}
