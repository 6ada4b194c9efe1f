package o;

import android.view.View;

import br.com.daldadex.sdk.android.auth_ui_card.token.ItokenInstallWithAnotherAppActivity;

/**
 * Click listener bound to one ItokenInstallWithAnotherAppActivity; clicks go to its static
 * Data (a back press) with the activity and the clicked view.
 */
public final class CoachmarkChequeCustomFragmentInstallClickListener implements View.OnClickListener {
    private final ItokenInstallWithAnotherAppActivity activity;

    private CoachmarkChequeCustomFragmentInstallClickListener(ItokenInstallWithAnotherAppActivity activity2) {
        this.activity = activity2;
    }

    public static View.OnClickListener create(ItokenInstallWithAnotherAppActivity activity2) {
        return new CoachmarkChequeCustomFragmentInstallClickListener(activity2);
    }

    @Override
    public void onClick(View view) {
        ItokenInstallWithAnotherAppActivity.Data(this.activity, view);
    }
}
