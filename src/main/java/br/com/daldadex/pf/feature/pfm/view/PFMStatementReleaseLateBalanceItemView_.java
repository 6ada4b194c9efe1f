/*
 * Subclass that inflates the late-balance layout and binds balanceView. Each constructor runs
 * init_, which registers this view as a listener on its own notifier. onFinishInflate inflates the
 * layout once and then notifies, so onViewChanged looks up balance_view. build is the entry point
 * for creating the view in code: it constructs an instance and calls onFinishInflate itself, since
 * nothing inflates a view built this way.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class PFMStatementReleaseLateBalanceItemView_ extends PFMStatementReleaseLateBalanceItemView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Guards the inflate, so a second onFinishInflate call (build followed by the framework, for
     * example) neither adds a second copy of the layout nor rebinds the field.
     */
    private boolean viewInjected = false;
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public PFMStatementReleaseLateBalanceItemView_(Context context) {
        super(context);
        init_();
    }

    public PFMStatementReleaseLateBalanceItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PFMStatementReleaseLateBalanceItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static PFMStatementReleaseLateBalanceItemView build(Context context) {
        PFMStatementReleaseLateBalanceItemView_ instance = new PFMStatementReleaseLateBalanceItemView_(context);
        // Without this call a view built in code would never inflate its layout, and balanceView
        // would stay null.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!viewInjected) {
            viewInjected = true;
            inflate(getContext(), R.layout.view_pfm_statement_release_late_balance, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    // Registers this view on its own notifier, then restores the previously active one
    private void init_() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // The cast throws ClassCastException if the layout's balance_view is not a DayBalanceView,
        // and findViewById yields null if the id is absent.
        balanceView = ((DayBalanceView) hasViews.internalFindViewById(R.id.balance_view));
    }

}
