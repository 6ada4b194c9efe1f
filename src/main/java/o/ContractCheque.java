/*
 * Click listener that passes each click, with its view, to
 * ItokenInstallationSuccessActivity.onViewClicked for the activity it was built with.
 */
package o;

import android.view.View;

import br.com.daldadex.sdk.android.auth_ui_card.token.ItokenInstallationSuccessActivity;

public final class ContractCheque implements View.OnClickListener {
    private final ItokenInstallationSuccessActivity activity;

    private ContractCheque(ItokenInstallationSuccessActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so each instance comes from here and is bound to one activity.
     */
    public static View.OnClickListener create(ItokenInstallationSuccessActivity activity) {
        return new ContractCheque(activity);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ItokenInstallationSuccessActivity.onViewClicked(this.activity, view);
    }
}
