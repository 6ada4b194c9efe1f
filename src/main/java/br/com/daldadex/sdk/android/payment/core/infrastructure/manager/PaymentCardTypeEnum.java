package br.com.daldadex.sdk.android.payment.core.infrastructure.manager;

/**
 * The kind of card that the wallet SDK lists and activates: the code that the backend sends in a card's
 * cardType, and the name that the card list shows for it.
 */
public enum PaymentCardTypeEnum {
    DEBIT("DEBITO", "Débito"),
    CREDIT("CREDITO", "Crédito");

    private final String value;
    private final String displayName;

    PaymentCardTypeEnum(String value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayName() {
        return displayName;
    }
}
