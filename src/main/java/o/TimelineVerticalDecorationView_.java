/*
 * Runnable that, when run, passes the SendInstallTokenSmsActivity captured by create to that
 * activity's static runPendingAction.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.token.SendInstallTokenSmsActivity;

public final class TimelineVerticalDecorationView_ implements Runnable
{
    private final SendInstallTokenSmsActivity activity;
    
    private TimelineVerticalDecorationView_(final SendInstallTokenSmsActivity activity) {
        // Each run uses this same activity instance.
        this.activity = activity;
    }
    
    public static Runnable create(final SendInstallTokenSmsActivity sendInstallTokenSmsActivity) {
        return new TimelineVerticalDecorationView_(sendInstallTokenSmsActivity);
    }
    
    @Override
    public void run() {
        SendInstallTokenSmsActivity.runPendingAction(this.activity);
    }
}
