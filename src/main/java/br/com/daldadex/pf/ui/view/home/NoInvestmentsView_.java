package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class NoInvestmentsView_ extends NoInvestmentsView implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public NoInvestmentsView_(final Context context) {
        super(context);
        setupInjection();
    }

    public NoInvestmentsView_(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        setupInjection();
    }

    public NoInvestmentsView_(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        setupInjection();
    }

    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131626594, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setupInjection() {

        final ViewChangeNotifier pushed = ViewChangeNotifier.replaceNotifier(injector);

        ViewChangeNotifier.registerOnViewChangedListener(this);

        ViewChangeNotifier.replaceNotifier(pushed);
    }

    @Override
    public <T extends View> T internalFindViewById(final int i) {
        return (T) findViewById(i);
    }

    @Override
    public void onViewChanged(final ViewFinder view) {

        titleText = view.internalFindViewById(2131438673);
        actionButton = view.internalFindViewById(2131428977);

        if (actionButton != null) {
            ViewListeners.setOnClickListener(actionButton, new OnClickListener() {
                public void onClick(final View view) {
                     NoInvestmentsView_.this.onActionClicked();
                }
            });
        }
    }
}
