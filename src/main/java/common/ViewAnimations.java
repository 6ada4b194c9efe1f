package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Small view animations: fading in and out, collapsing, and a pulse that draws the eye to a status. */
public final class ViewAnimations {

    private static final long STATUS_DURATION = 300L;

    private ViewAnimations() {
    }

    /** Fades view in from transparent, so a changed status text catches the eye. */
    public static void animateStatus(View view) {
        show(view, STATUS_DURATION);
    }

    /** Shows view, fading it in over durationMillis. */
    public static void show(View view, long durationMillis) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(durationMillis).setListener(null).start();
    }

    /** Fades view out over durationMillis and then removes it from the layout. */
    public static void hide(final View view, long durationMillis) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(durationMillis).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        }).start();
    }

    /**
     * Shrinks view's height to nothing over durationMillis; at the end the view stays in the layout
     * (invisible, at its old height) when keepSpace, else it is removed from it.
     */
    public static void collapse(final View view, long durationMillis, final boolean keepSpace) {
        final int initialHeight = view.getMeasuredHeight();
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        final int initialParamHeight = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (params != null) {
                    params.height = (Integer) animation.getAnimatedValue();
                    view.setLayoutParams(params);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (keepSpace) {
                    view.setVisibility(View.INVISIBLE);
                    if (params != null) {
                        params.height = initialHeight;
                        view.setLayoutParams(params);
                    }
                } else {
                    view.setVisibility(View.GONE);
                    if (params != null) {
                        params.height = initialParamHeight;
                        view.setLayoutParams(params);
                    }
                }
            }
        });
        animator.start();
    }
}
