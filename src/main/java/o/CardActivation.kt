/*
 * Callback contract for a card's primary and secondary actions.
 */
package o

interface CardActivation {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
