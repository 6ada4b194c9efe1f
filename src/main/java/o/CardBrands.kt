package o

/**
 * The card brands that have an icon of their own; [value] is the brand's name as the card data
 * gives it, in lower case (setCardBrandIcon compares the lower-cased flag with it).
 */
enum class CardBrands(val value: String) {
    Mastercard("mastercard"),
    Visa("visa"),
    Diners("diners"),
    Hipercard("hipercard")
}
