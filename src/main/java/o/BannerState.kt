/*
 * Two singleton states, Open and Closed; a when over them needs no else branch.
 */
package o

sealed class BannerState {
    object Open : BannerState()
    object Closed : BannerState()
}
