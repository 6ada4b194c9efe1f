/*
 * Button action that switches the navigation drawer of the help password validation fragment to
 * the TRANSFERENCIA_INTERNACIONAL menu item.
 */
package o;
import support.ButtonListener;

class HelpPasswordValidationTransferListener implements ButtonListener {

    final HelpPasswordValidationFragment activity;

    HelpPasswordValidationTransferListener(HelpPasswordValidationFragment activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.selectNavigationDrawerMenuItem(HomeMenuCategory.TRANSFERENCIA_INTERNACIONAL);
    }

}
