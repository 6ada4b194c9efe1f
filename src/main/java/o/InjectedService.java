package o;

import android.content.Context;

import br.com.daldadex.pf.ui.activity.BaseActivity;

/**
 * The bean that PaymentAlertCentralActivity gets with InjectedService.getInstance(getActivity(), this); the
 * OpBPixAccountDetail lambdas look the same class up in Koin. Like the other ActivityHolder beans, it keeps
 * the context and the screen it was made for, and holds the activity when that context is a BaseActivity.
 */
public final class InjectedService extends ActivityHolder {
    private final Context context;
    private final Object rootFragment;

    private InjectedService(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init();
    }

    public static InjectedService getInstance(Context context, Object rootFragment) {
        return new InjectedService(context, rootFragment);
    }

    private void init() {
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }
}
