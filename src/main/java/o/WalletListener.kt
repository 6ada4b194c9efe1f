/*
 * Callback contract for wallet events: a card list arriving, logout, and dismissal.
 */
package o

interface WalletListener {
   fun onCardList(cardList: CardListContract)
   fun onLogout(doLog: WalletEvent)
   fun onDismiss()
}
