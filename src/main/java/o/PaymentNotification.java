/*
 * Holds the LimitGroupModel.Entry given at construction and returns it unchanged through getCard.
 */
package o;

public class PaymentNotification {
    LimitGroupModel.Entry card;

    public PaymentNotification(LimitGroupModel.Entry entry) {
        this.card = entry;
    }

    public LimitGroupModel.Entry getCard() {
        return this.card;
    }
}
