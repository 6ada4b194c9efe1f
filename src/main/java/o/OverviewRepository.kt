package o

/**
 * The overview repository that the overview Koin module declares once as a singleton
 * (OverviewDataModuleBody, built as an OverviewRepositoryImpl over [RemoteApi] and [LocalDataSource]
 * by OverviewRepositoryDefinition) and hands to the [OverviewInteractor]. No caller reads a member of it.
 */
interface OverviewRepository
