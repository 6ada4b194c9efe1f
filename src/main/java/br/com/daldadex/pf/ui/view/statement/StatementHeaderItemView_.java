/*
 * Inflates the statement header layout into the view once and fills the parent's dateText,
 * container and two timeline segments from it. Constructors register this view with its own
 * notifier, so notifyViewChanged after inflation calls onViewChanged. create gives the same result
 * for views built in code by invoking onFinishInflate directly. Until that happens all four fields
 * are null and the parent's bind would throw.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.TimelineVerticalDecorationView;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class StatementHeaderItemView_ extends StatementHeaderItemView implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;
    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    public StatementHeaderItemView_(Context context) {
        super(context);
        initialize();
    }

    public StatementHeaderItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public StatementHeaderItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * A constructor alone never inflates, so this calls onFinishInflate before returning the view.
     */
    public static StatementHeaderItemView create(Context context) {
        StatementHeaderItemView_ view = new StatementHeaderItemView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // Prevents a second call from adding the layout's children again.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_statement_header, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initialize() {
        ViewChangeNotifier previousViewBinder = ViewChangeNotifier.replaceNotifier(this.viewBinder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousViewBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // All four ids must be present in the layout, because bind uses these fields without null
        // checks.
        this.dateText = (TextView) hasViews.internalFindViewById(R.id.title_text_13);
        this.container = (RelativeLayout) hasViews.internalFindViewById(R.id.content_layout_14);
        this.timelineStart = (TimelineVerticalDecorationView) hasViews.internalFindViewById(R.id.topTimeline);
        this.timelineEnd = (TimelineVerticalDecorationView) hasViews.internalFindViewById(R.id.bottomTimeline);
    }
}
