/*
 * Binds CardCounterView to the view_reference_card_counter layout. Each constructor registers the
 * instance with a private OnViewChangedNotifier through init_. The first onFinishInflate inflates
 * the layout and fires that notifier, so onViewChanged fills the eight child fields that
 * bindCounts uses. There is no build factory, so an instance made in code needs onFinishInflate
 * called before bindCounts.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import br.com.daldadex.pf.R;

public final class CardCounterView_ extends CardCounterView implements HasViews, OnViewChangedListener {

    /**
     * Stops a second onFinishInflate from inflating the layout into the card again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CardCounterView_(Context context) {
        super(context);
        init_();
    }

    public CardCounterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_reference_card_counter, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration targets whichever notifier is current, so this one is swapped in for that
        // call only and the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        //noinspection unchecked
        return (T) findViewById(id);
    }

    /**
     * No setup step follows the lookups. The fields are only read later, when bindCounts runs.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        countText1 = (TypefacedTextView) hasViews.internalFindViewById(R.id.count_text1);
        countText2 = (TypefacedTextView) hasViews.internalFindViewById(R.id.count_text2);
        emptyText = (TypefacedTextView) hasViews.internalFindViewById(R.id.empty_text);
        countText3 = (TypefacedTextView) hasViews.internalFindViewById(R.id.count_text3);
        countLayout1 = (LinearLayout) hasViews.internalFindViewById(R.id.count_layout1);
        countLayout2 = (LinearLayout) hasViews.internalFindViewById(R.id.count_layout2);
        countLayout3 = (LinearLayout) hasViews.internalFindViewById(R.id.count_layout3);
        emptyLayout = (LinearLayout) hasViews.internalFindViewById(R.id.empty_layout);
    }

}
