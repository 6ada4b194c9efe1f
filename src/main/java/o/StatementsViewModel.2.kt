/*
 * Loads statements on a coroutine dispatcher and publishes progress as StatementsState through
 * LiveData. loadStatements fetches statements with the application's search config through the
 * interactor. It then reduces them to at most three sorted older releases and three sorted recent
 * ones, and posts Content followed by Loaded. A BackendException instead shows its message and
 * posts Error.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.features.cards.extrato.model.SearchStatements
import kotlinx.coroutines.launch

class SearchStatementsViewModel(private val getStatementsInteractor: StatementsInteractor) :
    ScopedViewModel() {

    val loading: MutableLiveData<Boolean> = MutableLiveData()

    private val _state: MutableLiveData<StatementsState> =
        MutableLiveData()
    val state: LiveData<StatementsState> = _state

    /**
     * On success, state goes Loading, then Content, then Loaded; a BackendException from any step
     * ends with Error instead.
     */
    fun loadStatements() = launch(dispatcher) {
        _state.value = StatementsState.Loading
        try {
            val searchConfig = SearchApplication.searchConfig()
            val statements = getStatementsInteractor.getStatements(searchConfig)
            val older = olderReleases(statements)
            val recentReleases = recentReleases(statements)
            _state.value = StatementsState.Content(
                older,
                recentReleases
            )
            _state.value = StatementsState.Loaded

        } catch (e: BackendException) {
            handleError(e)
            _state.value = StatementsState.Error
        }
    }

    private fun recentReleases(statements: SearchStatements) = with(statements) {
        this.summary
        // Sorted by natural order, then capped at three: five releases yield the first three, two
        // yield both.
        val recentReleases = this.recentReleases.sorted()
        if (recentReleases.size >= 3)
            recentReleases.subList(0, 3)
        else
            recentReleases
    }

    private fun olderReleases(statements: SearchStatements) = with(statements) {
        this.latestRelease
        this.loadedReleases

        // The last release is dropped before sorting, so four releases leave three, all of them
        // kept.
        val olderReleases = statements.releases
            .dropLast(1)
            .sorted()

        if (olderReleases.size >= 3) {
            olderReleases.subList(0, 3)
        } else {
            olderReleases
        }
    }

    private fun handleError(e: BackendException) {
        // Nothing is shown when the message or the error handler is null.
        e.message?.let {
            SearchApplication.errorHandler()?.showError(it)
        }
    }
}
