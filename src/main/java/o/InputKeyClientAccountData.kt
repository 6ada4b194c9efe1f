/*
 * Assigning a non-null user binds it to repository, which must already be set or the lateinit read
 * throws.
 */
package o

object InputKeyClientAccountData {
    lateinit var repository: WireTransferDecisionValidationResponse

    var user: WireTransferPaymentUser? = null
        set(value) {
            field = value
            value?.bindRepository(repository)
        }
    var segment: String = ""
}
