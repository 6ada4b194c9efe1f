/*
 * Gives the header view its layout. Each constructor registers the view on a private notifier,
 * onFinishInflate inflates the header layout into the view once and fires that notifier, and
 * onViewChanged then fills the single text field that the superclass's bindData writes to. Views
 * made in code should come from create, which makes the onFinishInflate call that has to happen
 * before any binding.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import support.ViewChangeNotifier;
import o.ViewFinder;
import o.ViewChangeListener;

public final class ReceiptPaymentHeaderView_
    extends ReceiptPaymentHeaderView
    implements ViewFinder, ViewChangeListener
{

    private boolean inflated = false;
    private final ViewChangeNotifier viewState = new ViewChangeNotifier();

    public ReceiptPaymentHeaderView_(Context context) {
        super(context);
        initSupport();
    }

    public ReceiptPaymentHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSupport();
    }

    public ReceiptPaymentHeaderView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSupport();
    }

    /**
     * A Context-only view gets no framework onFinishInflate call, so this call is what makes
     * textView non-null before bind.
     */
    public static ReceiptPaymentHeaderView create(Context context) {
        ReceiptPaymentHeaderView_ view = new ReceiptPaymentHeaderView_(context);
        view.onFinishInflate();
        return view;
    }

    // Registers this view with its own notifier, then puts the previous notifier back.
    private void initSupport() {
        ViewChangeNotifier support = ViewChangeNotifier.replaceNotifier(viewState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(support);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_receipt_payment_header, this);
            viewState.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        // Binds the only field the superclass reads. If the layout lacks text_view_7, the field
        // stays null and bindData fails on its first setText.
        textView = (TextView) viewFinder.internalFindViewById(R.id.text_view_7);
    }

}
