package o;

import android.app.Activity;

import common.Analytics;
import common.BaseFragment;

/**
 * Base of the screens shown under the hosting activity's header: a {@link BaseFragment} that also reports
 * the page it shows.
 */
public abstract class BaseHeaderFragment extends BaseFragment {

    /** Reports that activity shows the page named pageName; nothing is sent once the fragment is detached. */
    public void trackPageName(String pageName, Activity activity) {
        if (activity != null) {
            Analytics.trackScreen(activity, pageName);
        }
    }
}
