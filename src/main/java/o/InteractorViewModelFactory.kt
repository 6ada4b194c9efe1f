package o

class InteractorViewModelFactory(private val interactor: Interactor) : ModelProvider.Factory {

    override fun <T : BaseViewModel> create(modelClass: Class<T>): T =
        InteractorViewModel(interactor) as T
}
