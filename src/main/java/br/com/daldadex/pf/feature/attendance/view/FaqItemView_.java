/*
 * Inflates view_faq into FaqItemView on the first onFinishInflate and resolves titleView by id.
 * Each constructor registers the view with its own notifier, and inflation passes the view to that
 * notifier.
 */
package br.com.daldadex.pf.feature.attendance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewChangeListener;
import br.com.daldadex.pf.R;

public final class FaqItemView_ extends FaqItemView
    implements ViewFinder, ViewChangeListener
{

    private boolean alreadyInflated_ = false;

    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();

    public FaqItemView_(Context context) {
        super(context);
        init_();
    }

    public FaqItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FaqItemView_(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        init_();
    }

    /**
     * A view created in code is not inflated from XML, so Android does not call onFinishInflate
     * itself. build calls it directly so the layout exists and titleView is set before the row is
     * bound.
     */
    public static FaqItemView build(Context context) {
        FaqItemView_ instance = new FaqItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Ensures only one inflation, even if onFinishInflate is later called again by the
        // framework.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_faq, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored right after registration, so this view's notifier is
        // active only during that call.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // If the layout lacks the id, titleView stays null and bindFaq would then fail.
        titleView = ((TextView) hasViews.internalFindViewById(R.id.title_view_12));
    }

}
