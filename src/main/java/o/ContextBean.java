package o;

import android.content.Context;

import br.com.daldadex.pf.ui.activity.BaseActivity;

/**
 * The bean that a screen gets with ContextBean.getInstance(getActivity()) (CardsFragment_, SummaryFragment,
 * MyServicesFragment, ContractChequeActivity). Like the other ActivityHolder beans, it keeps the context it
 * was made with, and holds the activity when that context is a BaseActivity.
 */
public final class ContextBean extends ActivityHolder {
    private final Context context;

    private ContextBean(Context context) {
        this.context = context;
        init();
    }

    public static ContextBean getInstance(Context context) {
        return new ContextBean(context);
    }

    private void init() {
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }
}
