/*
 * Builds a fresh BalanceCardPresenter from the five injected collaborators whenever the ViewModel
 * framework asks this factory for a ViewModel.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AccountPortfolioInner(
	private val releasesDetails: GetBalanceInteractor,
	private val servicesCharges: GetLisInteractor,
	private val cardView: GetBalanceCardInteractor,
	private val expenseView: GetMinutesLastBalanceLoadInteractor,
	private val transactionView: BalanceCardMapper,
) : ViewModelProvider.Factory {

	/**
	 * The argument c is never read, so each call returns a new BalanceCardPresenter cast unchecked
	 * to T.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(c: Class<T>): T {
		return BalanceCardPresenter(
			releasesDetails,
			servicesCharges,
			cardView,
			expenseView,
			transactionView,
		) as T
	}
}
