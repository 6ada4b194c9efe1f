package o

/**
 * The summary repository that the summary Koin module declares once as a singleton
 * (SummaryDataModuleBody, built as a SummaryRepositoryImpl over [RemoteApi] and [LocalDataSource] by
 * SummaryRepositoryDefinition) and hands to the [SummaryInteractor]. No caller reads a member of it.
 */
interface SummaryRepository
