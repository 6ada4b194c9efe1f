/*
 * Bridges a credit-limit interactor to three read-only LiveData streams for pages, status and
 * selection. Each public action launches a coroutine, awaits one interactor call and writes the
 * mapped outcome into the matching private holder. Loading, favorites and search all write the
 * same pages stream, so the latest completed write is what observers see.
 */
package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch

class CardViewModel(private val interactor: CreditLimitInteractor) : BaseViewModel() {

    private val _pages = SettableLiveData<PagesContract.PagesState>()
    val pages: LiveData<PagesContract.PagesState>
        get() = _pages

    private val _result = SettableLiveData<CardResult.Status>()
    val result: LiveData<CardResult.Status>
        get() = _result

    private val _selection = SettableLiveData<CardResult.Selection>()
    val selection: LiveData<CardResult.Selection>
        get() = _selection

    init {
        // Status and selection start at Default so observers get a value at once; pages has none
        // until a load or search completes.
        _result.value = CardResult.Status.Default
        _selection.value = CardResult.Selection.Default
    }

    fun loadPages() {
        launch(coroutineContext) {
            _pages.value = PagesContract.PagesState.Loaded(interactor.fetchPages())
        }
    }

    fun loadFavorites() {
        launch(coroutineContext) {
            _pages.value = PagesContract.PagesState.Favorites(interactor.fetchFavorites())
        }
    }

    fun search(params: CreditLimitParams) {
        launch(coroutineContext) {
            val result = interactor.requestLimit(params)
            handleResult(result)
        }
    }

    fun updateStatus(status: Boolean) {
        launch(coroutineContext) {
            // A failed update maps back to Default, the same value as the initial state.
            _result.value = when(interactor.updateStatus(status)) {
                CreditLimitResult.StatusUpdate.Success -> CardResult.Status.Updated
                CreditLimitResult.StatusUpdate.Failure -> CardResult.Status.Default
            }
        }
    }

    fun toggleSelection(isChecked: Boolean) {
        launch(coroutineContext) {
            _selection.value = when(interactor.toggleSelection(isChecked)) {
                CreditLimitResult.SelectionUpdate.Success -> CardResult.Selection.Updated
                CreditLimitResult.SelectionUpdate.Failure -> CardResult.Selection.Default
            }
        }
    }

    /**
     * Every response that is not Success, whatever its subtype, replaces the pages with Empty.
     */
    private fun handleResult(result: CreditLimitResult.Response) {
        when (result) {
            is CreditLimitResult.Response.Success -> _pages.value = PagesContract.PagesState.Credit(result.content())
            else -> _pages.value = PagesContract.PagesState.Empty
        }
    }
}
