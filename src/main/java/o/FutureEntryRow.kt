/*
 * Suspends the caller while Handle.carrierDetail runs on the IO dispatcher, after stepping
 * counters in the companion object.
 */
package o

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import br.com.daldadex.pf.api.model.AuthenticationResponse
import br.com.daldadex.pf.api.model.CarrierDetail
import br.com.daldadex.pf.model.RechargeModel
import br.com.daldadex.pf.model.User

class FutureEntryRow(private val handle: Handle) {

    suspend fun invoke(model: RechargeModel?, user: User?, response: AuthenticationResponse?): CarrierDetail {
        val entry = anchor + 63
        // With anchor at 1, entry is 64 and cursor becomes 64; nothing here changes anchor, so
        // each call writes the same value, and all instances share it.
        cursor = entry % 128
        return withContext(Dispatchers.IO) {
            handle.carrierDetail(model, user, response)
        }
    }

    private companion object {
        // Counters stepped on each call.
        private var cursor = 0
        private var anchor = 1
    }
}
