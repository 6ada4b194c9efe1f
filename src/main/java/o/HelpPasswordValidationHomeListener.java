package o;

class HelpPasswordValidationHomeListener implements ButtonCallback{

    final HelpPasswordValidationActivity activity;

    HelpPasswordValidationHomeListener(HelpPasswordValidationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.selectNavigationDrawerMenuItem(HomeMenuCategory.ITEMS.INICIO);
    }

}
