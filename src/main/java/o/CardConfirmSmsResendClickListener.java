/*
 * Click listener bound to one CardConfirmSmsActivity; each click passes that activity and the
 * clicked view to the activity's static handleSecondViewClick.
 */
package o;

import android.view.View;

import br.com.daldadex.sdk.android.auth_ui_card.token.CardConfirmSmsActivity;

public final class CardConfirmSmsResendClickListener implements View.OnClickListener {
    /**
     * The view holds this listener and the listener holds the activity, so the activity stays
     * reachable while the listener is attached.
     */
    private final CardConfirmSmsActivity activity;

    private CardConfirmSmsResendClickListener(CardConfirmSmsActivity activity2) {
        this.activity = activity2;
    }

    public static View.OnClickListener create(CardConfirmSmsActivity activity2) {
        return new CardConfirmSmsResendClickListener(activity2);
    }

    @Override
    public void onClick(View view) {
        CardConfirmSmsActivity.handleSecondViewClick(this.activity, view);
    }
}
