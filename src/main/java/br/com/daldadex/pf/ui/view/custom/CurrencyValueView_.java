/*
 * Subclass that inflates the view_currency_value layout on the first onFinishInflate, then binds
 * the unit, title and value text views and hands off to initViews. Each constructor registers the
 * instance as a listener through its own ViewChangeNotifier. onFinishInflate inflates the children
 * before notifying that holder, so the lookups in onViewChanged can find them.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class CurrencyValueView_ extends CurrencyValueView implements ViewFinder, ViewChangeListener {
    
    private boolean isInflated = false;
	private final ViewChangeNotifier stateHolder = new ViewChangeNotifier();

    public CurrencyValueView_(Context context) {
        super(context);
        injectDependencies();
    }

    public CurrencyValueView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public CurrencyValueView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectDependencies();
    }

    @Override
    public void onFinishInflate() {
        // This guard prevents the layout from being inflated a second time, which would add
        // duplicate children.
        if (!isInflated) {
            isInflated = true;
            inflate(getContext(), R.layout.view_currency_value, this);
            stateHolder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void injectDependencies() {
        // The previous notifier is restored right after registering, so the swap is confined to
        // this call.
        final ViewChangeNotifier parcel = ViewChangeNotifier.replaceNotifier(stateHolder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(parcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        unitView = (TextView) hasViews.internalFindViewById(R.id.unit_view);
        titleView = (TextView) hasViews.internalFindViewById(R.id.title_view_25);
        valueView = (TextView) hasViews.internalFindViewById(R.id.value_view_9);
        
        initViews();
    }
}
