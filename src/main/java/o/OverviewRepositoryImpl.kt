package o

/**
 * The overview repository over the remote api and the local data source; OverviewRepositoryDefinition
 * builds it for the overview Koin module. OverviewRepository declares no members, so it adds none.
 */
class OverviewRepositoryImpl(
    private val api: RemoteApi,
    private val localDataSource: LocalDataSource
) : OverviewRepository
