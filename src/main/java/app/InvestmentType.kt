/*
 * Investment categories that CardListMapper turns into cards, names and colors.
 */
package app

enum class InvestmentType {
    ACTIONS,
    FUND,
    REAL_STATE,
    FIXED_INCOME,
    SOCIAL_SECURITY,
    SAVINGS,
    SUPER_SAVINGS
}
