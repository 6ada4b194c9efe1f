/*
 * Keyed by identifier: checks enabled or blocked state, finds an item view, and registers one with
 * a target account.
 */
package o;

public abstract class PaymentGateway {
    abstract boolean isPaymentEnabled(String identifier);

    abstract boolean isPaymentBlocked(String identifier);

    abstract ConfirmationPaymentItemView findPaymentItem(String identifier);

    public abstract void registerPaymentItem(String identifier, String targetAccount, ConfirmationPaymentItemView itemView);
}
