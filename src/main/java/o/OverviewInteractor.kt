package o

/**
 * The overview interactor that the overview Koin module declares once as a singleton
 * (OverviewDataModuleBody, built over the [OverviewRepository] by OverviewInteractorDefinition) and
 * hands to the [OverviewViewModel]. No caller reads a member of it.
 */
class OverviewInteractor(private val repository: OverviewRepository)
