/*
 * Wraps a call to CardConfirmSmsActivity.runDelayedAction for one activity as a Runnable, so the
 * action can be handed to any API that takes a Runnable.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.token.CardConfirmSmsActivity;

public final class CoachmarkCapture4FragmentRunnable implements Runnable {
    private final CardConfirmSmsActivity activity;

    private CoachmarkCapture4FragmentRunnable(CardConfirmSmsActivity activity2) {
        this.activity = activity2;
    }

    /**
     * Each call returns a new instance; none is cached.
     */
    public static Runnable create(CardConfirmSmsActivity activity2) {
        return new CoachmarkCapture4FragmentRunnable(activity2);
    }

    @Override
    public void run() {
        CardConfirmSmsActivity.runDelayedAction(this.activity);
    }
}
