/*
 * Concrete day-balance row. Each constructor registers the view on its own ViewChangeNotifier, and
 * onFinishInflate inflates the day-balance layout once and fires that notifier. onViewChanged then
 * stores the DayBalanceView found by id. build is the entry point for code that creates the row
 * directly, since it calls the onFinishInflate that XML inflation would otherwise trigger.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class StatementReleaseDayBalanceItemView_ extends StatementReleaseDayBalanceItemView implements ViewFinder, ViewChangeListener {

    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();
    /**
     * Keeps onFinishInflate from inflating the layout again on a second call; later calls go
     * straight to the superclass.
     */
    private boolean initialized = false;

    public static StatementReleaseDayBalanceItemView build(Context context) {
        StatementReleaseDayBalanceItemView_ instance = new StatementReleaseDayBalanceItemView_(context);
        instance.onFinishInflate();
        return instance;
    }
    public StatementReleaseDayBalanceItemView_(Context context) {
        super(context);
        init_();
    }
    public StatementReleaseDayBalanceItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }
    public StatementReleaseDayBalanceItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }
    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_statement_release_day_balance, this);
            // Notifying after inflate matters: onViewChanged searches the children just added, and
            // notifying earlier would leave dayBalanceView null.
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
    private void init_() {
        // Swaps in this view's binder only for registerOnViewChangedListener, then restores the old one.
        ViewChangeNotifier oldViewBinder = ViewChangeNotifier.replaceNotifier(viewBinder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(oldViewBinder);
    }
    
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        dayBalanceView = (br.com.daldadex.pf.feature.pfm.view.DayBalanceView) hasViews.internalFindViewById(R.id.balance_view);
        
    }
    
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }
}
