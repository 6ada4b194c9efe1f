package o

/**
 * The [SummaryRepository] that SummaryRepositoryDefinition builds over the backend gateway service and the
 * local data source. No caller reads a member of it.
 */
class SummaryRepositoryImpl(
    private val api: RemoteApi,
    private val localDataSource: LocalDataSource
) : SummaryRepository
