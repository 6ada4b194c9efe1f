/*
 * Subclass that inflates the subtitle layout into itself and assigns titleView once inflation
 * completes. The constructors register this view on its own notifier, and inflation fires that
 * notifier. build drives inflation for views made in code.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import br.com.daldadex.sdk.android.virtualcard.R;

import support.ResourceHint;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

@ResourceHint(
    value = R.dimen.default_padding_16_dp
)

public final class SubtitleTemplateItem_
    extends SubtitleTemplateItem
    implements ViewFinder, ViewChangeListener {

    /**
     * Private notifier, fired only after this view's own layout is inflated.
     */
    private final ViewChangeNotifier viewState;
    /**
     * Stops inflation from running twice when both build and the platform call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    public SubtitleTemplateItem_(Context context) {
        super(context);
        this.viewState = new ViewChangeNotifier();
        init_();
    }

    public SubtitleTemplateItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewState = new ViewChangeNotifier();
        init_();
    }

    public SubtitleTemplateItem_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewState = new ViewChangeNotifier();
        init_();
    }

    /**
     * Calls onFinishInflate directly because construction in code skips XML inflation. Without it
     * titleView stays null.
     */
    public static SubtitleTemplateItem build(Context context) {
        SubtitleTemplateItem_ instance = new SubtitleTemplateItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_subtitle_template, this);
            // Fires onViewChanged to assign titleView.
            this.viewState.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The current notifier is swapped and restored around registration, so only this view's
        // notifier gains it as a listener.
        ViewChangeNotifier oldViewState = ViewChangeNotifier.replaceNotifier(this.viewState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(oldViewState);
    }

    @Override

    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast of the platform lookup. The result is null when the id is not found.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // The cast throws if the view with that id is not a TextView.
        this.titleView = (TextView) hasViews.internalFindViewById(R.id.title_view_10);
    }
}
