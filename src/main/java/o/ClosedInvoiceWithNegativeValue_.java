/*
 * Callbacks for confirm, next, back, cancel, retry and toggling confirm's enabled state.
 */
package o;

public interface ClosedInvoiceWithNegativeValue_ {

    void setConfirmEnabled(Boolean enabled);

    void onConfirm();

    void onNext();

    void onBack();

    void onCancel();

    void onRetry();
}
