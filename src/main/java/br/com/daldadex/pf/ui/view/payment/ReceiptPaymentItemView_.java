/*
 * Inflates the old receipt list-item layout into this view and fills ReceiptPaymentItemView's view
 * fields and application reference. Each constructor runs injectDependencies, which temporarily
 * installs this view's ViewChangeNotifier, registers the view as a listener and restores the
 * previous notifier. onFinishInflate inflates once and notifies the helper, which leads to
 * onViewChanged assigning the children. create builds an instance in code and calls
 * onFinishInflate itself.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

public final class ReceiptPaymentItemView_ extends ReceiptPaymentItemView implements ViewFinder, ViewChangeListener {
    private boolean initialized = false;
    private final ViewChangeNotifier viewHelper = new ViewChangeNotifier();

    public ReceiptPaymentItemView_(Context context) {
        super(context);
        injectDependencies();
    }

    public ReceiptPaymentItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public ReceiptPaymentItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
    }

    public static ReceiptPaymentItemView create(Context context) {
        ReceiptPaymentItemView_ instance = new ReceiptPaymentItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag makes a second onFinishInflate call skip inflating, so the children are not
        // added twice.
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.custom_view_list_item_old_receipt, this);
            viewHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void injectDependencies() {
        // The previous notifier is restored afterwards, so this view's registration stays inside
        // its own helper.
        ViewChangeNotifier previousHelper = ViewChangeNotifier.replaceNotifier(viewHelper);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        ViewChangeNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        cardView = finder.internalFindViewById(R.id.receipt);
        primaryText = finder.internalFindViewById(R.id.header);
        amountText = finder.internalFindViewById(R.id.amount);
        dateText = finder.internalFindViewById(R.id.content);
        actionButton = finder.internalFindViewById(R.id.cta);
        detailsView = finder.internalFindViewById(R.id.details);
        container = finder.internalFindViewById(R.id.receiptContainer);
    }
}
