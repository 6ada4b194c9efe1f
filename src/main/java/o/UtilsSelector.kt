/*
 * Keeps one switchable utils variant shared by every caller, starting at Default.
 */
package o

object UtilsSelector {
    private var current: UtilsVariant = UtilsVariant.Default
    fun useAlternate() { current = UtilsVariant.Alternate }
    fun useDefault() { current = UtilsVariant.Default }
    fun utils(): UtilsVariant = current
}
