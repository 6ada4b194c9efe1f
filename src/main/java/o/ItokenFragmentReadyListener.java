/*
 * Adapts an ItokenInstallWithAnotherAppActivity to the FragmentReadyListener callback. Each
 * onFragmentReady passes the ready InvoicePageFragment, with the stored activity, to the activity
 * class's static handleFragmentReady.
 */
package o;

import br.com.daldadex.sdk.android.auth_ui_card.token.ItokenInstallWithAnotherAppActivity;

public final class ItokenFragmentReadyListener implements CardDashboardInvoicePageView_.FragmentReadyListener {
    private final ItokenInstallWithAnotherAppActivity activity;

    /**
     * Private, so create is the only way to build one.
     */
    private ItokenFragmentReadyListener(ItokenInstallWithAnotherAppActivity itokenInstallWithAnotherAppActivity) {
        this.activity = itokenInstallWithAnotherAppActivity;
    }

    public static CardDashboardInvoicePageView_.FragmentReadyListener create(ItokenInstallWithAnotherAppActivity itokenInstallWithAnotherAppActivity) {
        return new ItokenFragmentReadyListener(itokenInstallWithAnotherAppActivity);
    }

    @Override
    public final void onFragmentReady(InvoicePageFragment invoicePageFragment) {
        ItokenInstallWithAnotherAppActivity.handleFragmentReady(this.activity, invoicePageFragment);
    }
}
