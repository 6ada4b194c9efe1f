/*
 * Supplies bank rows for the adapter by overriding its item-view hook, so each created row is a
 * BankItemView built from the adapter's activity, whatever the parent or viewType.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.feature.transfer.adapter.itemview.BankItemView;
import br.com.daldadex.pf.feature.transfer.adapter.itemview.BankItemView_;

public class BankItemAdapter extends BaseItemAdapter {
    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        return createBankItemView(parent, viewType);
    }

    protected BankItemView createBankItemView(ViewGroup parent, int viewType) {
        return BankItemView_.build(this.activity);
    }
}
