/*
 * Concrete version of ChequeItemStatusView that inflates view_cheque_item_status into itself and
 * looks up its status TextView. It offers only the single Context constructor and one build
 * method, so it is meant to be created in code. build calls onFinishInflate, which inflates once,
 * guarded by alreadyInflated_, and then notifies this instance. The notification is what runs
 * onViewChanged and assigns textStatus.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class ChequeItemStatusView_ extends ChequeItemStatusView implements ViewFinder, ViewChangeListener {

    /**
     * Keeps a repeated onFinishInflate from inflating the layout a second time.
     */
    private boolean alreadyInflated_ = false;
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();

    public ChequeItemStatusView_(Context context) {
        super(context);
        init_();
    }

    public static ChequeItemStatusView build(Context context) {
        ChequeItemStatusView_ instance = new ChequeItemStatusView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_cheque_item_status, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration happens while this view's own notifier is swapped in, and the value
        // replaceNotifier returned is restored straight away.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Assigns the only child field; a layout without text_status leaves it null and makes bind
     * throw.
     */
    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        textStatus = (TextView) viewFinder.internalFindViewById(R.id.text_status);
    }
}
