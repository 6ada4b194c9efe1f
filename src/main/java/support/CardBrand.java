package support;

/**
 * The brand of a card, as the points program cards show it: Mastercard and Visa with their logo,
 * any other brand with a text label.
 */
public enum CardBrand {
    MASTERCARD,
    VISA,
    OTHERS
}
