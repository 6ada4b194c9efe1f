/*
 * Inflates the receipt payment error layout into this view once and binds the superclass's text
 * and frame fields to its children by id. Each constructor registers the view on a private
 * notifier, onFinishInflate inflates the layout and fires that notifier, and the notifier hands
 * the view back to onViewChanged for the lookups. create is the entry point for views built in
 * code, because it makes the onFinishInflate call that the framework makes only after XML
 * inflation.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import support.ViewChangeNotifier;
import o.ViewFinder;
import o.ViewChangeListener;

public final class ReceiptPaymentErrorView_
    extends ReceiptPaymentErrorView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Keeps repeated onFinishInflate calls from inflating the layout a second time into the same
     * view.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier viewState = new ViewChangeNotifier();

    public ReceiptPaymentErrorView_(Context context) {
        super(context);
        initSupport();
    }

    public ReceiptPaymentErrorView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSupport();
    }

    public ReceiptPaymentErrorView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSupport();
    }

    public static ReceiptPaymentErrorView create(Context context) {
        ReceiptPaymentErrorView_ view = new ReceiptPaymentErrorView_(context);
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
            inflate(getContext(), R.layout.view_receipt_payment_error, this);
            // Comes after inflate so that the lookups in onViewChanged find the freshly attached
            // children.
            viewState.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        layout1 = (LinearLayout) viewFinder.internalFindViewById(R.id.layout1_2);
        textView1 = (TextView) viewFinder.internalFindViewById(R.id.text_view1_2);
        // Field names and ids diverge here: textView2 reads title_text_18 and textView5 reads a
        // camel-case id, so edit by id, not by field name.
        textView2 = (TextView) viewFinder.internalFindViewById(R.id.title_text_18);
        textView3 = (TextView) viewFinder.internalFindViewById(R.id.text_view3);
        frame1 = (FrameLayout) viewFinder.internalFindViewById(R.id.frame1);
        textView4 = (TextView) viewFinder.internalFindViewById(R.id.text_view4);
        textView5 = (TextView) viewFinder.internalFindViewById(R.id.textView5);
        frame2 = (FrameLayout) viewFinder.internalFindViewById(R.id.frame2);
        textView6 = (TextView) viewFinder.internalFindViewById(R.id.text_view6);
        textView7 = (TextView) viewFinder.internalFindViewById(R.id.text_view7);
    }

}
