package support;

import android.animation.ObjectAnimator;
import android.widget.ProgressBar;
import android.view.animation.DecelerateInterpolator;

/** Moves a progress bar to the share that a value holds of its total, animated. */
public final class ProgressAnimator {
    private static final long DURATION_MILLIS = 500L;

    private ProgressAnimator() {
    }

    /**
     * Animates the bar from its current progress to current / total of its maximum. A total of 0
     * or less shows an empty bar.
     */
    public static void animateProgress(ProgressBar progressBar, float current, float total) {
        int target = total > 0f ? Math.round(current / total * progressBar.getMax()) : 0;
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), target);
        animator.setDuration(DURATION_MILLIS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
