/*
 * Recycler adapter for ChequeModel items whose rows are ChequeItemView instances. The listener and
 * the radio-button flag stored on the adapter are pushed into each row when the row is created.
 */
package br.com.daldadex.pf.adapter;

import android.view.ViewGroup;

import br.com.daldadex.pf.ui.view.cheque.ChequeItemView;
import br.com.daldadex.pf.ui.view.cheque.ChequeItemView_;

import o.BaseItemAdapter;
import o.ChequeModel;
import o.ClickableViewHolder;

public class ChequeRecyclerViewAdapter extends BaseItemAdapter<ChequeModel, ChequeItemView> {

    private ChequeItemView.Listener listener;
    /**
     * Copied into each row at creation, so changing it later has no effect on rows already built.
     */
    private boolean radioButtonOptions;

    public void setListener (ChequeItemView.Listener listener) {
        this.listener = listener;
    }

    public void setRadioButtonOptions (boolean radioButtonOptions) {
        this.radioButtonOptions = radioButtonOptions;
    }

    @Override
    protected ChequeItemView onCreateItemView (final ViewGroup parent, final int viewType) {
        final ChequeItemView view = ChequeItemView_.build(activity);
        view.setListener(listener);
        view.setRadioButtonOptions(radioButtonOptions);
        return view;
    }

    @Override
    public void onBindViewHolder (final ClickableViewHolder<ChequeModel, ChequeItemView> holder, final int position) {
        // Binding is left entirely to the base adapter.
        super.onBindViewHolder(holder, position);
    }
}
