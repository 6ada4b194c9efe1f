/*
 * Two singleton states marking whether a client is selected or not.
 */
package o

sealed class ClientSelection {

    object Unselected : ClientSelection()

    object Selected : ClientSelection()
}
