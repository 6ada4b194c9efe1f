package support;

/**
 * A row of the payment confirmation list (a payment, or the collapsed group of payments); each
 * payment row view (AbstractPaymentItemView's subclasses) binds the kind it shows and casts to it,
 * as the receipt rows do with ReceiptPaymentData.
 */
public interface PaymentViewModel {
}
