package o

/**
 * The service charges API that the service charges Koin module resolves from the scope and hands to
 * [ServicesChargesResponse] (ServicesChargesFactory), ReleasesDetailsResponse (ReleasesDetailsFactory)
 * and ServiceChargesClient (SetAnimationRunningFactory). No caller reads a member of it.
 */
interface ServiceChargesApi
