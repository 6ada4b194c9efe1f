package support;

/**
 * Combines the dialog state and dialog action callbacks.
 */
@Deprecated
public interface CardDialogCallbacks
    extends DialogStateCallbacks, DialogActionCallbacks {
}
