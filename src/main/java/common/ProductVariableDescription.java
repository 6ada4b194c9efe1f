package common;

import support.ReceiptPaymentData;

/**
 * The section header row of the payment receipt list: whether the payments under it were paid today
 * or scheduled (MultiplePaymentReceiptActivity puts one before each group, PAYMENT_TODAY and
 * SCHEDULED_PAYMENT); ReceiptPaymentHeaderView picks its title from it.
 */
public class ProductVariableDescription implements ReceiptPaymentData {

    public enum PaymentType {
        PAYMENT_TODAY,
        SCHEDULED_PAYMENT
    }

    private final PaymentType paymentType;

    public ProductVariableDescription(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }
}
