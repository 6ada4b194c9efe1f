/*
 * Two orientation values, portrait and landscape, with no other state.
 */
package o

enum class LimitCardFlex {

    PORTRAIT,
        LANDSCAPE
}
