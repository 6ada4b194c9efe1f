/*
 * Subclass of NoInvestmentsView that inflates view_no_investments into itself, binds the title and
 * button fields and sends button clicks to onActionClicked. Each constructor registers the view as
 * a listener on its own ViewChangeNotifier. onFinishInflate then inflates the layout once and
 * notifies that notifier, which leads to onViewChanged looking up the children through
 * internalFindViewById.
 */
package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class NoInvestmentsView_ extends NoInvestmentsView implements ViewFinder, ViewChangeListener {

    /**
     * Stops the layout from being inflated a second time if onFinishInflate runs again.
     */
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
            inflate(getContext(), R.layout.view_no_investments, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setupInjection() {

        // Makes injector the current notifier only for the registration below, then puts the
        // previously current one back, so the registration goes to this view's own notifier alone.
        final ViewChangeNotifier pushed = ViewChangeNotifier.replaceNotifier(injector);

        ViewChangeNotifier.registerOnViewChangedListener(this);

        ViewChangeNotifier.replaceNotifier(pushed);
    }

    @Override
    public <T extends View> T internalFindViewById(final int i) {
        // This cast is unchecked. T is fixed by the field being assigned, so a layout view of
        // another type fails with ClassCastException at the assignment.
        return (T) findViewById(i);
    }

    @Override
    public void onViewChanged(final ViewFinder view) {

        titleText = view.internalFindViewById(R.id.title_text_12);
        actionButton = view.internalFindViewById(R.id.action_button_8);

        // If the layout has no action_button_8, the button stays null and no click handling is
        // attached.
        if (actionButton != null) {
            ViewListeners.setOnClickListener(actionButton, new OnClickListener() {
                public void onClick(final View view) {
                     NoInvestmentsView_.this.onActionClicked();
                }
            });
        }
    }
}
