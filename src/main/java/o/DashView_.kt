/*
 * Exposes two accessors: a header content description and a DashItemViewTextIcon tracker.
 */
package o

interface DashView_ {

    fun headerContentDescription(): setHeaderContentDescription

    fun textIcon(): DashItemViewTextIcon

}
