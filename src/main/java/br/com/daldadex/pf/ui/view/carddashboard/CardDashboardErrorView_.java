/*
 * Builds the dashboard error view. The constructors load the message format, the try-again text
 * and the content description format from resources. onFinishInflate inflates
 * view_card_dashboard_error once and fires the notifier. onViewChanged then binds the title,
 * subtitle and action texts that setError and setTextColors write to. The layout, strings and ids
 * all come from the R class imported here, not the application's own.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import com.belvaza.face_liveness.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class CardDashboardErrorView_ extends CardDashboardErrorView implements ViewFinder, ViewChangeListener {
    /**
     * Per-instance notifier, current only during init_ and fired after inflation to reach
     * onViewChanged.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Prevents a second inflation and rebinding if onFinishInflate repeats.
     */
    private boolean alreadyInflated_ = false;

    public CardDashboardErrorView_(Context context) {
        super(context);
        init_();
    }

    public CardDashboardErrorView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CardDashboardErrorView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!this.alreadyInflated_) {
            this.alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_card_dashboard_error, this);
            this.onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        ViewChangeNotifier onViewChangedNotifier_ = ViewChangeNotifier.replaceNotifier(this.onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.messageFormat = resources_.getString(R.string.card_dashboard_error_view_message_format);
        this.tryAgainText = resources_.getString(R.string.try_again);
        // All three strings are ready before any layout is inflated, so setError can format as
        // soon as the texts are bound.
        this.contentDescriptionFormat = resources_.getString(R.string.card_dashboard_error_view_content_description_format);
        ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.titleView = (TypefacedTextView) hasViews.internalFindViewById(R.id.title_view_26);
        this.subtitleView = (CustomItauFontTextView) hasViews.internalFindViewById(R.id.subtitle_view);
        // Unlike the other views, binding ends here with no follow-up initialization call.
        this.actionView = (TypefacedTextView) hasViews.internalFindViewById(R.id.action_view_4);
    }
}
