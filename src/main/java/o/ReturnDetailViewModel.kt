/*
 * Loads return detail and totals through the interactor in coroutines and turns each sealed result
 * into one or two ReturnDetailState values published on detailState. loadDetail also sets the
 * shared loading state around its call.
 */
package o

import androidx.lifecycle.MutableLiveData
import br.com.daldadex.features.banksopenfinance.app.list.model.BankItemModelOpf
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch

internal class ReturnDetailViewModel(
	private val interactor: ReturnInteractor
) : BaseViewModel() {

	/**
	 * Each setValue reaches active observers immediately, so two back-to-back assignments arrive
	 * as two separate states, in order.
	 */
	private val state = MutableLiveData<ReturnDetailState>()
	val detailState: MutableLiveData<ReturnDetailState> = state

	fun loadDetail() {
		launch(launchContext()) {
			try {
				loadingState().value = LoadingState.Loading
				// A BackendException from the interactor becomes Empty, and the finally block sets
				// Loaded whether the call succeeds or fails.
				showOutcome(interactor.loadDetail())
			} catch (e: BackendException) {
				showEmpty()
			} finally {
				loadingState().value = LoadingState.Loaded
			}
		}
	}

	fun loadTotals(value: String) {
		launch(launchContext()) {
			showTotals(interactor.fetchTotals(value))
		}
	}

	private fun showOutcome(outcome: ReturnDetailResult.Outcome) {
		// Failed and Empty both map to the same Empty state, so observers cannot tell them apart.
		when (outcome) {
			is ReturnDetailResult.Outcome.Loaded -> showCounted(
				items = outcome.items,
				count = outcome.count
			)
			is ReturnDetailResult.Outcome.Empty -> showEmpty()
			is ReturnDetailResult.Outcome.Failed -> showEmpty()
		}
	}

	private fun showTotals(totals: ReturnDetailResult.Totals) {
		// Charged publishes Items and Paid publishes Charges, and both then publish the amount.
		when (totals) {
			is ReturnDetailResult.Totals.Charged -> showItems(
				items = totals.items,
				amount = totals.amount
			)
			is ReturnDetailResult.Totals.Paid -> showCharges(
				items = totals.items,
				amount = totals.amount
			)
			is ReturnDetailResult.Totals.None -> showReset()
		}
	}

	private fun showItems(
		items: List<BankItemModelOpf>,
		amount: Int
	) {
		state.value = ReturnDetailState.Items(items)
		state.value = ReturnDetailState.Amount(amount)
	}

	private fun showCharges(
		items: List<BankItemModelOpf>,
		amount: Int
	) {
		state.value = ReturnDetailState.Charges(items)
		state.value = ReturnDetailState.Amount(amount)
	}

	private fun showCounted(
		items: List<BankItemModelOpf>,
		count: Int
	) {
		// Count is emitted before Items, the reverse of the Items-then-Amount order used by
		// showItems.
		state.value = ReturnDetailState.Count(count)
		state.value = ReturnDetailState.Items(items)
	}

	private fun showEmpty() {
		state.value = ReturnDetailState.Empty
	}

	private fun showReset() {
		// Reset is followed by Amount(0), so amount observers also receive a zero value.
		state.value = ReturnDetailState.Reset
		state.value = ReturnDetailState.Amount(0)
	}

	companion object
}
