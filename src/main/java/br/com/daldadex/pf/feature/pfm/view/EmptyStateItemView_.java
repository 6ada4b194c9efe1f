/*
 * Inflates the empty-state layout into EmptyStateItemView once, through the framework's
 * onFinishInflate for XML use or through build for code use. Nothing is registered on its
 * notifier, so firing it after inflation binds no fields.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import support.ViewChangeNotifier;
import o.ViewFinder;

public final class EmptyStateItemView_ extends EmptyStateItemView implements ViewFinder {


    /**
     * Prevents a second inflation when onFinishInflate is reached again.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    public EmptyStateItemView_(Context context) {
        super(context);
        initBinding();
    }

    public EmptyStateItemView_(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        initBinding();
    }

    public EmptyStateItemView_(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        initBinding();
    }

    public static EmptyStateItemView build(Context context) {
        EmptyStateItemView_ view_ = new EmptyStateItemView_(context);
        // Needed for code-created instances, which otherwise would never inflate the empty-state
        // layout.
        view_.onFinishInflate();
        return view_;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_empty_state, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initBinding() {
        // Swaps the notifier in and straight back with nothing registered in between, so the
        // previous notifier stays current.
        ViewChangeNotifier previousBinder = ViewChangeNotifier.replaceNotifier(viewBinder);
        ViewChangeNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }
}
