package o

/**
 * The backend call that tells whether open finance is offered to the client. A plain function,
 * so each call blocks its caller until the answer arrives.
 */
interface OpenFinanceApi {
    fun checkAvailability(apiKey: String): OpenFinanceAvailabilityResponse
}
