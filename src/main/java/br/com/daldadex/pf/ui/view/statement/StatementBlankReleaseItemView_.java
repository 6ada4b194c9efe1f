/*
 * Inflates the blank-release layout into the view once. This happens either when the framework
 * calls onFinishInflate or through create for views built in code. No child views are looked up
 * and no view-change listener is registered, so initialize only installs its notifier and
 * immediately restores the previous one.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import support.ViewChangeNotifier;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class StatementBlankReleaseItemView_ extends StatementBlankReleaseItemView implements ViewFinder {

    private boolean inflated = false;
    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    public StatementBlankReleaseItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public StatementBlankReleaseItemView_(Context context) {
        super(context);
        initialize();
    }

    public StatementBlankReleaseItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * For rows built in code. A plain constructor never triggers onFinishInflate, so it is called
     * here to inflate the layout before the view is returned.
     */
    public static StatementBlankReleaseItemView create(Context context) {
        StatementBlankReleaseItemView_ view = new StatementBlankReleaseItemView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // The inflated flag makes a repeat call a no-op apart from super, for example create
        // followed by a framework call.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_pfm_statement_blank_release, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initialize() {
        ViewChangeNotifier previousViewBinder = ViewChangeNotifier.replaceNotifier(this.viewBinder);
        ViewChangeNotifier.replaceNotifier(previousViewBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }
}
