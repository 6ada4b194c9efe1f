/*
 * Accepts a BankPresenter through separate calls to show it or hide it.
 */
package app

interface BankPresenterView {

    fun show(bankPresenter:BankPresenter)
    fun hide(bankPresenter:BankPresenter)
}
