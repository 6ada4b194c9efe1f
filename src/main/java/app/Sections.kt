/*
 * Closed set of section kinds; a when over Sections needs no else branch.
 */
package app

sealed class Sections {
    object Data : Sections()

    object CardSelected : Sections()

    object Header : Sections()

    object Footer : Sections()

    object Divider : Sections()
}
