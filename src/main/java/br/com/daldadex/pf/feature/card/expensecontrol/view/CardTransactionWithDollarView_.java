/*
 * Concrete form of the dollar transaction row: it inflates view_card_transaction_with_dollar into
 * itself and fills in the parent's views and format strings. Each constructor calls initHelpers.
 * initHelpers makes this instance's AdOverlayInfoParcel the current notifier, registers the view
 * as a listener, loads the strings and then puts the previous notifier back. onFinishInflate
 * inflates once and passes the view to notifyViewChanged. onViewChanged, the listener callback,
 * then assigns every child field through internalFindViewById. The parent's bind methods need
 * those fields set first.
 */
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
import br.com.daldadex.pf.R;

public final class CardTransactionWithDollarView_
    extends CardTransactionWithDollarView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Keeps the layout from being inflated twice. build calls onFinishInflate directly, and the
     * framework calls it again when the view comes from XML.
     */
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

    /**
     * For creating the view in code. No XML inflation calls onFinishInflate in that case, so it is
     * called here to inflate the layout and resolve the children.
     */
    public static CardTransactionWithDollarView build(Context context) {
        CardTransactionWithDollarView_ view = new CardTransactionWithDollarView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_card_transaction_with_dollar, this);
            overlayParcel.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initHelpers() {
        // The displaced notifier is kept so it can be restored at the end. Registration and string
        // loading happen while this instance's parcel is current.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(overlayParcel);
        final Resources resources = getContext().getResources();
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // The three base* fields belong to the parent chain and feed its baseContentDescription.
        baseCurrencyFormat = resources.getString(R.string.card_transaction_invoice_view_date_format);
        baseAmountFormat = resources.getString(R.string.card_transaction_invoice_view_amount_format);
        baseDescriptionFormat = resources.getString(R.string.card_transaction_invoice_view_value_format);
        // currencyFormat is loaded from the same resource as baseCurrencyFormat.
        currencyFormat = resources.getString(R.string.card_transaction_invoice_view_date_format);
        dollarFormat = resources.getString(R.string.card_transaction_with_dollar_view_dollar_format);
        breakdownFormat = resources.getString(R.string.card_transaction_with_dollar_view_breakdown_format);
        template = resources.getString(R.string.card_transaction_with_dollar_view_template);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each id must exist in the inflated layout. findViewById returns null for a missing id,
        // and the casts throw ClassCastException if a view of another type has the id.
        infoContainer = ((ConstraintLayout) hasViews.internalFindViewById(R.id.container_7));
        lastDigitsView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.value_text_7));
        lastDigitsContainer = ((ConstraintLayout) hasViews.internalFindViewById(R.id.cardLayout));
        titleView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.title_view_30));
        valueView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.value_view_11));
        amountView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.amount_view_2));
        firstDetailView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.first_detail_view));
        secondDetailView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.second_detail_view));
    }

}
