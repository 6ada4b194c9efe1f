package o;

import br.com.daldadex.pf.ui.activity.BaseActivity;
import common.BaseFragment;

/**
 * Base of the login fragments hosted by a {@link BaseActivity} (the virtual-keyboard password step
 * SearchSwiftCodeActivity): page tracking through the hosting activity, and a hook that lets the screen
 * handle a backend error itself before the default handling.
 */
public abstract class BaseLoginFragment extends BaseFragment {

    /** Tracks the page under the hosting activity; nothing while the fragment is detached. */
    public void trackPage(Enum<?> page) {
        BaseActivity activity = baseActivity();
        if (activity != null && page != null) {
            activity.trackPage(page);
        }
    }

    /** Shows the hosting activity's loading dialog after its delay; nothing while the fragment is detached. */
    public void loadingDialogDelayed() {
        BaseActivity activity = baseActivity();
        if (activity != null) {
            activity.loadingDialogDelayed();
        }
    }

    /** Lets the screen handle an error itself; true lets the default handling run. */
    public boolean handleErrorAndShouldContinueToDefault(DoubleFieldTemplateRegularItem error) {
        return true;
    }
}
