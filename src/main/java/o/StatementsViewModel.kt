/*
 * Loads statements for a user's card through the interactor and exposes the result to observers as
 * two LiveData streams: a loading flag and a StatementsState. loadStatements raises the flag,
 * calls the interactor in a coroutine, posts Success or Error, then clears the flag.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.model.User
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class StatementsViewModel(private val interactor: StatementsInteractor): ScopedViewModel() {

    private val statements: MutableLiveData<StatementsState> = MutableLiveData()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    fun statementsLiveData(): LiveData<StatementsState> = statements
    fun loadingLiveData(): LiveData<Boolean> = loading

    fun loadStatements(user: User, cardNumber: String) {
        loading.value = true

        launch {
            try {
                val statementsList = interactor.getStatements(user, cardNumber)

                statements.value = StatementsState.Success(
                    statementsList
                )
            } catch (exception: BackendException) {
                // Only a BackendException becomes Error; any other throw leaves the statements
                // value unchanged.
                statements.value = StatementsState.Error
            } finally {
                // This sits in finally, so the flag drops after a success, a BackendException or
                // any other throw.
                loading.value = false
            }
        }
    }

}
