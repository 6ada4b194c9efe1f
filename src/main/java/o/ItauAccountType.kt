/*
 * Lists two account type constants; ordinals follow declaration order.
 */
package o

enum class ItauAccountType {
    ITAU_PF,
    ITAU_PERSONNALITE
}
