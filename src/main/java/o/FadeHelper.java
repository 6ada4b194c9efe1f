package o;

import android.view.View;

/** Cross-fades of the login screens: a view fades out and is hidden, or is shown and fades in. */
public final class FadeHelper {

    private FadeHelper() {
    }

    /**
     * Fades the view over duration ms after startDelay ms: out (then hidden) when fadeOut, in (shown from
     * transparent) when fadeIn.
     */
    public static void fade(final View view, int duration, int startDelay, boolean fadeOut, boolean fadeIn) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (fadeOut) {
            view.animate().alpha(0f).setDuration(duration).setStartDelay(startDelay)
                    .withEndAction(() -> view.setVisibility(View.GONE)).start();
        } else if (fadeIn) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(duration).setStartDelay(startDelay).start();
        }
    }
}
