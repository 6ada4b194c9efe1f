package o

internal object MenuViewModelFactory : (
    `in`,
    getCurrentState
) -> MenuViewModel {

    override fun invoke(
        event: `in`,
        state: getCurrentState
    ): MenuViewModel {
        val interactor = event.GradientDnsDTO(
            MenuInteractor::class,
            null,
            null
        ) as MenuInteractor
        return MenuViewModel(interactor)
    }
}
