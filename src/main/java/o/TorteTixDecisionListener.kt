package o

/**
 * Callback that receives a decision account response through onEvent.
 */
interface TorteTixDecisionListener {
    fun onEvent(response: TorteTixDecisionAccountResponse)
}
