package o

/**
 * The details repository that the details Koin module declares once as a singleton
 * (DetailsDataModuleBody, built as a DetailsRepositoryImpl over [RemoteApi] and [LocalDataSource]
 * by DetailsRepositoryDefinition) and hands to the [DetailsInteractor]. No caller reads a member of it.
 */
interface DetailsRepository
