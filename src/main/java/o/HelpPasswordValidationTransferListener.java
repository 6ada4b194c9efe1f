package o;
import support.ButtonListener;

class HelpPasswordValidationTransferListener implements ButtonListener {

    final HelpPasswordValidationActivity activity;

    HelpPasswordValidationTransferListener(HelpPasswordValidationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.selectNavigationDrawerMenuItem(HomeMenuCategory.TRANSFERENCIA_INTERNACIONAL);
    }

}
