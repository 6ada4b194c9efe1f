package o

import kotlinx.coroutines.withContext

class PasswordRecoveryClient(
        private val api: PasswordRecoveryApi
) : PasswordRecoveryRepository {
    override suspend fun simulatePasswordRecovery(
            apiKey: String,
            flowId: String,
            correlationId: String
    ): SimulatePasswordRecoveryResponse {
        // The API call runs on the context returned by setDividerDrawableVertical.GradientCard0(),
        // not on the caller's context.
        return withContext(setDividerDrawableVertical.GradientCard0()) {
            api.simulatePasswordRecovery(apiKey, flowId, correlationId)
        }
    }

    /**
     * The response is discarded, so only thrown exceptions reach the caller.
     */
    override suspend fun fetchPersonalData(key: String) {
        withContext<Unit>(setDividerDrawableVertical.GradientCard0()) {
            api.fetchPersonalData(key)
        }
    }

    override suspend fun validateDevice(apiKey: String, flowId: String, correlationId: String) {
        withContext<Unit>(setDividerDrawableVertical.GradientCard0()) {
            api.validateDevice(apiKey, flowId, correlationId)
        }
    }
}
