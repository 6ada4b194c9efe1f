/*
 * Relays page selection from a CardDashboardInvoicePageView_ to an
 * ItokenUninstalledConfirmationActionActivity. It passes the held activity and the selected
 * InvoicePage to that class's static onPageSelected. The handling logic lives there, and this
 * object only carries the activity reference.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.token.ItokenUninstalledConfirmationActionActivity;

public final class ContractChequeFragmentListener implements CardDashboardInvoicePageView_.OnPageSelectedListener
{
    private final ItokenUninstalledConfirmationActionActivity activity;
    
    private ContractChequeFragmentListener(final ItokenUninstalledConfirmationActionActivity activity) {
        this.activity = activity;
    }
    
    public static CardDashboardInvoicePageView_.OnPageSelectedListener create(final ItokenUninstalledConfirmationActionActivity activity) {
        return new ContractChequeFragmentListener(activity);
    }
    
    @Override
    public void onPageSelected(final InvoicePage page) {
        ItokenUninstalledConfirmationActionActivity.onPageSelected(this.activity, page);
    }
}
