/*
 * Inflates R.layout.item_inter_id into InterBankItemView and assigns its three text views. Each
 * constructor registers the view with its own ViewChangeNotifier. onFinishInflate inflates the
 * layout once and then notifies, which calls onViewChanged to look up the children. build() serves
 * views created in code, which are not inflated from XML.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class InterBankItemView_ extends InterBankItemView implements ViewFinder, ViewChangeListener {

    private boolean injected = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public InterBankItemView_(Context context) {
        super(context);
        setupInjector();
    }

    public InterBankItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupInjector();
    }

    public InterBankItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupInjector();
    }

    /**
     * Calls onFinishInflate itself, because a view made with new never passes through XML
     * inflation.
     */
    public static InterBankItemView build(Context context) {
        InterBankItemView_ view = new InterBankItemView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second onFinishInflate call from inflating the layout again and adding
        // duplicate children.
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.item_inter_id, this);
            // This must follow inflate so that the lookups in onViewChanged find the new children.
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setupInjector() {
        // Registers this view on its own injector. The current notifier is swapped for injector
        // during registration, and the previous one is put back afterwards.
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(injector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // The casts throw ClassCastException if these views are not TypefacedTextView, and a
        // missing id yields null.
        phoneView = (TypefacedTextView) hasViews.internalFindViewById(R.id.phone);
        nameView = (TypefacedTextView) hasViews.internalFindViewById(R.id.bank_name);
        valueView = (TypefacedTextView) hasViews.internalFindViewById(R.id.value);
    }

}
