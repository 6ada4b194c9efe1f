/*
 * Final subclass that inflates view_payment_item into itself and then looks up the card, header,
 * count text, arrow, row container and title. It wires a header click to toggleItems. build passes
 * the expandable flag and total to the constructor and calls onFinishInflate itself, since a view
 * created in code is not inflated by the framework. initInjector registers this view with its own
 * ViewChangeNotifier, so the notifyViewChanged call after inflation leads to onViewChanged.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.sdk.android.virtualcard.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class CollapseReceiptPaymentItemView_ extends CollapseReceiptPaymentItemView
        implements ViewFinder, ViewChangeListener {

    /**
     * Prevents a second inflation when the framework calls onFinishInflate after build already
     * has.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public CollapseReceiptPaymentItemView_(Context context) {
        super(context);
        initInjector();
    }

    public CollapseReceiptPaymentItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInjector();
    }

    public CollapseReceiptPaymentItemView_(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInjector();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_payment_item, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initInjector() {
        // This instance's notifier is installed just for the registration, and the value
        // replaceNotifier returned is then passed back to it.
        ViewChangeNotifier previousParcel = ViewChangeNotifier.replaceNotifier(injector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousParcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a child of another type fails with ClassCastException where
        // onViewChanged assigns it.
        return (T) findViewById(id);
    }

    public CollapseReceiptPaymentItemView_(Context context, boolean expandable, int total) {
        super(context, expandable, total);
        initInjector();
    }

    /**
     * Both values reach the fields before inflation, so a later bindData sees the right total and
     * expand behaviour.
     */
    public static CollapseReceiptPaymentItemView build(Context context, boolean expandable, int total) {
        CollapseReceiptPaymentItemView_ instance =
                new CollapseReceiptPaymentItemView_(context, expandable, total);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder view) {
        cardView = view.internalFindViewById(R.id.cardView);
        headerLayout = view.internalFindViewById(R.id.itemContainer);
        countText = view.internalFindViewById(R.id.paymentContainer);
        arrowView = view.internalFindViewById(R.id.arrowImage);
        itemsContainer = view.internalFindViewById(R.id.arrowContainer);
        titleText = view.internalFindViewById(R.id.titleText);
        // If the layout has no view with this id, the header stays null and no click is wired.
        if (headerLayout != null) {
            ViewListeners.setOnClickListener(headerLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CollapseReceiptPaymentItemView_.this.toggleItems();
                }
            });
        }
    }

}
