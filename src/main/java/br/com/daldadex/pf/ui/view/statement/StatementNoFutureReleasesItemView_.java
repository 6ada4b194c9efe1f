/*
 * Concrete form of the no-future-releases row. A constructor registers the view with its own
 * ViewChangeNotifier. onFinishInflate then inflates the layout into the view once and notifies
 * that notifier, and onViewChanged looks up the message text view through internalFindViewById.
 * build creates an instance and calls onFinishInflate itself, for code that constructs the view
 * directly rather than inflating it from XML.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class StatementNoFutureReleasesItemView_ extends StatementNoFutureReleasesItemView implements ViewFinder, ViewChangeListener {

    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();
    /**
     * Set on the first onFinishInflate, so later calls skip inflation and only reach the
     * superclass.
     */
    private boolean initialized = false;

    /**
     * Calls onFinishInflate by hand because a view created with new is not inflated from XML, so
     * nothing else would inflate its layout or set messageView.
     */
    public static StatementNoFutureReleasesItemView build(Context context) {
        StatementNoFutureReleasesItemView_ instance = new StatementNoFutureReleasesItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public StatementNoFutureReleasesItemView_(Context context) {
        super(context);
        init_();
    }

    public StatementNoFutureReleasesItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public StatementNoFutureReleasesItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_pfm_statement_no_future_releases, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's binder is installed only while registerOnViewChangedListener runs, then the previous binder is
        // put back, so the swap never outlives the constructor.
        ViewChangeNotifier oldViewBinder = ViewChangeNotifier.replaceNotifier(viewBinder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(oldViewBinder);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        messageView = (TextView) hasViews.internalFindViewById(R.id.label_2);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }
}
