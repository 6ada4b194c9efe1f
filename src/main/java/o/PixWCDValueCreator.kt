/*
 * Declares a single callback that receives the AccountType a user picks.
 */
package o

internal interface PixWCDValueCreator {
    fun onItemSelected(item: AccountType)
}
