package o

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.model.User
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch

class StatementsViewModel(private val interactor: StatementsInteractor): ScopedViewModel() {

    private val statements: removeOnContextAvailableListener<StatementsState> = removeOnContextAvailableListener()
    private val loading: removeOnContextAvailableListener<Boolean> = removeOnContextAvailableListener()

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
                statements.value = StatementsState.Error
            } finally {
                loading.value = false
            }
        }
    }

}
