/*
 * Concrete form of StatementReleaseItemView, filling fields it inherits. The constructor registers
 * the view on a private ViewChangeNotifier, and onFinishInflate inflates the release layout once
 * and fires that notifier. onViewChanged then assigns the title, subtitle, value and status texts,
 * the container, the two timeline decorations and the icon view. build creates a row in code and
 * calls onFinishInflate itself.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.TimelineVerticalDecorationView;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class StatementReleaseItemView_ extends StatementReleaseItemView implements ViewFinder, ViewChangeListener {

    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();
    /**
     * Ensures the release layout is inflated at most once per instance.
     */
    private boolean initialized = false;

    /**
     * Returns the base type, but the instance already has its layout and fields ready because
     * onFinishInflate has run.
     */
    public static StatementReleaseItemView build(Context context) {
        StatementReleaseItemView_ instance = new StatementReleaseItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public StatementReleaseItemView_(Context context) {
        super(context);
        init_();
    }

    public StatementReleaseItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public StatementReleaseItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_statement_release, this);
            // Must follow inflate, because onViewChanged looks up the children that inflate has
            // just attached to this view.
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The binder swap is limited to registerOnViewChangedListener, and the outer binder is restored before the
        // constructor returns.
        ViewChangeNotifier oldViewBinder = ViewChangeNotifier.replaceNotifier(viewBinder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(oldViewBinder);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each lookup returns null if the layout lacks that id, and a view of another type there
        // fails the cast with ClassCastException.
        titleView = (TextView) hasViews.internalFindViewById(R.id.category_total_label);
        subtitleView = (TextView) hasViews.internalFindViewById(R.id.subtitle_view_10);
        valueView = (TextView) hasViews.internalFindViewById(R.id.category_total_value);
        statusView = (TextView) hasViews.internalFindViewById(R.id.status_view);
        container = (RelativeLayout) hasViews.internalFindViewById(R.id.summary_category_layout);
        topDecoration = (TimelineVerticalDecorationView) hasViews.internalFindViewById(R.id.topTimeline);
        bottomDecoration = (TimelineVerticalDecorationView) hasViews.internalFindViewById(R.id.bottomTimeline);
        iconView = (CustomItauFontTextView) hasViews.internalFindViewById(R.id.period_value_view);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's target type decides T, so a mismatch only shows up where
        // the result is assigned.
        return (T) findViewById(id);
    }
}
