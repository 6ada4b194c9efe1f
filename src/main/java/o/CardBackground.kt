/*
 * Lists the card background styles and ties each one to a single gradient drawable resource.
 * backgroundRes returns that resource to callers of CardBackgroundSource.
 */
package o

enum class CardBackground(private val background: Int) : CardBackgroundSource {
    SILVER(R.drawable.background_gradient_credit_card_silver),
    CHAMPAGNE(R.drawable.background_gradient_credit_card_champagne),
    BLACK(R.drawable.background_gradient_credit_card_black),
    CAPUCCINO(R.drawable.background_gradient_credit_card_capuccino),
    GOLD(R.drawable.background_gradient_credit_card_gold),
    BLUE(R.drawable.background_gradient_credit_card_blue),
    LIGHT_BLUE(R.drawable.background_gradient_credit_card_light_blue),
    MARINE_BLUE(R.drawable.background_gradient_credit_card_marine_blue),
    GENERIC(R.drawable.background_gradient_credit_card_generic),
    YELLOW(R.drawable.background_gradient_credit_card_yellow),
    ORANGE(R.drawable.background_gradient_credit_card_orange),
    PINK(R.drawable.background_gradient_credit_card_pink),
    PURPLE(R.drawable.background_gradient_credit_card_purple),
    LIGHT_GREEN(R.drawable.background_gradient_credit_card_light_green),
    DARK_GREEN(R.drawable.background_gradient_credit_card_dark_green),
    RED(R.drawable.background_gradient_credit_card_red),
    DARK_RED(R.drawable.background_gradient_credit_card_dark_red),
    /**
     * BLACK_WHITE points at the offer black gradient rather than a drawable named after itself.
     */
    BLACK_WHITE(R.drawable.background_gradient_credit_card_offer_black);

    /**
     * Returns the resource id stored for the constant as is, with no lookup or check.
     */
    override fun backgroundRes(): Int {
        return background
    }
}
