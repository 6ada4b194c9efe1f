/*
 * Provides three stand-alone view animations: an icon swap that shrinks and fades a TextView,
 * changes its text, then restores it; a counter that steps a TextView through BigDecimal currency
 * amounts; and a shimmer that sweeps a gradient across a target view. The shimmer path runs
 * playShimmer, which adds a full-screen FrameLayout to the Activity, then after layout
 * setupShimmerViews and animateShimmer, and finally removeViewIfPossible when the sweep ends. No
 * state is shared between calls.
 */
package com.daldadex.component.util;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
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
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import common.R;

public final class AnimationUtils {

    private AnimationUtils() {
        // constructor to hide public constructor.
    }

    public static void animateIconChange(TextView view, int iconFont) {
        // Returns early when the text already equals the resource string, so repeated calls with
        // the same icon do not replay the animation.
        if (view.getResources().getString(iconFont).contentEquals(view.getText())) {
            return;
        }

        // Phase one takes 100 ms to half scale and 30% alpha; the text swap waits for its end, so
        // the change happens while the view is smallest and faintest.
        view.animate()
                .scaleX((float)0.5)
                .scaleY((float)0.5)
                .alpha((float)0.3)
                .setDuration(100)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {

                        view.setText(iconFont);

                        // Phase two restores full scale and alpha over another 100 ms; a
                        // ViewPropertyAnimator starts on its own without an explicit start call.
                        view.animate()
                                .scaleX((float)1.0)
                                .scaleY((float)1.0)
                                .alpha((float)1.0)
                                .setDuration(100);
                    }
                });
    }

    public static void animateMonetaryText(final TextView view, int duration, int delay, Locale locale, BigDecimal initialVale, BigDecimal finalValue) {
        TypeEvaluator<BigDecimal> evaluator = new TypeEvaluator<BigDecimal>() {
            @Override
            public BigDecimal evaluate(float fraction, BigDecimal startValue, BigDecimal endValue) {
                // Linear interpolation: with start 10, end 20 and fraction 0.25, diff is 10 and
                // the result is 10 + 2.50 = 12.50.
                BigDecimal diff = endValue.subtract(startValue);
                return startValue.add(diff.multiply(BigDecimal.valueOf(fraction)));
            }
        };
        // The cast requires the currency instance for this locale to be a DecimalFormat, otherwise
        // it throws ClassCastException.
        final DecimalFormat format = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);

        // Both amounts must be non-null, because evaluate calls subtract and add on them.
        final ValueAnimator valueAnimator = ValueAnimator.ofObject(evaluator, initialVale, finalValue);
        valueAnimator.setDuration(duration);
        valueAnimator.setStartDelay(delay);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame formats the current amount with the locale's currency symbol,
                // grouping and fraction digits.
                view.setText(
                        format.format(valueAnimator.getAnimatedValue())
                );
            }
        });

        valueAnimator.start();
    }

    public static void playShimmer(final View targetView) {
        final Context activity = targetView.getContext();
        // The overlay is attached with addContentView, which only an Activity offers; any other
        // context logs an error and does nothing.
        if (!(activity instanceof Activity)) {
            Log.e(AnimationUtils.class.getSimpleName(), "Target view isn't on an Activity");
            return;
        }

        final FrameLayout bounds = new FrameLayout(activity);
        final View shine = new View(activity);
        ((Activity) activity).addContentView(bounds, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Posting waits until the new overlay has been laid out, so its measured height is
        // available.
        bounds.post(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics metrics = new DisplayMetrics();
                ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The overlay fills the content area, so display height minus its height is the
                // space above it, e.g. 1920 - 1850 = 70 px.
                int statusBarSize = metrics.heightPixels - bounds.getMeasuredHeight();

                setupShimmerViews(targetView, bounds, shine, statusBarSize);
                animateShimmer(targetView, bounds, shine);
            }
        });
    }


    private static void setupShimmerViews(View targetView, FrameLayout bounds, View shine, int statusBarSize) {
        bounds.addView(shine);
        bounds.setClipChildren(false);

        shine.setBackgroundResource(R.drawable.itau_shimmer_gradient);

        int[] targetLocation = new int[2];
        // Window coordinates include that space above the content, so subtracting statusBarSize
        // shifts y into the overlay's frame, e.g. window y 300 with 70 px gives 230.
        targetView.getLocationInWindow(targetLocation);

        float x = targetLocation[0];
        float y = targetLocation[1] - statusBarSize;

        if (targetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            bounds.setX(x);
            bounds.setY(y);
        } else {
            bounds.setX(x);
            bounds.setY(y);
        }

        // These layout params exist only because addContentView and addView ran first; setting
        // them sizes overlay and shine to the target at the next layout.
        bounds.getLayoutParams().width = targetView.getWidth();
        bounds.getLayoutParams().height = targetView.getHeight();

        shine.getLayoutParams().width = targetView.getWidth();
        shine.getLayoutParams().height = targetView.getHeight();

        // Keeps the overlay above views added to the same parent after it.
        bounds.bringToFront();
    }

    private static void animateShimmer(final View targetView, final FrameLayout bounds, View shine) {
        // The sweep runs from one target width left to one width right, e.g. width 200 moves from
        // -200 to 200 px, so the shine starts and ends outside the target.
        float translateXStart = -targetView.getWidth();
        TranslateAnimation translate = new TranslateAnimation(
                translateXStart,
                targetView.getWidth(),
                0,
                0
        );
        // Alpha falls from 0.4 to 0.2 over the same 400 ms, and the shared linear interpolator
        // drives both animations.
        AlphaAnimation fade = new AlphaAnimation(0.4F, 0.2F);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translate);
        animationSet.addAnimation(fade);
        animationSet.setFillAfter(false);
        animationSet.setInterpolator(new LinearInterpolator());

        animationSet.setDuration(400);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Detaching the overlay on end keeps repeated shimmers from stacking full-screen
                // layouts.
                removeViewIfPossible(bounds);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        shine.startAnimation(animationSet);
    }

    private static void removeViewIfPossible(View view) {
        if (view == null) {
            return;
        }

        // A view without a ViewGroup parent cannot be removed, so it is hidden instead.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
