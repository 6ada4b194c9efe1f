package o

/**
 * The [DetailsRepository] that DetailsRepositoryDefinition builds over the remote api and the local data
 * source. No caller reads a member of it.
 */
class DetailsRepositoryImpl(
    private val api: RemoteApi,
    private val localDataSource: LocalDataSource
) : DetailsRepository
