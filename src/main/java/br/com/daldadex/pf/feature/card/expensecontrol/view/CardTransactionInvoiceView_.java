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
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131626411, this);
            helper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setUp() {
        ViewChangeNotifier helper = ViewChangeNotifier.replaceNotifier(this.helper);
        Resources resources_ = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        dateFormat = resources_.getString(2132026024);
        amountFormat = resources_.getString(2132018721);
        valueFormat = resources_.getString(2132029888);
        descriptionFormat = resources_.getString(2132019837);
        ViewChangeNotifier.replaceNotifier(helper);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        container = (ConstraintLayout) hasViews.internalFindViewById(2131434167);
        valueText = (TypefacedTextView) hasViews.internalFindViewById(2131441322);
        cardLayout = (ConstraintLayout) hasViews.internalFindViewById(2131441320);
        descriptionText = (TypefacedTextView) hasViews.internalFindViewById(2131434168);
        dateText = (TypefacedTextView) hasViews.internalFindViewById(2131434169);
    }

}
