/*
 * Adapts BankCheck items to list rows, using each check's status code as the view type: code 1
 * builds a header view and any other code builds a content view, and both get the same listener.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.model.BankCheck;
import br.com.daldadex.pf.ui.view.cheque.BankCheckContentItemView_;
import br.com.daldadex.pf.ui.view.cheque.BankCheckHeaderItemView_;
import br.com.daldadex.pf.ui.view.cheque.BankCheckItemView;

public class BankCheckAdapter extends BaseItemAdapter {
    private BankCheckItemView.Listener listener;

    @Override
    public int getItemViewType(int i) {
        // getItem must return a BankCheck here, or the cast throws.
        return ((BankCheck) getItem(i)).getStatusCode();
    }

    @Override
    protected View onCreateItemView(ViewGroup viewGroup, int i) {
        return createBankCheckView(viewGroup, i);
    }

    public void setListener(BankCheckItemView.Listener listener) {
        this.listener = listener;
    }

    protected BankCheckItemView createBankCheckView(ViewGroup viewGroup, int i) {
        BankCheckItemView view;
        if (i == 1) {
            view = BankCheckHeaderItemView_.build(this.activity);
        } else {
            view = BankCheckContentItemView_.build(this.activity);
        }
        // The listener is read when the view is built, so setListener has to be called before rows
        // are created for those rows to receive it.
        view.setListener(this.listener);
        return view;
    }
}
