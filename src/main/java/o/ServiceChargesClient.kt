package o

/**
 * The service charges client that the service charges Koin module declares as a factory
 * (ServiceChargesDetailResponse), built by SetAnimationRunningFactory on the [ServiceChargesApi] of the
 * scope. No caller reads a member of it.
 */
class ServiceChargesClient(private val serviceChargesApi: ServiceChargesApi)
