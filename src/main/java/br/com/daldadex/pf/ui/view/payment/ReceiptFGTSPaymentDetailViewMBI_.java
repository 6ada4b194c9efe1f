/*
 * Inflates the receipt detail layout for ReceiptFGTSPaymentDetailViewMBI and binds its child views
 * into fields the parent declares. Constructors register the view with a private
 * ViewChangeNotifier, and onFinishInflate inflates once and notifies, which reaches onViewChanged.
 * Unlike the payment views in this package, binding ends without calling any initialization
 * method, so nothing here writes text into the bound views.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

public final class ReceiptFGTSPaymentDetailViewMBI_ extends ReceiptFGTSPaymentDetailViewMBI implements ViewFinder, ViewChangeListener {
    /**
     * Ensures the layout is inflated and bound at most once, even if onFinishInflate is called
     * repeatedly.
     */
    private boolean inflated = false;

    private final ViewChangeNotifier viewCache;

    /**
     * Each constructor creates its notifier before calling initViewCache, so viewCache is never
     * null there.
     */
    public ReceiptFGTSPaymentDetailViewMBI_(Context context) {
        super(context);
        viewCache = new ViewChangeNotifier();
        initViewCache();
    }

    public ReceiptFGTSPaymentDetailViewMBI_(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = new ViewChangeNotifier();
        initViewCache();
    }

    public ReceiptFGTSPaymentDetailViewMBI_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewCache = new ViewChangeNotifier();
        initViewCache();
    }

    /**
     * Inflation, then notification and binding, must happen before the superclass's
     * onFinishInflate so the parent sees assigned fields.
     */
    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.layout_receipt_fgts_payment_detail_view_mbi, this);
            viewCache.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * replaceNotifier returns the previously active notifier. Holding it lets the registration
     * land on viewCache while the earlier notifier is reinstalled right after.
     */
    private void initViewCache() {
        ViewChangeNotifier oldCache = ViewChangeNotifier.replaceNotifier(viewCache);

        ViewChangeNotifier.registerOnViewChangedListener(this);

        ViewChangeNotifier.replaceNotifier(oldCache);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // The unchecked generic cast only moves type checking to the explicit casts in
        // onViewChanged.
        return (T) this.findViewById(id);
    }

    /**
     * Binds forty-one fields: thirteen rows, each a LinearLayout plus label and value text views
     * sharing a name prefix, and two standalone text views. Each cast must match the widget type
     * declared in the layout, or a ClassCastException is thrown during onFinishInflate. A missing
     * id leaves its field null.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // identificationTextView stands alone and is separate from the identification row's three
        // views bound below.
        identificationTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.identification_text_view);
        // Two ids, nameLayout and accountLayout, use camelCase while the rest use snake_case, so a
        // new row must use the exact id its layout declares.
        nameLayout = (LinearLayout) hasViews.internalFindViewById(R.id.nameLayout);
        nameLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.name_label_text_view);
        nameValueTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.name_value_text_view);
        identificationLayout = (LinearLayout) hasViews.internalFindViewById(R.id.identification_layout);
        identificationLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.identification_label_text_view);
        identificationValueTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.identification_value_text_view);
        payerLayout = (LinearLayout) hasViews.internalFindViewById(R.id.payer_layout);
        payerLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.payer_label_text_view);
        payerValueTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.payer_value_text_view);
        accountLayout = (LinearLayout) hasViews.internalFindViewById(R.id.accountLayout);
        accountLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.account_label_text_view);
        accountValueTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.account_value_text_view);
        agencyLayout = (LinearLayout) hasViews.internalFindViewById(R.id.agency_layout);
        agencyLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.agency_label_text_view);
        agencyValueTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.agency_value_text_view);
        bankLayout = (LinearLayout) hasViews.internalFindViewById(R.id.bank_layout);
        bankLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.bank_label_text_view);
        bankValueTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.bank_value_text_view);
        fiscalIdLayout = (LinearLayout) hasViews.internalFindViewById(R.id.fiscal_id_layout);
        fiscalIdLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.fiscal_id_label_text_view);
        fiscalIdValueTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.fiscal_id_value_text_view);
        beneficiaryCnpjLayout = (LinearLayout) hasViews.internalFindViewById(R.id.beneficiary_cnpj_layout);
        beneficiaryCnpjLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.beneficiary_cnpj_label_text_view);
        beneficiaryCnpjValueTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.beneficiary_cnpj_value_text_view);
        segmentLayout = (LinearLayout) hasViews.internalFindViewById(R.id.segment_layout);
        segmentLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.segment_label_text_view);
        segmentValueTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.segment_value_text_view);
        cnpjLayout = (LinearLayout) hasViews.internalFindViewById(R.id.cnpj_layout);
        cnpjLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.cnpj_label_text_view);
        cnpjValueTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.cnpj_value_text_view);
        fgtsIdentificationLayout = (LinearLayout) hasViews.internalFindViewById(R.id.fgts_identification_layout);
        fgtsIdentificationLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.fgts_identification_label_text_view);
        fgtsIdentificationValueTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.fgts_identification_value_text_view);
        secondIdentificationLayout = (LinearLayout) hasViews.internalFindViewById(R.id.second_identification_layout);
        secondIdentificationLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.second_identification_label_text_view);
        secondIdentificationValueTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.second_identification_value_text_view);
        // identificationDetailTextView is the second standalone view and sits between the row
        // groups.
        identificationDetailTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.identification_detail_text_view);
        // The order of these assignments does not matter, because none reads another field.
        cnaeLayout = (LinearLayout) hasViews.internalFindViewById(R.id.cnae_layout);
        cnaeLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.cnae_label_text_view);
        cnaeValueTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.cnae_value_text_view);
    }
}
