/*
 * Completes CardDateInvoiceView by inflating view_card_date_invoice and wiring up its views. Each
 * constructor runs setUp, which loads the content-description format from resources and registers
 * this view while its own notifier is the current one, then restores the previous notifier.
 * onFinishInflate inflates the layout once, and the notifier's callback, onViewChanged, then fills
 * descriptionText, amountLabel and amountText. build gives views created in code the same setup
 * that inflating from XML gives.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import common.InvoiceEntry;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class CardDateInvoiceView_<T extends InvoiceEntry>
        extends CardDateInvoiceView<T>
        implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;

    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public CardDateInvoiceView_(Context context) {
        super(context);
        setUp();
    }

    public CardDateInvoiceView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public CardDateInvoiceView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp();
    }

    public static <T extends InvoiceEntry> CardDateInvoiceView<T> build(Context context) {
        CardDateInvoiceView_ instance = new CardDateInvoiceView_<>(context);
        // The framework calls onFinishInflate only for views inflated from XML, so a view built in
        // code has to trigger the layout lookup here.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Guarded by the flag so that a second call skips inflation but still reaches
        // super.onFinishInflate.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_card_date_invoice, this);
            helper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setUp() {
        ViewChangeNotifier helper = ViewChangeNotifier.replaceNotifier(this.helper);
        Resources resources_ = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Loaded at construction time, so the format is ready before any bindResponse call uses
        // it.
        contentDescriptionFormat = resources_.getString(R.string.card_date_invoice_view_content_description_format);
        ViewChangeNotifier.replaceNotifier(helper);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each field stays null if its id is not found in the inflated layout.
        descriptionText = (TypefacedTextView) hasViews.internalFindViewById(R.id.description_text_2);
        amountLabel = (TypefacedTextView) hasViews.internalFindViewById(R.id.amount_label);
        amountText = (TypefacedTextView) hasViews.internalFindViewById(R.id.amountText);
    }

}
