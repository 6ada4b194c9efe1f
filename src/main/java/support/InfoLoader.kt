/*
 * Loads a SearchTransferContactActivity_ from a SearchBankActivity_ by delegating to size.load on
 * the IO dispatcher.
 */
package support

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class InfoLoader(private val size: getActiveIndicatorSize) {

    suspend fun loadInfo(activity_: SearchBankActivity_): SearchTransferContactActivity_ {
        return withContext(Dispatchers.IO) {
            size.load(activity_)
        }
    }
}
