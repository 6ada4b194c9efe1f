/*
 * Turns the interactor's bank search and filter-detail results into two LiveData streams: view
 * states for list content and screen states for the detail screen. selectFilter and search call
 * the interactor inside coroutines started with the base class's launch context. Each sealed
 * outcome is routed through a when to small setters. Several setters write more than one view
 * state in a row. Only selectFilter touches the shared loading state.
 */
package app

import o.LoadingState
import androidx.lifecycle.LiveData
import app.BanksContract.ScreenState
import app.BanksContract.ViewState
import app.BanksOutcome.DetailOutcome
import app.BanksOutcome.ListOutcome
import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.banks.commons.model.FilterModel
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import o.BaseViewModel

class BanksViewModel(private val interactor: Interactor) : BaseViewModel() {
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    private val _screenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> = _screenState

    fun selectFilter(filter: FilterModel) {
        launch(launchContext()) {
            try {
                loadingState().value = LoadingState.Loading
                val result = interactor.loadDetail(filter)
                handleDetail(result)
            } finally {
                loadingState().value = LoadingState.Loaded
            }
        }
    }

    fun search(value: String) {
        launch(launchContext()) {
            val result = interactor.loadList(value)
            handleList(result)
        }
    }

    fun applyFilter(filter: FilterModel) {
        // No interactor call happens here: an inactive filter maps straight to Loading and an
        // active one to Idle.
        if (!filter.isActive()) {
            _viewState.value = ViewState.Loading
        } else {
            _viewState.value = ViewState.Idle
        }
    }

    private fun handleList(result: ListOutcome) {
        when (result) {
            is ListOutcome.Items -> showItemsPage(result.list, result.total)
            is ListOutcome.Results -> showResults(result.list, result.page)
            is ListOutcome.Failure -> showError()
        }
    }

    private fun handleDetail(result: DetailOutcome) {
        when (result) {
            is DetailOutcome.Found -> showItems(result.list, result.total)
            is DetailOutcome.Loaded -> showLoaded()
            is DetailOutcome.Failure -> showError()
            // Missing is matched by equality, not with is, so it is a single object.
            DetailOutcome.Missing -> clearScreen()
        }
    }

    /**
     * Writes three view states back to back, and Page gets the total count. setValue notifies
     * active observers at once, but an inactive observer only receives the last one, Page.
     */
    private fun showItemsPage(list: ArrayList<BankItemModel>, total: Int) {
        _viewState.value = ViewState.Total(total)
        _viewState.value = ViewState.Items(list)
        _viewState.value = ViewState.Page(total)
    }

    private fun showItems(list: ArrayList<BankItemModel>, total: Int) {
        _viewState.value = ViewState.Total(total)
        _viewState.value = ViewState.Items(list)
    }

    /**
     * handleList passes the outcome's page as total, so Page here carries that page value.
     */
    private fun showResults(list: ArrayList<BankItemModel>, total: Int) {
        _viewState.value = ViewState.Results(list)
        _viewState.value = ViewState.Page(total)
    }

    private fun showLoaded() {
        _screenState.value = ScreenState.Shown
    }

    private fun showError() {
        _screenState.value = ScreenState.Error
        // Resets Page to 0, so any paging state shown before the failure is cleared.
        _viewState.value = ViewState.Page(0)
    }

    private fun clearScreen() {
        _screenState.value = ScreenState.Hidden
    }

    companion object
}
