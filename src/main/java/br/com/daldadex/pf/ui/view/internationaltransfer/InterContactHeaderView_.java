/*
 * Inflates R.layout.header_contacts into InterContactHeaderView and assigns titleView.
 * Construction registers the view with its own ViewChangeNotifier. onFinishInflate inflates once
 * and then notifies, which runs onViewChanged. build() creates the view in code and triggers that
 * step itself.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class InterContactHeaderView_ extends InterContactHeaderView implements ViewFinder, ViewChangeListener {

    private boolean injected = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public InterContactHeaderView_(Context context) {
        super(context);
        setupInjector();
    }

    public InterContactHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupInjector();
    }

    public InterContactHeaderView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupInjector();
    }

    public static InterContactHeaderView build(Context context) {
        InterContactHeaderView_ view = new InterContactHeaderView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // Guards against a second inflation if onFinishInflate is called again on the same
        // instance.
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.header_contacts, this);
            // Notifying after inflate lets onViewChanged find R.id.title among the new children.
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setupInjector() {
        // Restoring the previous notifier means registration touches only this view's injector.
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(injector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        titleView = (TypefacedTextView) hasViews.internalFindViewById(R.id.title);
    }

}
