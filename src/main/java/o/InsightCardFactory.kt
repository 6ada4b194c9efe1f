package o

internal class InsightCardFactory(
    private val useCase: InsightCardUseCase,
    private val viewModel: ManageCategoriesViewModel
) : DeviceCoresCollector(0), NullaryFunction<InsightCardViewModel> {

    override fun invoke(): InsightCardViewModel {
        return create()
    }

    fun create(): InsightCardViewModel {
        return InsightCardViewModel(useCase, ManageCategoriesViewModel.categoryName(viewModel))
    }
}
