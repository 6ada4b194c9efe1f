/*
 * Forwards each throwable passed to this callback to the activity's default error display.
 */
package br.com.daldadex.myfinances.presentation.myservices.contract.activity

private class ShowDefaultError(private val receiver: ContractActivity) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.showDefaultError(e)
    }
}
