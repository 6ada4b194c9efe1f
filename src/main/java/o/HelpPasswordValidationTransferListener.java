package o;

class HelpPasswordValidationTransferListener implements ButtonCallback{

    final HelpPasswordValidationActivity activity;

    HelpPasswordValidationTransferListener(HelpPasswordValidationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.selectNavigationDrawerMenuItem(HomeMenuCategory.ITEMS.TRANSFERENCIA_INTERNACIONAL);
    }

}
