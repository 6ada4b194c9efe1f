/*
 * Subclass that inflates the welcome layout and binds welcomeText. Constructors call init_, which
 * registers this view on its own private notifier. The first onFinishInflate inflates the layout
 * into this view and fires that notifier, so onViewChanged finds welcome_text. build constructs an
 * instance and calls onFinishInflate itself, because a view created in code is never inflated by
 * the framework, and showRelease would hit a null welcomeText.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class PFMStatementWelcomeItemView_ extends PFMStatementWelcomeItemView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Makes inflation and the view lookup run once, even when onFinishInflate is called by build
     * and again later.
     */
    private boolean viewInjected = false;
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public PFMStatementWelcomeItemView_(Context context) {
        super(context);
        init_();
    }

    public PFMStatementWelcomeItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PFMStatementWelcomeItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static PFMStatementWelcomeItemView build(Context context) {
        PFMStatementWelcomeItemView_ instance = new PFMStatementWelcomeItemView_(context);
        // Runs the inflation and binding that XML inflation would otherwise trigger.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!viewInjected) {
            viewInjected = true;
            inflate(getContext(), R.layout.view_pfm_statement_welcome, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    // Registers this view on its own notifier, then restores the previously active one
    private void init_() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Casting to TextView fails with ClassCastException if welcome_text has another view type.
        welcomeText = ((TextView) hasViews.internalFindViewById(R.id.welcome_text));
    }

}
