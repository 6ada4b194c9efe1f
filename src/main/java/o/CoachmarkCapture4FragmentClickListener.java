/*
 * Click listener bound to one CardConfirmSmsActivity; each click passes that activity and the
 * clicked view to the activity's static handleViewClick.
 */
package o;

import android.view.View;

import br.com.daldadex.sdk.android.auth_ui_card.token.CardConfirmSmsActivity;

public final class CoachmarkCapture4FragmentClickListener implements View.OnClickListener {
    private final CardConfirmSmsActivity activity;

    private CoachmarkCapture4FragmentClickListener(CardConfirmSmsActivity activity2) {
        this.activity = activity2;
    }

    public static View.OnClickListener create(CardConfirmSmsActivity activity2) {
        return new CoachmarkCapture4FragmentClickListener(activity2);
    }

    @Override
    public void onClick(View view) {
        // This is the only line that differs from the resend listener: it calls handleViewClick
        // rather than handleSecondViewClick.
        CardConfirmSmsActivity.handleViewClick(this.activity, view);
    }
}
