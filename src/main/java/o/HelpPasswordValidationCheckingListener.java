/*
 * Button action that switches the navigation drawer of the help password validation fragment to
 * the CONTA_CORRENTE menu item.
 */
package o;
import support.ButtonListener;

class HelpPasswordValidationCheckingListener implements ButtonListener {

    final HelpPasswordValidationFragment activity;

    HelpPasswordValidationCheckingListener(HelpPasswordValidationFragment activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.selectNavigationDrawerMenuItem(HomeMenuCategory.CONTA_CORRENTE);
    }

}
