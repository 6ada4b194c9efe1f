package common;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Shows the app's standard dialogs (DialogType). */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static final class Dialogs {

        private Dialogs() {
        }

        /**
         * Shows the dialog of the type: its confirm button tells the callback onConfirm, its cancel button
         * onClose, and a dismiss without either onDismiss.
         */
        public static AlertDialog show(Context context, DialogType type, DialogCallback callback) {
            final boolean[] answered = new boolean[1];
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(type.getTitleRes())
                    .setMessage(type.getMessageRes())
                    .setPositiveButton(type.getConfirmRes(), (d, which) -> {
                        answered[0] = true;
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, (d, which) -> {
                        answered[0] = true;
                        if (callback != null) {
                            callback.onClose();
                        }
                    })
                    .setOnDismissListener(d -> {
                        if (!answered[0] && callback != null) {
                            callback.onDismiss();
                        }
                    })
                    .create();
            dialog.show();
            return dialog;
        }
    }
}
