/*
 * Loads a user's stored day and saves a new one, exposing the outcome as two observable streams.
 * retrieve and persist each set a progress state first, then pass a use case and its params to
 * execute, whose success and failure callbacks write the final values. monthResult carries the
 * loaded day, while viewState tracks every step of both calls.
 */
package realmonth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.basepfm.entity.User
import o.SingleLiveEvent

public class RealMonthViewModel(
    private val realMonthRetriever: RealMonthRetriever,
    private val realMonthPersister: RealMonthPersister
) : BaseViewModel() {

    /**
     * Starts as Empty so observers get a value before any retrieve; only retrieve writes here
     * afterwards.
     */
    private val resultListener = SingleLiveEvent<MonthResult>().apply {
        value = MonthResult.Empty
    }

    val monthResult: LiveData<MonthResult> = resultListener

    /**
     * Both retrieve and persist write this stream, so a persist started during a retrieve replaces
     * Loading with Saving.
     */
    private val stateSetter = MutableLiveData<ViewState>().apply {
        value = ViewState.Idle
    }

    val viewState: LiveData<ViewState> = stateSetter

    fun retrieve(user: User) {
        stateSetter.value = ViewState.Loading
        execute(
            realMonthRetriever,
            RealMonthRetriever.Params(
                user.id,
                user.agency,
                user.account,
                user.accountDigit
            )
        ) {

            // A dto whose day is 15 yields Loaded(15), set before the state becomes Loaded.
            onSuccess { dto ->
                resultListener.value = MonthResult.Loaded(dto.day)
                stateSetter.value = ViewState.Loaded
            }

            onFailure {
                resultListener.value = MonthResult.Failure
                stateSetter.value = ViewState.Failed
            }
        }
    }

    fun persist(
        day: Int,
        user: User
    ) {
        stateSetter.value = ViewState.Saving
        execute(
            realMonthPersister,
            RealMonthPersister.Params(
                day, user.id, user.agency,
                user.account, user.accountDigit
            )
        ) {

            // The saved day is reported only through viewState; monthResult keeps its earlier
            // value.
            onSuccess { value ->
                stateSetter.value = ViewState.SaveSuccess(value.day)
            }

            onFailure {
                stateSetter.value = ViewState.Error
            }
        }
    }

    fun markDone() {
        // Sets a shared refresh flag to true and changes neither stream of this class.
        RefreshEvents.Companion.refreshRequested().value = true
    }

    public sealed class MonthResult {
        public object Empty : MonthResult()
        public object Failure : MonthResult()
        public data class Loaded(val day: Int) : MonthResult()
    }

    public sealed class ViewState {
        public object Idle : ViewState()
        public object Failed : ViewState()
        public object Loading : ViewState()
        public object Loaded : ViewState()
        public object Error : ViewState()
        public object Saving : ViewState()
        /**
         * Because day is private, observers outside cannot read it, though equality still compares
         * it.
         */
        public data class SaveSuccess(private val day: Int) : ViewState()
    }
}
