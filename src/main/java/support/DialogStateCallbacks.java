package support;

/**
 * Dialog state callbacks; support.CardDialogCallbacks extends them. No caller names a member.
 */
public interface DialogStateCallbacks {
}
