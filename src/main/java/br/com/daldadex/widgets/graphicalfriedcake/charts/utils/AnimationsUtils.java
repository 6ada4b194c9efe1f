package br.com.daldadex.widgets.graphicalfriedcake.charts.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Stateless static helpers for view and color animations. Overloads without a duration use
 * ANIMATION_DURATION, in milliseconds.
 */
public class AnimationsUtils {

    public static final int ANIMATION_DURATION = 300;

    public AnimationsUtils() {}

    public static void animateTextColorChange(final TextView text, final int toColor, int duration) {
        // Starts from the text's current color, so a change that interrupts an earlier one
        // continues from the color on screen.
        int current = text.getCurrentTextColor();

        ValueAnimator percentAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), current, toColor);
        percentAnimator.setDuration(duration);
        percentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ArgbEvaluator returns boxed Integer ARGB values because both endpoints are
                // passed as ints.
                text.setTextColor((Integer) animation.getAnimatedValue());
            }
        });

        percentAnimator.start();
    }

    public static void animateBackgroundColorChange(final View view, final int fromColor, final int toColor, int duration) {
        int currentColor;
        Drawable background = view.getBackground();

        // Only a ColorDrawable exposes a single color. For any other background, including none,
        // fromColor is the starting color.
        if(background instanceof ColorDrawable)
            currentColor = ((ColorDrawable)background).getColor();
        else currentColor = fromColor;

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), currentColor, toColor);

        colorAnimation.setDuration(duration);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setBackgroundColor((int) animator.getAnimatedValue());
            }

        });
        colorAnimation.start();
    }

    /**
     *
     * @param colorStart - The starting color which is the colour observing the animation
     * @param colorEnd - The colour it is transitioning to
     * @param ratio - fractional value representing how complete the animation is. Range of values is 0.0 to 1.0
     */
    public static int blendColors(int colorStart, int colorEnd, double ratio) {
        // Per-channel linear blend. Alpha is dropped, so Color.rgb always returns an opaque color.
        // Example: black to white at ratio 0.25 gives 255 * 0.25 = 63.75, truncated to 63 per
        // channel.
        final double inverseRatio = 1 - ratio;

        final int r = (int) (Color.red(colorEnd) * ratio + Color.red(colorStart) * inverseRatio);
        final int g = (int) (Color.green(colorEnd) * ratio + Color.green(colorStart) * inverseRatio);
        final int b = (int) (Color.blue(colorEnd) * ratio + Color.blue(colorStart) * inverseRatio);

        return Color.rgb(r, g, b);
    }

    /**
     * Crossfades the given views using a predefined fade duration.
     * @param showView - The view to be shown.
     * @param hideView - The view to be hidden.
     */
    public static void crossfade(View showView, View hideView) {
        crossfade(showView, hideView, ANIMATION_DURATION);
    }

    /**
     * Crossfades the given views.
     * @param showView - The view to be shown.
     * @param hideView - The view to be hidden.
     * @param duration - The duration of the fade animations.
     */
    public static void crossfade(View showView, View hideView, int duration) {
        // Both fades start together and use the same duration.
        animateAlpha(showView, duration, true);
        animateAlpha(hideView, duration, false);
    }

    /**
     * Changes a given view's alpha. Current alpha doesn't matter.
     * Will take the effective duration of the animation to be 300ms.
     * By showing a view, the alpha will change from 0 to 1 in 300ms. By hiding, to 0 in 300ms.
     * @param view - The view to be animated.
     * @param show - When true, the view will be shown, else, hidden.
     */
    public static void animateAlpha(View view, boolean show) {
        animateAlpha(view, ANIMATION_DURATION, show);
    }

    /**
     * Changes a given view's alpha. Current alpha doesn't matter.
     * Will take the effective duration of the animation to be the parameter duration.
     * @param view - The view to be animated.
     * @param duration - The duration of the animation in milliseconds.
     * @param show - When true, the view will be shown, else, hidden.
     */
    public static void animateAlpha(final View view, int duration, boolean show) {
        if(show) {
            // Alpha is forced to 0 before the view becomes visible, so it never shows for a frame
            // at its previous alpha.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            // The ViewPropertyAnimator is reused per view. Clearing the listener removes one left
            // by an earlier hide, which would otherwise set GONE when this show ends.
            view.animate().alpha(1f).setDuration(duration).setListener(null).start();
        }
        else {
            view.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    // GONE rather than INVISIBLE, so the hidden view stops taking layout space.
                    view.setVisibility(View.GONE);
                }

            }).start();
        }
    }

    /**
     * Expand animation that changes the view height.
     * The height is animated from 0 to a value of WRAP_CONTENT.
     * @param view - The view to be expanded.
     * @param duration - The duration of the animation
     *
     */
    public static void expandAnimation(final View view, int duration) {
        expandAnimation(view, duration, null);
    }

    /**
     * Expand animation that changes the view height.
     * The height is animated from 0 to a value of 'WRAP_CONTENT'.
     * @param view - The view to be expanded.
     * @param duration - The duration of the animation
     * @param animationListener - The listener of animation life cycle events (when it starts, ends, etc).
     */
    public static void expandAnimation(final View view, int duration, Animation.AnimationListener animationListener) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // The height is read here, before the layout height is set to 0 below.
        final int targetHeight = view.getMeasuredHeight();

        // Height 0 is set before the view becomes visible, so it does not appear at full size for
        // a frame.
        view.getLayoutParams().height = 0;

        view.setVisibility(View.VISIBLE);

        Animation expandAnimation = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation)
            {
                // On the last frame the height becomes WRAP_CONTENT rather than the fixed measured
                // height, so later content changes still resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);

                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds()
            {
                // Tells the framework this animation changes the view's bounds, not just how it is
                // drawn.
                return true;
            }
        };

        expandAnimation.setDuration(duration);

        expandAnimation.setInterpolator(new FastOutSlowInInterpolator());

        if(animationListener != null)
            expandAnimation.setAnimationListener(animationListener);

        view.startAnimation(expandAnimation);
    }

    /**
     * Collapse animation that changes the view height to 0.
     * @param view - The view to be collapsed.
     * @param duration - The duration of the animation
     */
    public static void collapseAnimation(View view, int duration) {
        collapseAnimation(view, duration, null);
    }

    /**
     * Collapse animation that changes the view height to 0.
     * @param view - The view to be collapsed.
     * @param duration - The duration of the animation
     * @param listener - The listener of animation life cycle events (when it starts, ends, etc).
     */
    public static void collapseAnimation(final View view, int duration, Animation.AnimationListener listener) {
        // Uses the last measured height, so the view must already have been measured. If it has
        // not, this is 0 and every frame sets height 0.
        final int initialHeight = view.getMeasuredHeight();

        Animation collapseAnimation = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation)
            {
                // The last frame hides the view instead of setting height 0. The layout height
                // keeps its last interpolated value, and expandAnimation resets it to 0 itself.
                if(interpolatedTime == 1)
                {
                    view.setVisibility(View.GONE);
                }
                else
                {
                    // Example: initialHeight 200 at interpolatedTime 0.3 gives 200 - 60 = 140.
                    view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);

                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds()
            {
                return true;
            }
        };

        collapseAnimation.setDuration(duration);

        collapseAnimation.setAnimationListener(listener);

        collapseAnimation.setInterpolator(new FastOutSlowInInterpolator());

        view.startAnimation(collapseAnimation);
    }

    public static void rotateViewAnimation(View v, int degree_init, int degree_end, int time) {
        AnimationSet animSet= new AnimationSet(true);
        animSet.setInterpolator(new DecelerateInterpolator());
        // Fill-after keeps the end rotation only in drawing. The view's own rotation property is
        // not changed by this view animation.
        animSet.setFillAfter(true);
        animSet.setFillEnabled(true);
        // Pivots around the view's center.
        final RotateAnimation animRotate = new RotateAnimation(degree_init, degree_end, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        animRotate.setDuration(time);
        animRotate.setFillAfter(true);
        animSet.addAnimation(animRotate);

        v.startAnimation(animSet);
    }

    public static void flipViewAnimation(final View out, View in) {
        //Now create the two sides of the flip.
        //The first half rotates the outgoing view from 0 to 90 degrees.
        ObjectAnimator mFlipOut = ObjectAnimator.ofFloat(out, View.ROTATION_X, 0, 90);
        mFlipOut.setDuration(250);
        mFlipOut.setInterpolator(new AccelerateDecelerateInterpolator());
        //The second half rotates the incoming view from -90 to 0.
        ObjectAnimator mFlipIn = ObjectAnimator.ofFloat(in, View.ROTATION_X, -90, 0);
        mFlipIn.setDuration(250);
        mFlipIn.setInterpolator(new AccelerateDecelerateInterpolator());

        // Both halves start at once and each runs 250 ms. The outgoing view is hidden only when
        // its half ends, so its rotation is seen.
        mFlipOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                out.setVisibility(View.INVISIBLE);
            }
        });
        mFlipOut.start();
        mFlipIn.start();
        in.setVisibility(View.VISIBLE);
    }

    public static void fadeAnimation(View view, float fromAlpha, float toAlpha, int duration) {
        Animation fadeAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        fadeAnimation.setInterpolator(new DecelerateInterpolator());
        fadeAnimation.setDuration(duration);
        fadeAnimation.setFillAfter(true);
        // Unlike startAnimation, setAnimation does not invalidate the view, so the fade begins on
        // the view's next draw. Fill-after keeps the end alpha only in drawing.
        view.setAnimation(fadeAnimation);
    }

    public static void animateProgressBar(final ProgressBar progressBar, final float fromValue, final float toValue) {
        Animation animation = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                // Linear interpolation, truncated by the cast. Example: 10 to 50 at time 0.5 sets
                // progress 30. The duration is always 500 ms.
                float value = fromValue + (toValue - fromValue) * interpolatedTime;
                progressBar.setProgress((int) value);
            }
        };

        animation.setDuration(500); // in ms
        progressBar.startAnimation(animation);
    }

    /**
     * Same as the three-argument overload, with ANIMATION_DURATION.
     */
    public static void animateTextColorChange(final TextView view, int toColor) {
        int current = view.getCurrentTextColor();

        ValueAnimator animation = ValueAnimator.ofObject(new ArgbEvaluator(), current, toColor);
        animation.setDuration(ANIMATION_DURATION);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setTextColor((Integer) animator.getAnimatedValue());
            }
        });

        animation.start();
    }
}
