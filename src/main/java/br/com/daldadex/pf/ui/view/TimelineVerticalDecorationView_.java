/*
 * Adds nothing to draw: the first onFinishInflate only notifies the helper with this view, and
 * alreadyInflated_ keeps that to one notification. internalFindViewById hands lookups to
 * findViewById. init swaps the helper in and straight back out without registering a listener.
 */
package br.com.daldadex.pf.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.ViewFinder;
import support.ViewChangeNotifier;

public final class TimelineVerticalDecorationView_ extends TimelineVerticalDecorationView implements ViewFinder {
    private boolean alreadyInflated_ = false;
    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public TimelineVerticalDecorationView_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public TimelineVerticalDecorationView_(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    public TimelineVerticalDecorationView_(Context context) {
        super(context);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (!this.alreadyInflated_) {
            this.alreadyInflated_ = true;
            this.helper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        ViewChangeNotifier.replaceNotifier(ViewChangeNotifier.replaceNotifier(this.helper));
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }
}
