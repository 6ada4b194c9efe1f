/*
 * Adds layout loading and child lookup to the footer row. Each constructor makes its own
 * ViewChangeNotifier current, registers this view as a listener, then restores the previous
 * notifier. The first onFinishInflate inflates view_pfm_statement_footer and runs
 * helper.notifyViewChanged(this). onViewChanged looks up the two children through the ViewFinder
 * it receives and assigns the fields the parent class uses.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class PFMStatementFooterItemView_ extends PFMStatementFooterItemView implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;

    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public PFMStatementFooterItemView_(Context context) {
        super(context);
        initHelper();
    }

    public PFMStatementFooterItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public PFMStatementFooterItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper();
    }

    public static PFMStatementFooterItemView build(Context context) {
        PFMStatementFooterItemView_ instance = new PFMStatementFooterItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Inflation must come before notifyViewChanged so the children exist when they are
            // looked up.
            inflate(getContext(), R.layout.view_pfm_statement_footer, this);
            helper.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs on every call, whether or not inflation happened this
        // time.
        super.onFinishInflate();
    }

    private void initHelper() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(helper);
        // Registration happens while helper is the current notifier.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Putting the previous notifier back leaves it current for code outside this view.
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Both ids come from view_pfm_statement_footer; a missing id would leave its field null.
        titleView = (TypefacedTextView) hasViews.internalFindViewById(R.id.titleView);
        progressBar = (ProgressBarView) hasViews.internalFindViewById(R.id.progress_bar_4);
    }

}
