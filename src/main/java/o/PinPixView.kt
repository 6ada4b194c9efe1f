/*
 * Lambda-compatible callback receiving the CardSharingEnum of a clicked card.
 */
package o

fun interface PinPixView {

  fun onCardClick(cardSharingEnum: CardSharingEnum)
}
