/*
 * Host hooks that CardListTabFragment calls when a card is activated or deactivated.
 */
package o

interface CardCallback {
    fun onActivated()
    fun onDeactivated()
}
