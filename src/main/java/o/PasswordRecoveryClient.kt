/*
 * Adapts PasswordRecoveryApi to the suspending PasswordRecoveryRepository by running three of its
 * calls inside withContext(Dispatchers.IO). Only simulatePasswordRecovery hands its result back;
 * the other two return Unit.
 */
package o

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PasswordRecoveryClient(
        private val api: PasswordRecoveryApi
) : PasswordRecoveryRepository {
    override suspend fun simulatePasswordRecovery(
            apiKey: String,
            flowId: String,
            correlationId: String
    ): SimulatePasswordRecoveryResponse {
        // The API call runs on the context returned by Dispatchers.IO,
        // not on the caller's context.
        return withContext(Dispatchers.IO) {
            api.simulatePasswordRecovery(apiKey, flowId, correlationId)
        }
    }

    override suspend fun fetchPersonalData(key: String) {
        // The explicit Unit type argument makes the block discard the Any returned by the API
        // instead of returning it.
        withContext<Unit>(Dispatchers.IO) {
            api.fetchPersonalData(key)
        }
    }

    override suspend fun validateDevice(apiKey: String, flowId: String, correlationId: String) {
        withContext<Unit>(Dispatchers.IO) {
            api.validateDevice(apiKey, flowId, correlationId)
        }
    }
}
