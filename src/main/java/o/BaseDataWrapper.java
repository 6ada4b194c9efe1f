package o;

import br.com.daldadex.pf.CustomApplication;

/**
 * Base of the data wrappers made for a screen: besides the activity of ActivityHolder, they keep the
 * application instance that create(Context, Object) looks up.
 */
public abstract class BaseDataWrapper extends ActivityHolder {
    protected CustomApplication application;
}
