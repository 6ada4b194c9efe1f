package o

interface RegistrationRepository {
    suspend fun getRegistration(): RegistrationResult
}
