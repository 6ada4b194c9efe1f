package o;
import support.ButtonListener;

class HelpPasswordValidationHomeListener implements ButtonListener {

    final HelpPasswordValidationActivity activity;

    HelpPasswordValidationHomeListener(HelpPasswordValidationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.selectNavigationDrawerMenuItem(HomeMenuCategory.INICIO);
    }

}
