/*
 * Wires the base screen to a real layout: it inflates the receipt layout, looks up the header,
 * card and data views by id, binds the data view's click to onConfirm, and then starts the
 * entrance animation. onCreate installs its own notifier while init_ registers this object as a
 * view-change listener and binds helper objects, and afterwards it restores the previous notifier.
 * onViewCreated calls notifyViewChanged on that notifier with this object as the ViewFinder, and
 * onViewChanged uses a ViewFinder to find its views. contentView backs the id lookups and is
 * cleared, together with the three views, in onDestroyView.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class CancelScheduledTransactionReceiptActivity extends CancelScheduledTransactionConfirmationActivity_ implements ViewFinder, ViewChangeListener {
    private final Map<Class<?>, Object> componentsHolder = new HashMap();
    private View contentView;
    private final AdOverlayInfoParcel viewNotify = new AdOverlayInfoParcel();

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Returns null before onCreateView and after onDestroyView, so callers must handle a
        // missing view.
        return this.contentView == null ? null : this.contentView.findViewById(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ must run while viewNotify is the current notifier so the registration goes to it;
        // the previous notifier is restored once super.onCreate has finished.
        AdOverlayInfoParcel previousState = AdOverlayInfoParcel.replaceNotifier(this.viewNotify);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView == null) {
            // Falls back to inflating the receipt layout only when the superclass supplies no
            // view.
            this.contentView = inflater.inflate(R.layout.activity_cancel_scheduled_transaction_receipt, container, false);
        }
        return this.contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references lets the old view hierarchy be released and makes
        // internalFindViewById return null until the view is created again.
        this.contentView = null;
        this.headerView = null;
        this.cardView = null;
        this.dataView = null;
    }

    private void init_(Bundle savedInstanceState) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.values = ActivityBinder.CardSelected(getActivity(), this);
        this.NotLoggedActivity = getTrafficTicketValueOne.CardSelected(getActivity());
        this.BaseActivity = getCreditCardNumber.GradientCard0(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewNotify.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.headerView = hasViews.internalFindViewById(R.id.header_view_5);
        this.cardView = hasViews.internalFindViewById(R.id.card_view_4);
        this.dataView = hasViews.internalFindViewById(R.id.data_view_2);
        // The click binding is skipped when the id is absent, so onConfirm never runs on a null
        // dataView from a tap.
        if (this.dataView != null) {
            ViewListeners.setOnClickListener(this.dataView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CancelScheduledTransactionReceiptActivity.this.onConfirm();
                }
            });
        }
        // Runs after the lookups, because animateViews reads all three fields.
        animateViews();
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call is wrapped in a Runnable and handed to UiThreadRunner.post with an
        // empty string and 0, not called directly.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                CancelScheduledTransactionReceiptActivity.super.showLoadingDialog();
            }
        }, 0);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                CancelScheduledTransactionReceiptActivity.super.hideLoadingDialog();
            }
        }, 0);
    }
}
