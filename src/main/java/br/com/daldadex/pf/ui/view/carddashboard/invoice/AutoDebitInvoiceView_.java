/*
 * A subclass that inflates view_auto_debit_invoice into itself and exposes child lookup through
 * ViewFinder. Each constructor calls init_ after the parent has set up its listener.
 */
package br.com.daldadex.pf.ui.view.carddashboard.invoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.AdOverlayInfoParcel;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class AutoDebitInvoiceView_ extends AutoDebitInvoiceView implements ViewFinder {
    private boolean inflated_ = false;
    private final AdOverlayInfoParcel overlayParcel = new AdOverlayInfoParcel();

    public AutoDebitInvoiceView_(Context context) {
        super(context);
        init_();
    }

    public AutoDebitInvoiceView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public AutoDebitInvoiceView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public void onFinishInflate() {
        // The inflated_ guard keeps the layout from being added twice if onFinishInflate runs
        // again; overlayParcel is notified only after the children exist.
        if (!inflated_) {
            inflated_ = true;
            inflate(getContext(), R.layout.view_auto_debit_invoice, this);
            overlayParcel.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        AdOverlayInfoParcel.replaceNotifier(AdOverlayInfoParcel.replaceNotifier(overlayParcel));
    }

    /**
     * Delegates to findViewById, with T inferred from the caller's target type.
     */
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
