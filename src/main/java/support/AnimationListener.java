/*
 * Tracks one card animation. onStart keeps the running Animator so isAnimating can report on it.
 * onEnd records the card's key in a seen store, using the remember flag, before passing control to
 * the Finisher.
 */
package support;

import android.animation.Animator;
import android.content.Context;

import br.com.daldadex.pf.ui.fragment.carddashboard.CardDetailsWrapper;

public class AnimationListener implements AnimationCallbacks {

    public interface Finisher {
        void finish();
    }

    private final Context context;
    private final CardDetailsWrapper wrapper;
    private final boolean remember;
    private final Finisher finisher;
    private Animator animator;
    private final SeenStore seenStore;

    public AnimationListener(Context context, boolean remember, CardDetailsWrapper wrapper, Finisher finisher) {
        this.context = context;
        this.wrapper = wrapper;
        this.finisher = finisher;
        this.remember = remember;
        seenStore = SeenStores.forContext(context);
    }

    @Override
    public void onStart(Animator animation) {
        animator = animation;
    }

    @Override
    public void onEnd() {
        // The key is written only when the store does not already report it as shown, so a
        // repeated end adds no second entry; finish runs in both cases.
        if (!seenStore.wasShown(context, wrapper.getKey(), remember)) {
            seenStore.markShown(wrapper.getKey(), remember);
        }
        finisher.finish();
    }

    public boolean isAnimating() {
        // Returns false before onStart has run, because animator stays null until then.
        return animator != null && animator.isRunning();
    }

    @Override
    public void onCancel() {}

    @Override
    public void onRepeat(int count) {}
}
