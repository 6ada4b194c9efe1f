/*
 * Turns an action callback into a drawer navigation request on the held activity. onAction opens a
 * sub-menu when both text values are set and a plain menu otherwise. It does nothing when the
 * activity is not a BaseNavigationDrawerActivity.
 */
package support;

import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity;

import o.OnActionListener;

public class NavigationCallback implements OnActionListener {

    private String title;
    private String subtitle;
    private BaseActivity activity;

    public NavigationCallback(String title, BaseActivity activity) {
        this.title = title;
        this.activity = activity;
    }

    /**
     * The two values are stored crosswise, so onAction later hands them to openSubMenu in the same
     * order they are passed to this constructor.
     */
    public NavigationCallback(String title, String subtitle, BaseActivity activity) {
        this.subtitle = title;
        this.title = subtitle;
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // The sub-item path needs both values. If either is null, whichever field is set is used.
        if (title != null && subtitle != null) {
            navigateTo(subtitle, title);
        } else {
            navigateTo(title != null ? title : subtitle);
        }
    }

    /**
     * A null activity also fails the instanceof check, so the call is simply dropped with no
     * error.
     */
    private void navigateTo(String title) {
        if (activity instanceof BaseNavigationDrawerActivity) {
            ((BaseNavigationDrawerActivity) activity).openMenu(title);
        }
    }

    private void navigateTo(String subtitle, String title) {
        if (activity instanceof BaseNavigationDrawerActivity) {
            ((BaseNavigationDrawerActivity) activity).openSubMenu(subtitle, title);
        }
    }
}
