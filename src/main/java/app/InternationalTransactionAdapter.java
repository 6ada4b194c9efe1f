/*
 * Builds one InternationalTransactionView per row from the activity, whatever the parent or
 * viewType, and gives each row the current click listener.
 */
package app;

import o.BaseItemAdapter;

import android.view.View;
import android.view.ViewGroup;
import br.com.daldadex.pf.ui.view.InternationalTransactionView;
import br.com.daldadex.pf.ui.view.InternationalTransactionView_;

public class InternationalTransactionAdapter extends BaseItemAdapter {

    private InternationalTransactionView.TransactionClickListener listener;

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        return createTransactionView(parent, viewType);
    }

    public void setListener(InternationalTransactionView.TransactionClickListener listener) {
        this.listener = listener;
    }

    protected InternationalTransactionView createTransactionView(ViewGroup parent, int viewType) {
        InternationalTransactionView view = InternationalTransactionView_.build(activity);
        // The listener is read when the view is built, so calling setListener later leaves
        // existing rows unchanged.
        view.setListener(listener);
        return view;
    }
}
