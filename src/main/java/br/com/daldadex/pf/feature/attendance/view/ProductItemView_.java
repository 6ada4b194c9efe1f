/*
 * Inflates view_product into ProductItemView and resolves nameView by id, using the same one-time
 * inflation and notifier registration as the other generated views.
 */
package br.com.daldadex.pf.feature.attendance.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewChangeListener;
import br.com.daldadex.pf.R;

public final class ProductItemView_
    extends ProductItemView
    implements ViewFinder, ViewChangeListener
{

    private boolean alreadyInflated_ = false;

    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();

    /**
     * This is the only constructor. Until onFinishInflate runs, the layout is not inflated and
     * nameView is unset.
     */
    public ProductItemView_(Context context) {
        super(context);
        init_();
    }

    @Override
    public void onFinishInflate() {
        // The flag limits inflation to the first call, while super.onFinishInflate still runs each
        // time.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_product, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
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
        // If the layout lacks the id, nameView stays null.
        nameView = ((TextView) hasViews.internalFindViewById(R.id.name_view_4));
    }

}
