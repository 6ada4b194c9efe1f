/*
 * Callbacks a card screen receives for data changes, card selection, loading and errors.
 */
package app

interface CardScreenView {
    fun onDataChanged()

    fun onCardSelected()

    fun showLoading()

    fun hideLoading()

    fun showError()
}
