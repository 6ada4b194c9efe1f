package o

import br.com.daldadex.pf.feature.home.balance.BalanceCardViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BalanceCardViewModelFactory : (Scope, ParametersHolder) -> BalanceCardViewModel {

    override fun invoke(arg1: Scope, arg2: ParametersHolder): BalanceCardViewModel {
        return buildModel(arg1, arg2)
    }

    // Resolves the five dependencies of the view model from the host scope.
    fun buildModel(host: Scope, state: ParametersHolder): BalanceCardViewModel {
        return BalanceCardViewModel(
            host.get(ReleasesDetailsResponse::class, null, null),
            host.get(ServicesChargesResponse::class, null, null),
            host.get(CardTransactionWithDollarView_::class, null, null),
            host.get(ExpenseControlHeaderCardView::class, null, null),
            host.get(AbstractTransactionView::class, null, null),
        )
    }
}
