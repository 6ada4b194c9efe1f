/*
 * Binds an AccResourcesWithQuotationView to the view_acc_resources_with_quotation layout. It looks
 * up an icon, a content layout, a progress bar, a title, a recycler view and an action view, and
 * forwards icon and action-view clicks to the parent's onIconClicked and onActionViewClicked.
 * During construction it also assigns periodLoader from PeriodLoader.load, called with the view's
 * context and a null second argument. Inflation and binding happen once, on the first
 * onFinishInflate.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import support.ViewListeners;
import support.PeriodLoader;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class AccResourcesWithQuotationView_ extends AccResourcesWithQuotationView implements ViewFinder, ViewChangeListener {

    /**
     * Stops the layout from being inflated into this view a second time.
     */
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
            inflate(getContext(), R.layout.view_acc_resources_with_quotation, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setupInjection() {

        // The swap makes injector current only while this view registers, then restores the
        // earlier notifier.
        final ViewChangeNotifier pushed = ViewChangeNotifier.replaceNotifier(injector);

        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Runs in the constructor, before inflation, so periodLoader is already assigned when the
        // children are bound.
        periodLoader = PeriodLoader.load(getContext(), null);

        ViewChangeNotifier.replaceNotifier(pushed);
    }

    @Override
    public <T extends View> T internalFindViewById(final int i) {
        return (T) findViewById(i);
    }

    @Override
    public void onViewChanged(final ViewFinder view) {

        iconImage = view.internalFindViewById(R.id.icon_image_3);
        contentLayout = view.internalFindViewById(R.id.content_layout_2);
        progressBar = view.internalFindViewById(R.id.progressBar);
        titleText = view.internalFindViewById(R.id.title_text_2);
        recyclerView = view.internalFindViewById(R.id.recycler_view_3);
        // Kept only as a local variable, because the action view is needed for its click listener
        // and is not stored in a field.
        final View actionView = view.internalFindViewById(R.id.action_view_2);

        // Each listener is attached only when its view exists in the layout.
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
