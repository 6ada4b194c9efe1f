package o

/**
 * The local data source that the Koin module hands, beside [RemoteApi], to the overview, summary and
 * details repositories (OverviewRepositoryDefinition, SummaryRepositoryDefinition,
 * DetailsRepositoryDefinition), and that ITCategoryNew's view model factory builds with no argument
 * for its DataRepository. No caller reads a member of it.
 */
class LocalDataSource
