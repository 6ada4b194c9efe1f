/*
 * Concrete no-future-releases row that wires the base view to its layout. Each constructor
 * registers the view with its own change scope. onFinishInflate inflates the layout once and
 * notifies the scope, so onViewChanged can look up the label. build() runs that inflation for
 * instances created in code.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class PFMStatementNoFutureReleasesItemView_ extends PFMStatementNoFutureReleasesItemView
        implements ViewFinder, ViewChangeListener {

    /**
     * Set on the first onFinishInflate, so the layout is never added twice.
     */
    private boolean injected = false;

    private final ViewChangeNotifier scope = new ViewChangeNotifier();

    public PFMStatementNoFutureReleasesItemView_(Context context) {

        super(context);
        init();
    }

    public PFMStatementNoFutureReleasesItemView_(Context context, AttributeSet attrs) {

        super(context, attrs);
        init();
    }

    public PFMStatementNoFutureReleasesItemView_(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Calls onFinishInflate itself because code-created views are not inflated by the framework;
     * without it the label would stay null.
     */
    public static PFMStatementNoFutureReleasesItemView build(Context context) {

        PFMStatementNoFutureReleasesItemView_ instance = new PFMStatementNoFutureReleasesItemView_(context);
        instance.onFinishInflate();

        return instance;
    }

    @Override
    public void onFinishInflate() {

        // Inflation happens before the notification, so the label id already exists when
        // onViewChanged looks it up.
        if (!injected) {

            injected = true;
            inflate(getContext(), R.layout.view_pfm_statement_no_future_releases, this);
            scope.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    /**
     * Only registers the view with its own scope, then restores the previous notifier; this row
     * has no colours or other state to load.
     */
    private void init() {

        ViewChangeNotifier previousScope = ViewChangeNotifier.replaceNotifier(scope);
        ViewChangeNotifier.registerOnViewChangedListener(this);

        ViewChangeNotifier.replaceNotifier(previousScope);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {

        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {

        // The cast assumes the layout's label_2 id is a TextView; if the id is absent, label stays
        // null and setLabel fails.
        label = (TextView) hasViews.internalFindViewById(R.id.label_2);
    }
}
