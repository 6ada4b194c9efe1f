/*
 * Contract for a view that can show and hide its error state.
 */
package o

interface ErrorView {
    fun showError()
    fun hideError()
}
