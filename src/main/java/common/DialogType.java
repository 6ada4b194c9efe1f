package common;

import br.com.daldadex.pf.R;

/** The app's standard dialogs, each with its title, message and confirm button. */
public enum DialogType {
    HELP(R.string.dialog_help_title, R.string.dialog_help_message, R.string.dialog_help_confirm);

    private final int titleRes;
    private final int messageRes;
    private final int confirmRes;

    DialogType(int titleRes, int messageRes, int confirmRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.confirmRes = confirmRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public int getConfirmRes() {
        return confirmRes;
    }
}
