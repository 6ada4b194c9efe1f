/*
 * A singleton holding one TransferSimulationRequest and a flag. hasRequest is false when the
 * request is null or DESLIGADO.
 */
package o

object CreditAccountData {
    private var request: TransferSimulationRequest? = null
    var flag = true

    fun updateRequest(request: TransferSimulationRequest?) {
        this.request = request
    }

    val hasRequest: Boolean
        get() = request != null && request != TransferSimulationRequest.DESLIGADO
}
