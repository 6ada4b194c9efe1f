/*
 * Routes a click to the static onPositiveClick of ItokenUninstalledConfirmationActivity, passing
 * the held activity and the clicked view. ContractChequeTokenClickListener routes clicks to
 * onNegativeClick in the same way.
 */
package o;

import android.view.View;

import br.com.daldadex.sdk.android.auth_ui_card.token.ItokenUninstalledConfirmationActivity;

public final class ContractChequeTokenActivityClickListener implements View.OnClickListener
{
    private final ItokenUninstalledConfirmationActivity activity;
    
    private ContractChequeTokenActivityClickListener(final ItokenUninstalledConfirmationActivity activity) {
        this.activity = activity;
    }
    
    public static View.OnClickListener create(final ItokenUninstalledConfirmationActivity activity) {
        return new ContractChequeTokenActivityClickListener(activity);
    }
    
    @Override
    public void onClick(final View view) {
        ItokenUninstalledConfirmationActivity.onPositiveClick(this.activity, view);
    }
}
