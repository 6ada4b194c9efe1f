/*
 * Concrete header row that wires PFMStatementHeaderItemView to its layout. Every constructor runs
 * init, which loads the bar colours and clock and registers this view with its own change scope.
 * onFinishInflate inflates the layout once and notifies that scope, and onViewChanged then looks
 * up the four child views into the parent's fields. build() is the entry point for code-created
 * instances.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.Clock;
import o.ViewChangeListener;
import o.ViewFinder;
import androidx.core.content.ContextCompat;
import support.ViewChangeNotifier;

public final class PFMStatementHeaderItemView_ extends PFMStatementHeaderItemView
        implements ViewFinder, ViewChangeListener {

    /**
     * Guards against inflating the layout twice when onFinishInflate is called more than once, for
     * example once by build() and again later.
     */
    private boolean injected = false;

    /**
     * A private scope owned by this view; init registers the view with it so the notifyViewChanged
     * call in onFinishInflate can deliver onViewChanged.
     */
    private final ViewChangeNotifier scope = new ViewChangeNotifier();

    public PFMStatementHeaderItemView_(Context context) {

        super(context);
        init();
    }

    public PFMStatementHeaderItemView_(Context context, AttributeSet attrs) {

        super(context, attrs);
        init();
    }

    public PFMStatementHeaderItemView_(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A view constructed in code is not inflated by the framework, so onFinishInflate is called by
     * hand to add the layout and bind the child views before returning.
     */
    public static PFMStatementHeaderItemView build(Context context) {

        PFMStatementHeaderItemView_ instance = new PFMStatementHeaderItemView_(context);
        instance.onFinishInflate();

        return instance;
    }

    @Override
    public void onFinishInflate() {

        // The layout is inflated into this view as its parent, and only afterwards is the scope
        // notified, so the ids looked up in onViewChanged already exist.
        if (!injected) {

            injected = true;
            inflate(getContext(), R.layout.view_pfm_statement_header, this);
            scope.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    private void init() {

        // The scope is swapped in only while registering, and the previous notifier is restored at
        // the end of init so other views' scopes are left unchanged.
        ViewChangeNotifier previousScope = ViewChangeNotifier.replaceNotifier(scope);
        ViewChangeNotifier.registerOnViewChangedListener(this);

        // Resolved against the current theme via ContextCompat. Normal and highlight are the two
        // colours the background overrides give to the timeline bars.
        barColorNormal = ContextCompat.getColor(getContext(), R.color.base_search_toolbar_activity_hint_text_color);
        barColorHighlight = ContextCompat.getColor(getContext(), R.color.amount_formatter_color);
        clock = new Clock();

        ViewChangeNotifier.replaceNotifier(previousScope);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {

        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {

        // These casts assume the layout's ids point to views of these types; a missing id leaves
        // its field null.
        titleText = (TextView) hasViews.internalFindViewById(R.id.title_text_13);
        contentLayout = (ConstraintLayout) hasViews.internalFindViewById(R.id.content_layout_14);
        timelineTop = (PFMTimelineVerticalDecorationView) hasViews.internalFindViewById(R.id.topTimeline);
        timelineBottom = (PFMTimelineVerticalDecorationView) hasViews.internalFindViewById(R.id.bottomTimeline);
    }
}
