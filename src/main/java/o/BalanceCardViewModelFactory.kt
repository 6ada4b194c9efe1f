package o

import br.com.daldadex.pf.feature.home.balance.BalanceCardViewModel

internal object BalanceCardViewModelFactory : (FenceHost, InjectionParameters) -> BalanceCardViewModel {

    override fun invoke(arg1: FenceHost, arg2: InjectionParameters): BalanceCardViewModel {
        return buildModel(arg1, arg2)
    }

    // Resolves the five dependencies of the view model from the host scope.
    fun buildModel(host: FenceHost, state: InjectionParameters): BalanceCardViewModel {
        return BalanceCardViewModel(
            host.get(ReleasesDetailsResponse::class, null, null),
            host.get(ServicesChargesResponse::class, null, null),
            host.get(CardTransactionWithDollarView_::class, null, null),
            host.get(ExpenseControlHeaderCardView::class, null, null),
            host.get(AbstractTransactionView::class, null, null),
        )
    }
}
