/*
 * Button action that switches the navigation drawer of the help password validation fragment to
 * the INICIO menu item.
 */
package o;
import support.ButtonListener;

class HelpPasswordValidationHomeListener implements ButtonListener {

    final HelpPasswordValidationFragment activity;

    HelpPasswordValidationHomeListener(HelpPasswordValidationFragment activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.selectNavigationDrawerMenuItem(HomeMenuCategory.INICIO);
    }

}
