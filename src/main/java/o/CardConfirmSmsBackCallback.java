/*
 * Adapts a CardConfirmSmsActivity to Callbacks.Callback, so that invoking the callback runs that
 * activity's back-press handling.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.token.CardConfirmSmsActivity;

public final class CardConfirmSmsBackCallback implements Callbacks.Callback {
    private final CardConfirmSmsActivity activity;

    private CardConfirmSmsBackCallback(CardConfirmSmsActivity activity2) {
        this.activity = activity2;
    }

    /**
     * The constructor is private, so instances come only from this factory, typed as the
     * interface.
     */
    public static Callbacks.Callback create(CardConfirmSmsActivity activity2) {
        return new CardConfirmSmsBackCallback(activity2);
    }

    @Override
    public void invoke() {
        this.activity.onBackPressed();
    }
}
