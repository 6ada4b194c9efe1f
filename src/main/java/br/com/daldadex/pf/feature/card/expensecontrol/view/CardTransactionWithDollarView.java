/*
 * Renders one card transaction row that also shows a dollar value. bind, internalBind and
 * bindTransaction all cast the item to CategoryExpenseResponse. They then fill this class's own
 * text views before passing the same response to the parent's internalBind.
 * refreshContentDescription goes to updateContentDescription, which fills four format strings into
 * one spoken description for the row. The view fields and format strings are left null here;
 * CardTransactionWithDollarView_ assigns them, and that must happen before any bind call.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import common.BankCheckListFollowFragment_$FragmentBuilder_;
import o.CategoryExpenseResponse;
import o.ContractSimulationResponse;
import br.com.daldadex.pf.R;

public class CardTransactionWithDollarView extends AbstractTransactionView {

    TypefacedTextView titleView;

    TypefacedTextView valueView;

    TypefacedTextView amountView;

    TypefacedTextView firstDetailView;

    TypefacedTextView secondDetailView;

    /**
     * Format with one argument; for international transactions it wraps both the formatted amount
     * and the dollar value.
     */
    String currencyFormat;

    String dollarFormat;

    /**
     * Takes three arguments: the first detail, then the results of setDefaultImpl and cancelAll.
     */
    String breakdownFormat;

    /**
     * Takes four arguments in order: NSU code, amount description, dollar text and breakdown text.
     */
    String template;

    @Override
    void refreshContentDescription(ContractSimulationResponse response) {
        updateContentDescription((CategoryExpenseResponse) response);
    }

    @Override
    public void internalBind(ContractSimulationResponse response) {
        bindTransaction((CategoryExpenseResponse) response);
    }

    @Override
    public void bind(Object item) {
        bindTransaction((CategoryExpenseResponse) item);
    }

    public CardTransactionWithDollarView(Context context) {
        super(context);
    }

    public CardTransactionWithDollarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardTransactionWithDollarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This class's views are filled first, and only then does the parent bind run with the same
     * response.
     */
    public void bindTransaction(CategoryExpenseResponse response) {
        setLayoutDolar(response);
        super.internalBind(response);
    }

    public void setLayoutDolar(CategoryExpenseResponse response) {
        // Both colors are chosen from flags on the response before any text is set: pending for
        // the value view, international for the amount view.
        applyColor(valueView, Boolean.valueOf(response.isPending()), R.color.card_transaction_with_dollar_view_is_pending);
        applyColor(amountView, Boolean.valueOf(response.isInternational()), R.color.base_search_toolbar_activity_hint_text_color);

        titleView.setText(response.getNSUCode());
        amountView.setText(BankCheckListFollowFragment_$FragmentBuilder_.getNumberFormat().format(response.getAmount()));
        valueView.setText(response.getDollarValue());
        firstDetailView.setText(response.getFirstDetail());
        secondDetailView.setText(response.getAccountNumberOrigin());
        // Only the false case changes visibility; when the descriptor is true, the detail views
        // keep whatever visibility they already had.
        if (!response.getInterfaceDescriptor()) {
            firstDetailView.setVisibility(GONE);
            secondDetailView.setVisibility(GONE);
        }
    }

    void updateContentDescription(CategoryExpenseResponse response) {
        String amountDescription = baseContentDescription(response);
        String dollarValue = response.getDollarValue();
        // International rows replace the base description with the amount wrapped in
        // currencyFormat and also wrap the dollar value; other rows keep baseContentDescription
        // and the raw dollar value.
        if (response.isInternational()) {
            amountDescription = String.format(currencyFormat,
                    BankCheckListFollowFragment_$FragmentBuilder_.getNumberFormat().format(response.getAmount()));
            dollarValue = String.format(currencyFormat, response.getDollarValue());
        }
        // An empty breakdown stands in when the descriptor is false, matching the detail views
        // hidden in setLayoutDolar, so the template still gets all four arguments.
        String dollarDetail = response.getInterfaceDescriptor() ?
                String.format(breakdownFormat, response.getFirstDetail(), response.setDefaultImpl(),
                        response.cancelAll())
                : "";
        // For international rows the dollar value has already passed through currencyFormat, so it
        // is formatted twice.
        String transaction = String.format(dollarFormat, dollarValue);

        String description = composeContentDescription(response,
                String.format(template, response.getNSUCode(), amountDescription, transaction, dollarDetail));
        infoContainer.setContentDescription(description);
        // The row itself is marked not important for accessibility, and the combined text is set
        // on infoContainer instead.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
