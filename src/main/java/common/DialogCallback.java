package common;

/** What a dialog of the app tells its caller: confirmed, dismissed or closed; each does nothing unless overridden. */
public interface DialogCallback {

    default void onConfirm() {
    }

    default void onDismiss() {
    }

    default void onClose() {
    }
}
