package support;

/**
 * A row of the payment receipt list (the header, a shortcut, a payment, or the collapsed group of
 * payments); each receipt row view binds the kind it shows and casts to it.
 */
public interface ReceiptPaymentData {
}
