package o

import o.ActivityResult
import o.IntentSenderRequest

class CancellationReceiptRequest(
    private val debits: CancellationDebits,
    private val client: CancellationReceiptClient
) : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(c: Class<T>): T {
        val result: ActivityResult = CancellationReceiptStatusRequest(debits, client)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
