/*
 * Inflates the footer layout into the view once and fills the parent's textView and progressView
 * from it. Each constructor registers this view with its own notifier, so notifyViewChanged after
 * inflation calls onViewChanged. create covers instances built in code by calling onFinishInflate
 * itself, because a constructor alone leaves both fields null.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class StatementFooterItemView_ extends StatementFooterItemView implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;
    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    public StatementFooterItemView_(Context context) {
        super(context);
        initialize();
    }

    public StatementFooterItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public StatementFooterItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Without this call both fields stay null and bind would throw a NullPointerException in
     * showText.
     */
    public static StatementFooterItemView create(Context context) {
        StatementFooterItemView_ view = new StatementFooterItemView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_pfm_statement_footer, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initialize() {
        ViewChangeNotifier previousViewBinder = ViewChangeNotifier.replaceNotifier(this.viewBinder);
        // Registers on the notifier just installed, which is this instance's own.
        // notifyViewChanged in onFinishInflate therefore reaches onViewChanged.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousViewBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // A missing id leaves a field null, and the parent's showText and showProgress would then
        // throw.
        this.textView = (TypefacedTextView) hasViews.internalFindViewById(R.id.titleView);
        this.progressView = (ProgressBarView) hasViews.internalFindViewById(R.id.progress_bar_4);
    }
}
