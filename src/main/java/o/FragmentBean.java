package o;

import android.content.Context;

import br.com.daldadex.pf.ui.activity.BaseActivity;

/**
 * The bean that a fragment gets with FragmentBean.getInstance(getActivity(), this). Like the other
 * ActivityHolder beans, it keeps the context and the fragment it was made for, and holds the activity
 * when that context is a BaseActivity.
 */
public final class FragmentBean extends ActivityHolder {
    private final Context context;
    private final Object rootFragment;

    private FragmentBean(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init();
    }

    public static FragmentBean getInstance(Context context, Object rootFragment) {
        return new FragmentBean(context, rootFragment);
    }

    private void init() {
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }
}
