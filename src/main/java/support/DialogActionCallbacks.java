package support;

/**
 * Dialog action callbacks; support.CardDialogCallbacks extends them. No caller names a member.
 */
public interface DialogActionCallbacks {
}
