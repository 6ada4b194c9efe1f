package o;
import support.ButtonListener;

class HelpPasswordValidationCheckingListener implements ButtonListener {

    final HelpPasswordValidationActivity activity;

    HelpPasswordValidationCheckingListener(HelpPasswordValidationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.selectNavigationDrawerMenuItem(HomeMenuCategory.CONTA_CORRENTE);
    }

}
