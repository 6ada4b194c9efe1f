package o

import br.com.daldadex.pf.feature.home.balance.BalanceCardViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AccountPortfolioInner(
	private val releasesDetails: ReleasesDetailsResponse,
	private val servicesCharges: ServicesChargesResponse,
	private val cardView: CardTransactionWithDollarView_,
	private val expenseView: ExpenseControlHeaderCardView,
	private val transactionView: AbstractTransactionView,
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(c: Class<T>): T {
		return BalanceCardViewModel(
			releasesDetails,
			servicesCharges,
			cardView,
			expenseView,
			transactionView,
		) as T
	}
}
