package support;

import android.app.Activity;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.ui.activity.HomeActivity_;

/**
 * Opens a screen of the home menu: the home screen is started with the menu entry's key, and it
 * opens that entry.
 */
public final class HomeHelper {

    private HomeHelper() {
    }

    public static void openScreen(String menuKey, Activity activity, CustomApplication app) {
        HomeActivity_.intent(activity).menuItem(menuKey).start();
    }
}
