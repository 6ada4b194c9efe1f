/*
 * Static helpers that animate views: fading in or out with matching visibility, swapping an icon
 * string with a shrink-and-grow effect, counting a currency amount between two BigDecimal values,
 * sweeping a shimmer over a view, and collapsing a view's height to nothing. The shimmer runs
 * across several methods. playShimmer adds a full-size overlay container to the Activity and waits
 * one post for it to be measured. setupShimmerViews then moves and sizes the container over the
 * target, animateShimmer slides a gradient across it, and removeViewIfPossible detaches the
 * container when the slide ends.
 */
package com.daldadex.sdk.android.voxel.component.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class AnimationUtils {

    private AnimationUtils() {
        /* no op (prevents instantiation) */
    }

    // Showing starts from alpha 0 with the view already VISIBLE. The null listener clears a hide
    // listener left on the view's shared animator, which would otherwise set the view GONE when
    // this fade ends. Hiding sets GONE only after the fade reaches 0. setDuration unboxes the
    // duration, so it must not be null.
    @SuppressLint("NewApi")
    public static void animateAlpha(final View view, final boolean show, final Long animationDuration) {
        if(show){
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1.0f).setDuration(animationDuration).setListener(null).start();
        }else{
            view.setAlpha(1.0f);
            view.animate().alpha(0.0f).setDuration(animationDuration).setListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            view.setVisibility(View.GONE);
                        }
            }).start();
        }
    }

    // Does nothing when the view already shows the icon string. Otherwise the view shrinks to half
    // size at 0.3 alpha over 100 ms, swaps the text only when that step ends, then grows back to
    // full size and opacity over another 100 ms.
    public static void animateIconChange(final TextView view, final int icon) {
        if (!view.getResources().getString(icon).contentEquals(view.getText())) {
            view.animate().scaleX(0.5f).scaleY(0.5f).alpha(0.3f).setDuration(100L).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setText(icon);
                    view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(100L);
                }
            });
        }
    }

    @SuppressWarnings("ConstantConditions")
    public static void animateMonetaryText(final TextView view, final int duration, final int startDelay,
                                           final Locale locale,
                                           final BigDecimal from, final BigDecimal to) {

        // Linear interpolation in BigDecimal: start + (end - start) * fraction. For example, from
        // 10 to 20 at fraction 0.25 gives 10 + 10 * 0.25 = 12.5.
        final TypeEvaluator<BigDecimal> evaluator = new TypeEvaluator<BigDecimal>() {
            @Override
            public BigDecimal evaluate(float fraction, BigDecimal startValue, BigDecimal endValue) {
                return startValue.add(
                        endValue.subtract(startValue).multiply(
                                BigDecimal.valueOf(fraction))
                );
            }
        };

        // Every frame's value goes through the locale's currency format, so the amounts in between
        // also show as currency.
        final DecimalFormat currencyFormat = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);
        final ValueAnimator valueAnimator = ValueAnimator.ofObject(evaluator, from, to);
        valueAnimator.setDuration(duration);
        valueAnimator.setStartDelay(startDelay);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                final BigDecimal value = (BigDecimal) valueAnimator.getAnimatedValue();
                final String text = currencyFormat.format(value);
                view.setText(text);
            }
        });
        valueAnimator.start();
    }

    // Needs an Activity context because the overlay is added with addContentView; any other
    // context only logs an error. The rest is posted so that the container has been measured
    // before its height is used.
    public static void playShimmer(final View targetView) {

        final Context context = targetView.getContext();
        if ((context instanceof Activity)) {
            final FrameLayout container = new FrameLayout(context);
            final View shimmerView = new View(context);

            // Add parent to the UI
            ((Activity) context).addContentView(container, new ViewGroup.LayoutParams(-1, -1));
            container.post(new Runnable() {
                public void run() {
                    final DisplayMetrics metrics = new DisplayMetrics();
                    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // Display height minus the match-parent container's measured height gives how
                    // far the content area sits below the top of the display. For example, 2000 -
                    // 1800 = 200.
                    int containerOffsetX = metrics.heightPixels - container.getMeasuredHeight();
                    setupShimmerViews(targetView, container, shimmerView, containerOffsetX);
                    animateShimmer(targetView, container, shimmerView);
                }
            });
        } else {
            Log.e(AnimationUtils.class.getSimpleName(), "Target view isn't on an Activity");
        }
    }

    // Turns the target's window position into container coordinates by subtracting
    // containerOffsetX from y; a target at window y 500 with an offset of 200 puts the container
    // at y 300. Child clipping is off so the shimmer stays drawn as it slides past the container's
    // edges. Both views take the target's current size, so the target must already be laid out.
    private static void setupShimmerViews(final View targetView, final FrameLayout container, final View shimmerView, final int containerOffsetX) {
        container.addView(shimmerView);
        container.setClipChildren(false);
        shimmerView.setBackgroundResource(br.com.daldadex.pf.R.drawable.itau_shimmer_gradient);

        final int[] viewLocation = new int[2];
        targetView.getLocationInWindow(viewLocation);
        final float deltaXContainer = viewLocation[0];
        final float deltaYContainer = viewLocation[1] - containerOffsetX;

        if (targetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            container.setX(deltaXContainer);
            container.setY(deltaYContainer);
        } else {
            container.setX(deltaXContainer);
            container.setY(deltaYContainer);
        }

        container.getLayoutParams().width = targetView.getWidth();
        container.getLayoutParams().height = targetView.getHeight();
        shimmerView.getLayoutParams().width = targetView.getWidth();
        shimmerView.getLayoutParams().height = targetView.getHeight();
        container.bringToFront();
    }

    // The gradient slides from one full width left of the container to one full width right, over
    // 400 ms at a constant rate, while fading from 0.4 to 0.2 alpha. fillAfter false leaves no
    // final transform, and the end callback removes the whole container.
    private static void animateShimmer(final View targetView, final FrameLayout container, final View shimmerView) {
        final TranslateAnimation translateAnimation = new TranslateAnimation(-targetView.getWidth(), targetView.getWidth(), 0.0F, 0.0F);
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.4f, 0.2f);
        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setFillAfter(false);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.setDuration(400L);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                removeViewIfPossible(container);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });

        shimmerView.startAnimation(animationSet);
    }

    // A null view is ignored, and a view whose parent is not a ViewGroup is only hidden with GONE.
    private static void removeViewIfPossible(View view) {
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void collapseAnimation(final View view, final int duration) {
        collapseAnimation(view, duration, null);
    }

    // The starting height is read once from the measured height, so the view must have been
    // measured. Each frame sets the height to the start height minus the interpolated share, for
    // example 200 - (int)(200 * 0.25) = 150. At an interpolated time of exactly 1 the view is set
    // GONE instead of getting height 0. The listener is optional.
    public static void collapseAnimation(final View view, final int duration, final Animation.AnimationListener listener) {
        final int height = view.getMeasuredHeight();
        final Animation animation = new Animation() {
            @Override
            protected void applyTransformation(final float interpolatedTime, final Transformation transformation) {
                if (Float.compare(interpolatedTime, 1.0f) == 0) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = height - ((int) (height * interpolatedTime));
                    view.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration);
        if(listener != null){
            animation.setAnimationListener(listener);
        }
        animation.setInterpolator(new FastOutSlowInInterpolator());
        view.startAnimation(animation);
    }

}
