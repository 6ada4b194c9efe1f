package o;

import br.com.daldadex.pf.ui.activity.BaseActivity;

/**
 * Base of the beans that belong to a screen: the subclasses' create(Context, Object) sets activity when
 * the context they are made with is a BaseActivity (and log a warning when it isn't).
 */
public abstract class ActivityHolder {
    protected BaseActivity activity;
}
