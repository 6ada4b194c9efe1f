/*
 * Declares two no-argument hooks, for card selection and panel refresh.
 */
package o

interface OptionsPanelListener {
    fun onCardSelected()

    fun onPanelRefresh()
}
