/*
 * Recycler adapter for BankCheck items that builds each row as a BatchConfirmationItemView and
 * gives it the adapter's listener.
 */
package br.com.daldadex.pf.adapter;

import android.view.ViewGroup;

import br.com.daldadex.pf.model.BankCheck;
import br.com.daldadex.pf.ui.view.cheque.BatchConfirmationItemView;
import br.com.daldadex.pf.ui.view.cheque.BatchConfirmationItemView_;

import o.BaseItemAdapter;

public class ChequeBatchConfirmationAdapter extends BaseItemAdapter<BankCheck, BatchConfirmationItemView> {

    private BatchConfirmationItemView.Listener listener;

    @Override
    protected BatchConfirmationItemView onCreateItemView (final ViewGroup parent, final int position) {
        final BatchConfirmationItemView itemView = BatchConfirmationItemView_.build(activity);
        // The listener is copied when the row is created, so setListener must come before rows are
        // built; rows already made keep the listener they were given.
        itemView.setListener(listener);
        return itemView;

    }

    public void setListener (final BatchConfirmationItemView.Listener listener) {
        this.listener = listener;
    }
}
