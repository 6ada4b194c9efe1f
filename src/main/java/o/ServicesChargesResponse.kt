package o

/**
 * The service charges entry that the service charges Koin module declares as a factory
 * (ServiceChargesDetailResponse), built by ServicesChargesFactory on the [ServiceChargesApi] of the
 * scope. No caller reads a member of it.
 */
class ServicesChargesResponse(private val serviceChargesApi: ServiceChargesApi)
