/*
 * Loading listener for a CustomStaticButtonLoading; when the button reports that loading has
 * finished, it calls CardConfirmSmsActivity.handleLoadingComplete with the activity captured at
 * creation.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.token.CardConfirmSmsActivity;
import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading;

public final class CoachmarkCapture4FragmentLoadingData implements CustomStaticButtonLoading.LoadingListener {
    private final CardConfirmSmsActivity activity;

    private CoachmarkCapture4FragmentLoadingData(CardConfirmSmsActivity activity2) {
        this.activity = activity2;
    }

    public static CustomStaticButtonLoading.LoadingListener create(CardConfirmSmsActivity activity2) {
        return new CoachmarkCapture4FragmentLoadingData(activity2);
    }

    @Override
    public void onLoadingComplete() {
        // The button passes no data here, so everything the handler needs comes from the captured
        // activity.
        CardConfirmSmsActivity.handleLoadingComplete(this.activity);
    }
}
