package o

/** Outcomes of the instant-payment decision that TorteTixDecisionListener listeners receive (see common.PaymentDecisionListener). */
enum class TorteTixDecisionAccountResponse {
    TRANSFER_DONE,
    TRANSFER_CONFIRM
}
