package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

/**
 * Inflates its layout into itself and binds each row's container, label and value views to fields
 * of ReceiptFGTSPaymentDetailViewMBI.
 */
public final class ReceiptFGTSPaymentDetailViewMBI_ extends ReceiptFGTSPaymentDetailViewMBI implements ViewFinder, ViewChangeListener {
    private boolean inflated = false;

    private final ViewChangeNotifier viewCache;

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

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice if onFinishInflate is called again.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131626634, this);
            // Binding comes after inflation so the lookups find the inflated children.
            viewCache.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initViewCache() {
        // The cache is active only during bindTo. The previously active cache is then restored, so
        // other views' binding is left as it was.
        ViewChangeNotifier oldCache = ViewChangeNotifier.replaceNotifier(viewCache);

        ViewChangeNotifier.registerOnViewChangedListener(this);

        ViewChangeNotifier.replaceNotifier(oldCache);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. A wrong target type fails only where the result is assigned.
        return (T) this.findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each cast must match the view type in the layout, or binding throws ClassCastException.
        // Unlike the payment views, no initViews call follows, so binding ends with these
        // assignments.
        identificationTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440567);
        // Rows follow one pattern: a LinearLayout container holding a label and a value text view.
        // The container can show or hide the whole row.
        nameLayout = (LinearLayout) hasViews.internalFindViewById(2131434423);
        nameLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440223);
        nameValueTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440224);
        identificationLayout = (LinearLayout) hasViews.internalFindViewById(2131434418);
        identificationLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440199);
        identificationValueTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440202);
        payerLayout = (LinearLayout) hasViews.internalFindViewById(2131434505);
        payerLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440507);
        payerValueTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440508);
        accountLayout = (LinearLayout) hasViews.internalFindViewById(2131434432);
        accountLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440242);
        accountValueTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440243);
        agencyLayout = (LinearLayout) hasViews.internalFindViewById(2131434435);
        agencyLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440339);
        agencyValueTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440340);
        bankLayout = (LinearLayout) hasViews.internalFindViewById(2131434426);
        bankLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440225);
        bankValueTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440226);
        fiscalIdLayout = (LinearLayout) hasViews.internalFindViewById(2131434586);
        fiscalIdLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440639);
        fiscalIdValueTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440640);
        beneficiaryCnpjLayout = (LinearLayout) hasViews.internalFindViewById(2131434438);
        beneficiaryCnpjLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440349);
        beneficiaryCnpjValueTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440350);
        segmentLayout = (LinearLayout) hasViews.internalFindViewById(2131434462);
        segmentLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440454);
        segmentValueTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440455);
        cnpjLayout = (LinearLayout) hasViews.internalFindViewById(2131434428);
        cnpjLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440230);
        cnpjValueTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440231);
        fgtsIdentificationLayout = (LinearLayout) hasViews.internalFindViewById(2131434512);
        fgtsIdentificationLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440515);
        fgtsIdentificationValueTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440516);
        secondIdentificationLayout = (LinearLayout) hasViews.internalFindViewById(2131434502);
        secondIdentificationLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440501);
        secondIdentificationValueTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440502);
        // This one is a lone text view with no row container or label of its own.
        identificationDetailTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440519);
        cnaeLayout = (LinearLayout) hasViews.internalFindViewById(2131434430);
        cnaeLabelTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440234);
        cnaeValueTextView = (TypefacedTextView) hasViews.internalFindViewById(2131440235);
    }
}
