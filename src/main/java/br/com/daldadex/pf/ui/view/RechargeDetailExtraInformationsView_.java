/*
 * Inflates view_recharge_detail_extra_informations into this view the first time onFinishInflate
 * runs. alreadyInflated_ stops the layout being added twice if onFinishInflate is called again.
 * After inflating, the helper is notified with this view, so child views can be looked up through
 * internalFindViewById.
 */
package br.com.daldadex.pf.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class RechargeDetailExtraInformationsView_ extends RechargeDetailExtraInformationsView implements ViewFinder {
    private boolean alreadyInflated_ = false;
    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public RechargeDetailExtraInformationsView_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public RechargeDetailExtraInformationsView_(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    public RechargeDetailExtraInformationsView_(Context context) {
        super(context);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (!this.alreadyInflated_) {
            this.alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_recharge_detail_extra_informations, this);
            this.helper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // Passes the value returned by swapping in helper straight back to replaceNotifier; no
        // listener is registered in between.
        ViewChangeNotifier.replaceNotifier(ViewChangeNotifier.replaceNotifier(this.helper));
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }
}
