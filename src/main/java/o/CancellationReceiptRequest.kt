/*
 * Factory that ignores the requested class and always builds a CancellationReceiptStatusRequest
 * from the two dependencies.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CancellationReceiptRequest(
    private val debits: CancellationDebits,
    private val client: CancellationReceiptClient
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so asking for another class fails only where the result is used.
     */
    override fun <T : ViewModel> create(c: Class<T>): T {
        val result: ViewModel = CancellationReceiptStatusRequest(debits, client)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
