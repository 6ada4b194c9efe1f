/*
 * Concrete subclass that inflates pfm_statement_release_day_balance_item_view and fills
 * dayBalanceView. Each constructor calls init, which registers the view with its own notifier.
 * Inflating in onFinishInflate then fires onViewChanged, which looks up dayBalancePfmView. build
 * creates and inflates an instance from code, where no framework inflation calls onFinishInflate.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;

import support.ViewChangeNotifier;
import o.ViewFinder;
import o.ViewChangeListener;

public final class PFMStatementReleaseDayBalanceItemView_ extends PFMStatementReleaseDayBalanceItemView
    implements ViewFinder, ViewChangeListener {

    /**
     * Makes inflate and notify run at most once per instance.
     */
    private boolean alreadyInflated = false;
    private final ViewChangeNotifier notifier = new ViewChangeNotifier();

    public PFMStatementReleaseDayBalanceItemView_(Context context) {
        super(context);
        init();
    }

    public PFMStatementReleaseDayBalanceItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PFMStatementReleaseDayBalanceItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public static PFMStatementReleaseDayBalanceItemView build(Context context) {
        PFMStatementReleaseDayBalanceItemView_ instance = new PFMStatementReleaseDayBalanceItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.pfm_statement_release_day_balance_item_view, this);
            // Must follow inflate, because dayBalancePfmView exists only after the layout is
            // attached.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // Swaps in this instance's notifier only for the register call, then restores the previous
        // one.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        // The cast requires a DayBalanceView. A missing id leaves dayBalanceView null, so a later
        // bindRelease throws NullPointerException.
        dayBalanceView = (DayBalanceView) viewFinder.internalFindViewById(R.id.dayBalancePfmView);
    }
}
