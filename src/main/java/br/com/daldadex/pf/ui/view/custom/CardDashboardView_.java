/*
 * Inflates the dashboard card layout into this view on the first onFinishInflate and binds the
 * title and icon views into the parent's fields, then applies the stored title and icon. init_
 * registers this view with its own holder while briefly making that holder the current notifier.
 * onFinishInflate inflates and then passes this view to notifyViewChanged.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.sdk.android.virtualcard.R;

import o.ViewChangeListener;
import o.ViewFinder;
import o.AdOverlayInfoParcel;

public final class CardDashboardView_
    extends CardDashboardView
    implements ViewFinder, ViewChangeListener
{


    private boolean alreadyInflated = false;

    private final AdOverlayInfoParcel stateHolder = new AdOverlayInfoParcel();

    public CardDashboardView_(Context context) {
        super(context);
        init_();
    }

    public CardDashboardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public void onFinishInflate() {
        // The flag makes inflation happen only once, even if onFinishInflate is called again, so
        // the child hierarchy is never added twice.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_card_dashboard, this);
            stateHolder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        AdOverlayInfoParcel viewStateHolder;
        viewStateHolder = AdOverlayInfoParcel.replaceNotifier(stateHolder);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(viewStateHolder);
    }

    @Override
    @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a wrong target type fails with ClassCastException where the result is
        // assigned.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        titleView = (TextView) hasViews.internalFindViewById(R.id.textviewTitle);
        iconView = (ImageView) hasViews.internalFindViewById(R.id.imageviewIcon);
        // Runs after both fields are set; if imageviewIcon is absent while an icon attribute is
        // set, refresh throws.
        refresh();
    }

}
