package o

/**
 * The bar colours that the cards Koin module declares as a factory (CardsModule.2's declare, built
 * with no argument by ColorBuilder) and hands to the card component (CardFactory). No caller reads a
 * member of it.
 */
class BarColors
