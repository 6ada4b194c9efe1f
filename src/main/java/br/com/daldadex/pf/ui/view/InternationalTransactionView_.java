/*
 * Concrete InternationalTransactionView that inflates view_international_transaction into itself
 * on the first onFinishInflate. It then binds container, titleView, dateView, descriptionView and
 * amountView from that layout. Constructors register the view with its own ViewChangeNotifier by
 * installing it temporarily and then restoring the previous one. build creates the view in code:
 * it constructs an instance and calls onFinishInflate, which an XML-inflated instance gets from
 * the framework.
 */
package br.com.daldadex.pf.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.icing.R;

import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class InternationalTransactionView_ extends InternationalTransactionView implements ViewFinder, ViewChangeListener {


    /**
     * Keeps the layout from being inflated twice, for example when build's manual call is followed
     * by another onFinishInflate.
     */
    private boolean viewInflated = false;
    private final ViewChangeNotifier injectionHelper = new ViewChangeNotifier();

    public InternationalTransactionView_(Context context) {
        super(context);
        initInjection();
    }

    public InternationalTransactionView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInjection();
    }

    public InternationalTransactionView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initInjection();
    }

    public static InternationalTransactionView build(Context context) {
        // A view made with new is not inflated from XML. onFinishInflate is called here so the
        // layout and fields exist before render is used.
        InternationalTransactionView_ instance = new InternationalTransactionView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.view_international_transaction, this);
            injectionHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initInjection() {
        // The previously installed static notifier is restored right after registering, so the
        // swap leaves it as it was.
        ViewChangeNotifier parcel = ViewChangeNotifier.replaceNotifier(injectionHelper);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(parcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        // Field names differ from the ids: titleView is R.id.label and amountView is R.id.value.
        container = (LinearLayout) finder.internalFindViewById(R.id.container);
        titleView = (TextView) finder.internalFindViewById(R.id.label);
        dateView = (TextView) finder.internalFindViewById(R.id.date);
        descriptionView = (TextView) finder.internalFindViewById(R.id.description);
        amountView = (TextView) finder.internalFindViewById(R.id.value);
    }
}
