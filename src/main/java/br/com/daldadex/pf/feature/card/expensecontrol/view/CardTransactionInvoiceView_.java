/*
 * Completes CardTransactionInvoiceView by inflating view_card_transaction_invoice and filling both
 * its own view fields and those it inherits. Each constructor runs setUp, which reads all four
 * format strings from resources and registers the view while its own notifier is installed, then
 * restores the previous notifier. onFinishInflate inflates the layout once, and notifyViewChanged
 * then makes onViewChanged assign container, valueText, cardLayout, descriptionText and dateText.
 * Because both the formats and the views are set here, a row is ready to bind only after
 * construction and onFinishInflate have run.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import common.InvoiceEntry;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class CardTransactionInvoiceView_<T extends InvoiceEntry>
        extends CardTransactionInvoiceView<T>
        implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;

    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public CardTransactionInvoiceView_(Context context) {
        super(context);
        setUp();
    }

    public CardTransactionInvoiceView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public CardTransactionInvoiceView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp();
    }

    public static <T extends InvoiceEntry> CardTransactionInvoiceView<T> build(Context context) {
        CardTransactionInvoiceView_ instance = new CardTransactionInvoiceView_<>(context);
        // A view created in code never gets onFinishInflate from the framework, so without this
        // call its fields would stay null.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second inflation when the framework also calls this method after an XML
        // inflate.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_card_transaction_invoice, this);
            helper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setUp() {
        ViewChangeNotifier helper = ViewChangeNotifier.replaceNotifier(this.helper);
        Resources resources_ = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // The date, amount and value formats belong to AbstractTransactionView and are read there
        // by formatDate, formatWithAmount and bindResponse.
        dateFormat = resources_.getString(R.string.card_transaction_invoice_view_date_format);
        amountFormat = resources_.getString(R.string.card_transaction_invoice_view_amount_format);
        valueFormat = resources_.getString(R.string.card_transaction_invoice_view_value_format);
        // descriptionFormat must take the description and the date, in that order, as
        // bindDescription passes them.
        descriptionFormat = resources_.getString(R.string.voucher_detail_view_template_context_5);
        ViewChangeNotifier.replaceNotifier(helper);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // container, valueText and cardLayout are inherited fields that the parent's bindResponse
        // needs; a missing id leaves them null.
        container = (ConstraintLayout) hasViews.internalFindViewById(R.id.container_7);
        valueText = (TypefacedTextView) hasViews.internalFindViewById(R.id.value_text_7);
        cardLayout = (ConstraintLayout) hasViews.internalFindViewById(R.id.cardLayout);
        descriptionText = (TypefacedTextView) hasViews.internalFindViewById(R.id.description_text_3);
        dateText = (TypefacedTextView) hasViews.internalFindViewById(R.id.date_text);
    }

}
