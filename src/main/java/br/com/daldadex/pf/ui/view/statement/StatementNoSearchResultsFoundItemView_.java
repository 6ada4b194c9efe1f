/*
 * Concrete no-search-results row, built like the other generated statement rows. The constructor
 * registers the view on its own ViewChangeNotifier, and onFinishInflate inflates its layout once
 * and notifies that notifier. onViewChanged then attaches a click listener that calls
 * cancelHeader. build constructs the row and at once runs onFinishInflate, so a row made in code
 * still gets its layout and listener.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;
import br.com.daldadex.pf.R;

public final class StatementNoSearchResultsFoundItemView_ extends StatementNoSearchResultsFoundItemView implements ViewFinder, ViewChangeListener {

    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();
    /**
     * Makes inflation and listener wiring happen only once; a second onFinishInflate only calls
     * the superclass.
     */
    private boolean initialized = false;

    public static StatementNoSearchResultsFoundItemView build(Context context) {
        StatementNoSearchResultsFoundItemView_ instance = new StatementNoSearchResultsFoundItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public StatementNoSearchResultsFoundItemView_(Context context) {
        super(context);
        init_();
    }

    public StatementNoSearchResultsFoundItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public StatementNoSearchResultsFoundItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_statement_no_search_results_found, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous binder is restored right after registerOnViewChangedListener, so only this view is registered on
        // its own binder.
        ViewChangeNotifier oldViewBinder = ViewChangeNotifier.replaceNotifier(viewBinder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(oldViewBinder);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // The cancel mark is optional: if the layout has no view with that id, no listener is set
        // and cancelHeader can never be triggered from this row.
        View view_cancel_mark = hasViews.internalFindViewById(R.id.view_cancel_mark);
        if (view_cancel_mark!= null) {
            ViewListeners.setOnClickListener(view_cancel_mark, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Qualified with the outer class because this runs inside the anonymous
                    // listener.
                    StatementNoSearchResultsFoundItemView_.this.cancelHeader();
                }
            });
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }
}
