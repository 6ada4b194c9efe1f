package o

/** The password recovery calls of the gateway, as PasswordRecoveryClient runs them off the main thread. */
interface PasswordRecoveryRepository {

    suspend fun simulatePasswordRecovery(
            apiKey: String,
            flowId: String,
            correlationId: String
    ): SimulatePasswordRecoveryResponse

    suspend fun fetchPersonalData(key: String)

    suspend fun validateDevice(apiKey: String, flowId: String, correlationId: String)
}
