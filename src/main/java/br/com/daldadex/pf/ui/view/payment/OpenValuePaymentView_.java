/*
 * Inflates the OpenValuePaymentView layout and binds its child views. Each constructor registers
 * the view with its own ViewChangeNotifier. onFinishInflate inflates once and notifies, which
 * routes to onViewChanged; that method assigns the four parent fields and then runs initViews, and
 * only after that are the parent's setters usable.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.widgets.material.MaterialEditText;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

public final class OpenValuePaymentView_ extends OpenValuePaymentView implements ViewFinder, ViewChangeListener {
    /**
     * Guards against inflating the layout a second time if onFinishInflate is called again.
     */
    private boolean inflated = false;

    private final ViewChangeNotifier viewCache;

    public OpenValuePaymentView_(Context context) {
        super(context);
        viewCache = new ViewChangeNotifier();
        initViewCache();
    }

    public OpenValuePaymentView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = new ViewChangeNotifier();
        initViewCache();
    }

    public OpenValuePaymentView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewCache = new ViewChangeNotifier();
        initViewCache();
    }

    /**
     * Binding and initViews finish before the superclass's onFinishInflate runs.
     */
    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_open_value_payment, this);
            viewCache.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Temporarily installs viewCache as the current notifier so the registration lands on it, then
     * restores the previous notifier so any enclosing registration is untouched.
     */
    private void initViewCache() {
        ViewChangeNotifier oldCache = ViewChangeNotifier.replaceNotifier(viewCache);

        ViewChangeNotifier.registerOnViewChangedListener(this);

        ViewChangeNotifier.replaceNotifier(oldCache);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked here; a wrong type for an id surfaces as a ClassCastException at
        // the explicit cast in onViewChanged.
        return (T) this.findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // A missing title, currency or edit text id leaves a null field that initViews then
        // dereferences.
        titleView = (TypefacedTextView) hasViews.internalFindViewById(R.id.title_view_18);
        currencyView = (CurrencyValueView) hasViews.internalFindViewById(R.id.currency_view);
        editText = (MaterialEditText) hasViews.internalFindViewById(R.id.edit_text);
        container = hasViews.internalFindViewById(R.id.container_24);
        // initViews must come after the assignments because it writes into these fields.
        initViews();
    }
}
