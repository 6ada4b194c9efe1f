package o

/**
 * The details interactor that the details Koin module declares once as a singleton
 * (DetailsDataModuleBody, built over the [DetailsRepository] by DetailsInteractorDefinition) and
 * hands to the details view model (FragmentManagerBindingDefinition). No caller reads a member of it.
 */
class DetailsInteractor(private val repository: DetailsRepository)
