/*
 * Subclass that inflates the regular subtitle layout into itself and assigns titleView when
 * inflation completes. The constructors register the view on a private notifier, which inflation
 * fires. build performs inflation for views made in code.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import support.ResourceHint;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

@ResourceHint(
    value = R.dimen.field_template_regular_item_button_share_clicked
)

public final class SubtitleTemplateRegularItem_
    extends SubtitleTemplateRegularItem
    implements ViewFinder, ViewChangeListener {

    /**
     * Per-view notifier whose only listener is this view.
     */
    private final ViewChangeNotifier viewState;
    /**
     * Makes inflation happen at most once per instance.
     */
    private boolean alreadyInflated_ = false;

    public SubtitleTemplateRegularItem_(Context context) {
        super(context);
        this.viewState = new ViewChangeNotifier();
        init_();
    }

    public SubtitleTemplateRegularItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewState = new ViewChangeNotifier();
        init_();
    }

    public SubtitleTemplateRegularItem_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewState = new ViewChangeNotifier();
        init_();
    }

    /**
     * Triggers inflation manually so titleView is set before bindText is called.
     */
    public static SubtitleTemplateRegularItem build(Context context) {
        SubtitleTemplateRegularItem_ instance = new SubtitleTemplateRegularItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override

    public void onFinishInflate() {
        // Guarded so that a later platform call does not inflate the layout again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_subtitle_template_regular, this);
            // Fires onViewChanged, which assigns titleView.
            this.viewState.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous current notifier is put back after registration, so other views are not
        // affected.
        ViewChangeNotifier oldViewState = ViewChangeNotifier.replaceNotifier(this.viewState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(oldViewState);
    }

    @Override

    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast. The result is null for an unknown id.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Uses the same id as the other subtitle row, but looks it up in this view's own inflated
        // layout.
        this.titleView = (TextView) hasViews.internalFindViewById(R.id.title_view_10);
    }
}
