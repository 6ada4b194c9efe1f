package o;

import br.com.daldadex.sdk.android.auth_ui_card.token.CardConfirmSmsActivity;

/**
 * Callback that forwards invoke to the held activity's onBackPressed, as if Back were pressed.
 */
public final class CoachmarkCapture4Fragment_ implements Callbacks.Callback {
    private final CardConfirmSmsActivity activity;

    private CoachmarkCapture4Fragment_(CardConfirmSmsActivity activity2) {
        this.activity = activity2;
    }

    public static Callbacks.Callback create(CardConfirmSmsActivity activity2) {
        return new CoachmarkCapture4Fragment_(activity2);
    }

    @Override
    public void invoke() {
        this.activity.onBackPressed();
    }
}
