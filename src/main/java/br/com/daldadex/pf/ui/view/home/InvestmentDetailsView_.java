/*
 * Inflates view_investment_details into an InvestmentDetailsView and binds its name, value and
 * description views into the inherited fields. The constructors register this view on its own
 * notifier. The first onFinishInflate then inflates the layout and fires that notifier, which
 * reaches onViewChanged, where the lookups are done.
 */
package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class InvestmentDetailsView_
    extends InvestmentDetailsView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Prevents a second inflate, which would append duplicate children and rebind the fields to
     * the new ones.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier notifier = new ViewChangeNotifier();

    public InvestmentDetailsView_(Context context) {
        super(context);

        setupNotifier();
    }

    public InvestmentDetailsView_(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupNotifier();
    }

    public InvestmentDetailsView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupNotifier();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_investment_details, this);
            notifier.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    /**
     * The previous notifier is restored right after registration, so only this view's notifier
     * holds this listener.
     */
    private void setupNotifier() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder view) {
        // A lookup returns null for an id the layout lacks. The setters of InvestmentDetailsView
        // would then fail with NullPointerException.
        this.nameView = (TypefacedTextView) view.internalFindViewById(R.id.name_view_3);
        this.valueView = (CurrencyValueView) view.internalFindViewById(R.id.value_view_13);
        this.descriptionView = (TypefacedTextView) view.internalFindViewById(R.id.description_view_3);
    }

}
