/*
 * Subclass with no layout to inflate and no views to bind. Constructors call init_, which swaps in
 * this view's private notifier and restores the previous one without registering anything. As a
 * result, the notification that onFinishInflate sends once, guarded by viewInjected, reaches no
 * listener registered by this class. internalFindViewById delegates to findViewById.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class PFMTimelineVerticalDecorationView_ extends PFMTimelineVerticalDecorationView
    implements ViewFinder
{

    private boolean viewInjected = false;
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public PFMTimelineVerticalDecorationView_(Context context) {
        super(context);
        init_();
    }

    public PFMTimelineVerticalDecorationView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PFMTimelineVerticalDecorationView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!viewInjected) {
            viewInjected = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Nothing registers between the two calls, so the active notifier ends up as it was before.
     */
    private void init_() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

}
