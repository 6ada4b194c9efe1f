/*
 * Concrete welcome row. Constructors register the view on its own ViewChangeNotifier, and
 * onFinishInflate inflates the welcome layout once and then fires that notifier. onViewChanged
 * stores the welcome text view that bindRelease writes to. build creates the row in code and runs
 * onFinishInflate, so it is usable at once.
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

public final class StatementWelcomeItemView_ extends StatementWelcomeItemView implements ViewFinder, ViewChangeListener {

    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();
    /**
     * Set on the first onFinishInflate; any later call skips inflation and the lookup and only
     * reaches the superclass.
     */
    private boolean initialized = false;

    public static StatementWelcomeItemView build(Context context) {
        StatementWelcomeItemView_ instance = new StatementWelcomeItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public StatementWelcomeItemView_(Context context) {
        super(context);
        init_();
    }

    public StatementWelcomeItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public StatementWelcomeItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_statement_welcome, this);
            // Comes after inflate so the text view exists when onViewChanged looks it up;
            // otherwise messageView would stay null and bindRelease would throw.
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous binder goes back in place once registerOnViewChangedListener has registered this view.
        ViewChangeNotifier oldViewBinder = ViewChangeNotifier.replaceNotifier(viewBinder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(oldViewBinder);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        messageView = (TextView) hasViews.internalFindViewById(R.id.welcome_text);
        
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }
}
