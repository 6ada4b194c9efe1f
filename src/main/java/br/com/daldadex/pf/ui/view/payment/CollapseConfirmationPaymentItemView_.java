/*
 * Final subclass that inflates view_confirmation_payment_item into itself, looks up the header,
 * arrow, row container, detail area and two texts, and wires a header click to toggleItems. build
 * creates an instance with the expandable flag and calls onFinishInflate itself, because a view
 * created in code gets no such call from the framework. initInjector registers this view with its
 * own ViewChangeNotifier, and the notifyViewChanged call after inflation leads to onViewChanged,
 * which assigns the fields.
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

public final class CollapseConfirmationPaymentItemView_ extends CollapseConfirmationPaymentItemView
        implements ViewFinder, ViewChangeListener {

    /**
     * Prevents a second inflation when the manual call from build is later followed by a call from
     * the framework.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public CollapseConfirmationPaymentItemView_(Context context) {
        super(context);
        initInjector();
    }

    public CollapseConfirmationPaymentItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInjector();
    }

    public CollapseConfirmationPaymentItemView_(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInjector();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_confirmation_payment_item, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initInjector() {
        // This instance's notifier is installed only for the registration, and the value
        // replaceNotifier returned is then handed back to it.
        ViewChangeNotifier previousParcel = ViewChangeNotifier.replaceNotifier(injector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousParcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a child of the wrong type fails with ClassCastException at the
        // field assignment in onViewChanged.
        return (T) findViewById(id);
    }

    public CollapseConfirmationPaymentItemView_(Context context, boolean expandable) {
        super(context, expandable);
        initInjector();
    }

    public static CollapseConfirmationPaymentItemView build(Context context, boolean expandable) {
        CollapseConfirmationPaymentItemView_ instance =
                new CollapseConfirmationPaymentItemView_(context, expandable);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder view) {
        headerLayout = view.internalFindViewById(R.id.paymentContainer);
        arrowView = view.internalFindViewById(R.id.arrowImage);
        itemsContainer = view.internalFindViewById(R.id.arrowContainer);
        detailContainer = view.internalFindViewById(R.id.detailContainer);
        titleText = view.internalFindViewById(R.id.paymentStaticDescriptionText);
        subtitleText = view.internalFindViewById(R.id.paymentDescriptionText);
        // If the layout has no view with this id, the header stays null and no click is wired.
        if (headerLayout != null) {
            ViewListeners.setOnClickListener(headerLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CollapseConfirmationPaymentItemView_.this.toggleItems();
                }
            });
        }
    }

}
