package o

/**
 * The summary interactor that the summary Koin module declares once as a singleton
 * (SummaryDataModuleBody, built over the [SummaryRepository] by SummaryInteractorDefinition) and hands
 * to the summary view model (SummaryViewModelDefinition). No caller reads a member of it.
 */
class SummaryInteractor(private val repository: SummaryRepository)
