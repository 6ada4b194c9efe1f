package app

class PhoneViewModelFactory(private val interactor: PhoneInteractor) : ModelProvider.Factory {

    override fun <T : AppViewModel> create(modelClass: Class<T>): T {
        return PhoneViewModel(interactor) as T
    }
}
