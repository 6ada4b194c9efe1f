/*
 * Inflates R.layout.item_quote into InterQuotationItemView, assigning nameView from
 * R.id.contact_name and rateView from R.id.quote. Each constructor registers the view with its own
 * ViewChangeNotifier. onFinishInflate inflates once and then notifies, which runs onViewChanged.
 * build() creates the view in code and runs onFinishInflate itself.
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

public final class InterQuotationItemView_ extends InterQuotationItemView implements ViewFinder, ViewChangeListener {

    private boolean injected = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public InterQuotationItemView_(Context context) {
        super(context);
        setupInjector();
    }

    public InterQuotationItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupInjector();
    }

    public InterQuotationItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupInjector();
    }

    public static InterQuotationItemView build(Context context) {
        InterQuotationItemView_ view = new InterQuotationItemView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // The flag makes inflation happen at most once per instance.
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.item_quote, this);
            // This must run after inflate, or the lookups in onViewChanged return null.
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setupInjector() {
        // Swapping in injector around registration ties this view to its own notifier, and the old
        // notifier is restored right after.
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
        nameView = (TypefacedTextView) hasViews.internalFindViewById(R.id.contact_name);
        rateView = (TypefacedTextView) hasViews.internalFindViewById(R.id.quote);
    }

}
