/*
 * A single shared dialog theme that passes dialog, view and header styling to DialogStyler and
 * supplies a bold font path and the token dialog style from the core resources.
 */
package app;

import android.app.Dialog;
import android.view.View;

public class ConfirmationDialogItem extends DialogTheme {

    public static ConfirmationDialogItem instance() {
        // Holder is initialised only on the first call, so the instance is built once, and only
        // when first needed.
        return Holder.INSTANCE;
    }

    @Override
    public Dialog styleDialog(final Dialog dialog) {
        DialogStyler.applyToDialog(dialog);
        // The same dialog is styled in place and returned, so calls can be chained.
        return dialog;
    }

    @Override
    public void styleView(final View view) {
        DialogStyler.applyToView(view);
    }

    @Override
    public void styleHeader(final View header) {
        DialogStyler.applyToHeader(header);
    }

    @Override
    public String getFontPath() {
        return resolveString(core.R.string.itau_sdk_core_custom_font_bold_path, null);
    }

    @Override
    public int getStyle() {
        return core.R.style.itau_sdk_core_TokenDialog;
    }

    static class Holder {
        private static final ConfirmationDialogItem INSTANCE = new ConfirmationDialogItem();
    }

}
