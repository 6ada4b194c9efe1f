/*
 * Subclass that inflates the smaller-subtitle layout into itself and fills titleView from it.
 * Construction swaps in this view's notifier, registers the view as a listener, reads the padding
 * dimension and restores the previous notifier. Inflation then notifies the listener, which looks
 * up the title view.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import br.com.daldadex.sdk.android.virtualcard.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class SmallerSubtitleTemplateItem_
    extends SmallerSubtitleTemplateItem
    implements ViewFinder, ViewChangeListener {

    /**
     * Private to this view. After construction it holds only this view as a listener.
     */
    private final ViewChangeNotifier viewState;
    /**
     * Guards against a second inflation when onFinishInflate is called both by build and by the
     * platform after XML inflation.
     */
    private boolean alreadyInflated_ = false;

    public SmallerSubtitleTemplateItem_(Context context) {
        super(context);
        this.viewState = new ViewChangeNotifier();
        init_();
    }

    public SmallerSubtitleTemplateItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewState = new ViewChangeNotifier();
        init_();
    }

    public SmallerSubtitleTemplateItem_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewState = new ViewChangeNotifier();
        init_();
    }

    /**
     * A view created in code is not inflated from XML, so build calls onFinishInflate itself to
     * add the child layout and assign titleView.
     */
    public static SmallerSubtitleTemplateItem build(Context context) {
        SmallerSubtitleTemplateItem_ instance = new SmallerSubtitleTemplateItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflating with this view as the root attaches the layout's children directly under
            // it.
            inflate(getContext(), R.layout.item_smaller_subtitle_template, this);
            // Fires onViewChanged, which assigns titleView. This must happen before bindData is
            // used.
            this.viewState.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored at the end, so later views do not register into this
        // one.
        ViewChangeNotifier registryState = ViewChangeNotifier.replaceNotifier(this.viewState);
        Resources resources_ = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Converts the dimension to whole pixels for use as bottom padding in bindData.
        this.padding = resources_.getDimensionPixelSize(R.dimen.default_margin_8_dp);
        ViewChangeNotifier.replaceNotifier(registryState);
    }

    @Override

    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // The cast to TextView throws if the view with that id is of another type.
        this.titleView = (TextView) hasViews.internalFindViewById(R.id.title_view_9);
    }
}
