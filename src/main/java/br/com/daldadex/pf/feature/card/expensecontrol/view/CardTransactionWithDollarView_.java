package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;

public final class CardTransactionWithDollarView_
    extends CardTransactionWithDollarView
    implements ViewFinder, ViewChangeListener
{

    private boolean inflated = false;

    private final AdOverlayInfoParcel overlayParcel = new AdOverlayInfoParcel();

    public CardTransactionWithDollarView_(Context context) {
        super(context);
        initHelpers();
    }

    public CardTransactionWithDollarView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelpers();
    }

    public CardTransactionWithDollarView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelpers();
    }

    public static CardTransactionWithDollarView build(Context context) {
        CardTransactionWithDollarView_ view = new CardTransactionWithDollarView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131626412, this);
            overlayParcel.CardSelected(this);
        }
        super.onFinishInflate();
    }

    private void initHelpers() {
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.CardSelected(overlayParcel);
        final Resources resources = getContext().getResources();
        AdOverlayInfoParcel.Data(this);
        baseCurrencyFormat = resources.getString(2132026024);
        baseAmountFormat = resources.getString(2132018721);
        baseDescriptionFormat = resources.getString(2132029888);
        currencyFormat = resources.getString(2132026024);
        dollarFormat = resources.getString(2132019768);
        breakdownFormat = resources.getString(2132019744);
        template = resources.getString(2132019662);
        AdOverlayInfoParcel.CardSelected(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        infoContainer = ((ConstraintLayout) hasViews.internalFindViewById(2131434167));
        lastDigitsView = ((TypefacedTextView) hasViews.internalFindViewById(2131441322));
        lastDigitsContainer = ((ConstraintLayout) hasViews.internalFindViewById(2131441320));
        titleView = ((TypefacedTextView) hasViews.internalFindViewById(2131440079));
        valueView = ((TypefacedTextView) hasViews.internalFindViewById(2131440080));
        amountView = ((TypefacedTextView) hasViews.internalFindViewById(2131440084));
        firstDetailView = ((TypefacedTextView) hasViews.internalFindViewById(2131440077));
        secondDetailView = ((TypefacedTextView) hasViews.internalFindViewById(2131440078));
    }

}
