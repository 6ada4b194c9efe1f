/*
 * Passes a view click, together with the held activity, to the static onActionClick of
 * ItokenUninstalledConfirmationActionActivity. This is the same way ContractChequeFragmentListener
 * relays page selection for that activity. Construction goes through create, because the
 * constructor is private.
 */
package o;

import android.view.View;

import br.com.daldadex.sdk.android.auth_ui_card.token.ItokenUninstalledConfirmationActionActivity;

public final class ItokenActionClickListener implements View.OnClickListener
{
    private final ItokenUninstalledConfirmationActionActivity activity;
    
    private ItokenActionClickListener(final ItokenUninstalledConfirmationActionActivity activity) {
        this.activity = activity;
    }
    
    public static View.OnClickListener create(final ItokenUninstalledConfirmationActionActivity activity) {
        return new ItokenActionClickListener(activity);
    }
    
    @Override
    public void onClick(final View view) {
        ItokenUninstalledConfirmationActionActivity.onActionClick(this.activity, view);
    }
}
