/*
 * Routes a click to the static onNegativeClick of ItokenUninstalledConfirmationActivity, passing
 * the held activity and the clicked view. It mirrors ContractChequeTokenActivityClickListener,
 * which does the same for onPositiveClick.
 */
package o;

import android.view.View;

import br.com.daldadex.sdk.android.auth_ui_card.token.ItokenUninstalledConfirmationActivity;

public final class ContractChequeTokenClickListener implements View.OnClickListener
{
    private final ItokenUninstalledConfirmationActivity activity;
    
    private ContractChequeTokenClickListener(final ItokenUninstalledConfirmationActivity activity) {
        this.activity = activity;
    }
    
    public static View.OnClickListener create(final ItokenUninstalledConfirmationActivity activity) {
        return new ContractChequeTokenClickListener(activity);
    }
    
    @Override
    public void onClick(final View view) {
        ItokenUninstalledConfirmationActivity.onNegativeClick(this.activity, view);
    }
}
