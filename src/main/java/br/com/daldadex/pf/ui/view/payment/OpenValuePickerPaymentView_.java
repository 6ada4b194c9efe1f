/*
 * Inflates the OpenValuePickerPaymentView layout and binds its child views. Each constructor
 * registers the view with a private ViewChangeNotifier. onFinishInflate inflates once and
 * notifies, which reaches onViewChanged; that method assigns the four parent fields and then calls
 * the parent's applyState(). Until that has run, the picker and display fields are null.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.OpenValuePickerView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

public final class OpenValuePickerPaymentView_ extends OpenValuePickerPaymentView implements ViewFinder, ViewChangeListener {
    /**
     * Prevents a second inflation of the same layout if onFinishInflate runs again.
     */
    private boolean inflated = false;

    private final ViewChangeNotifier viewCache;

    public OpenValuePickerPaymentView_(Context context) {
        super(context);
        viewCache = new ViewChangeNotifier();
        initViewCache();
    }

    public OpenValuePickerPaymentView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = new ViewChangeNotifier();
        initViewCache();
    }

    public OpenValuePickerPaymentView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewCache = new ViewChangeNotifier();
        initViewCache();
    }

    /**
     * The layout is inflated and bound before the superclass's onFinishInflate, so the fields are
     * set by the time it runs.
     */
    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_open_value_picker_payment, this);
            viewCache.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Swaps viewCache in, registers this view on it, then restores the previous notifier so outer
     * registrations are untouched.
     */
    private void initViewCache() {
        ViewChangeNotifier oldCache = ViewChangeNotifier.replaceNotifier(viewCache);

        ViewChangeNotifier.registerOnViewChangedListener(this);

        ViewChangeNotifier.replaceNotifier(oldCache);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // The unchecked cast defers type errors to the explicit casts in onViewChanged.
        return (T) this.findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each id must exist in the picker layout with a matching widget type. A missing id leaves
        // a null field, and a wrong type throws ClassCastException.
        titleView = (TypefacedTextView) hasViews.internalFindViewById(R.id.title_view_19);
        pickerView = (OpenValuePickerView) hasViews.internalFindViewById(R.id.picker_view);
        currencyView = (CurrencyValueView) hasViews.internalFindViewById(R.id.currency_view_2);
        container = hasViews.internalFindViewById(R.id.container_24);
        // applyState() must follow the assignments because it writes to the title, picker and
        // currency views.
        applyState();
    }
}
