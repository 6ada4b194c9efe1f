package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import support.ViewListeners;
import support.PeriodLoader;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class AccResourcesWithQuotationView_ extends AccResourcesWithQuotationView implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public AccResourcesWithQuotationView_(final Context context) {
        super(context);
        setupInjection();
    }

    public AccResourcesWithQuotationView_(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        setupInjection();
    }

    public AccResourcesWithQuotationView_(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        setupInjection();
    }

    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131626333, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setupInjection() {

        final ViewChangeNotifier pushed = ViewChangeNotifier.replaceNotifier(injector);

        ViewChangeNotifier.registerOnViewChangedListener(this);
        periodLoader = PeriodLoader.load(getContext(), null);

        ViewChangeNotifier.replaceNotifier(pushed);
    }

    @Override
    public <T extends View> T internalFindViewById(final int i) {
        return (T) findViewById(i);
    }

    @Override
    public void onViewChanged(final ViewFinder view) {

        iconImage = view.internalFindViewById(2131437761);
        contentLayout = view.internalFindViewById(2131427531);
        progressBar = view.internalFindViewById(2131427533);
        titleText = view.internalFindViewById(2131427537);
        recyclerView = view.internalFindViewById(2131436805);
        final View actionView = view.internalFindViewById(2131437756);

        if (iconImage != null) {
            ViewListeners.setOnClickListener(iconImage, new OnClickListener() {
                public void onClick(final View view) {
                     AccResourcesWithQuotationView_.this.onIconClicked();
                }
            });
        }

        if (actionView != null) {
            ViewListeners.setOnClickListener(actionView, new OnClickListener() {
                public void onClick(final View view) {
                     AccResourcesWithQuotationView_.this.onActionViewClicked();
                }
            });
        }
    }
}
