package br.com.daldadex.ittimeline.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * View animations of the timeline: expanding and collapsing containers, fades, the chevron of an
 * expandable item and the slide-out of the coach mark pictures.
 */
public final class AnimationUtils {

    private static final float CHEVRON_EXPANDED_ROTATION = 180f;

    /**
     * Told when a fade-out has ended.
     */
    public interface AnimationListener {
        void onAnimationEnd();
    }

    private AnimationUtils() {
    }

    /**
     * Shows the view and grows its height from zero to the height its content wants.
     */
    public static void expandView(final View view) {
        int parentWidth = ((View) view.getParent()).getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = heightAnimator(view, 0, targetHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * Shrinks the view's height to zero, then hides it.
     */
    public static void collapseView(final View view) {
        ValueAnimator animator = heightAnimator(view, view.getMeasuredHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        animator.start();
    }

    // Sets the view's height to each value from one height to the other.
    private static ValueAnimator heightAnimator(final View view, int fromHeight, int toHeight) {
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.setDuration(shortDuration(view));
        return animator;
    }

    /**
     * Turns the chevron down when its item is collapsed and up when it is expanded.
     */
    public static void animateChevronExpand(View chevron, boolean collapsed, Context context) {
        float rotation = collapsed ? 0f : CHEVRON_EXPANDED_ROTATION;
        chevron.animate()
                .rotation(rotation)
                .setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime))
                .start();
    }

    public static void animateFadeIn(View view) {
        animateFadeIn(view, shortDuration(view));
    }

    public static void animateFadeIn(View view, int duration) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).setListener(null).start();
    }

    public static void animateFadeOut(View view, int duration) {
        animateFadeOut(view, duration, null);
    }

    public static void animateFadeOut(View view, int duration, final AnimationListener listener) {
        view.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        }).start();
    }

    public static void animateSlideOutLeft(View view) {
        slideOut(view, -1);
    }

    public static void animateSlideOutRight(View view) {
        slideOut(view, 1);
    }

    // Moves the view by its own width plus its distance to that side of its parent.
    private static void slideOut(View view, int direction) {
        View parent = (View) view.getParent();
        float distance = direction < 0
                ? view.getRight()
                : parent.getWidth() - view.getLeft();
        view.animate()
                .translationX(direction * distance)
                .setDuration(view.getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .start();
    }

    private static int shortDuration(View view) {
        return view.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }
}
