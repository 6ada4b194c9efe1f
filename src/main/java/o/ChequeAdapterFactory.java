package o;

import android.content.Context;

import br.com.daldadex.pf.adapter.ChequeRecyclerViewAdapter;
import br.com.daldadex.pf.ui.activity.BaseActivity;

/**
 * The generated bean of the cheque list's ChequeRecyclerViewAdapter, as BankCheckListFollowFragment_
 * creates it: a new adapter whose root activity (the one it builds its item views with) is the given
 * context when that is a BaseActivity.
 */
public final class ChequeAdapterFactory extends ChequeRecyclerViewAdapter {

    private ChequeAdapterFactory(Context context) {
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    public static ChequeAdapterFactory create(Context context, Object rootFragment) {
        return new ChequeAdapterFactory(context);
    }
}
