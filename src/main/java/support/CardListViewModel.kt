/*
 * Tracks card loading as observable state and relays a clicked view to observers. getStatus posts
 * Loading(true), fetches cards through CardListRepository inside uiScope, then posts
 * Loading(false) followed by Error, Success or Empty, depending on the callback or a thrown
 * exception. Screens observe viewState and onClickState, while writes go through the backing
 * fields.
 */
package support

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import androidx.lifecycle.MutableLiveData

class CardListViewModel(coroutineContext: CoroutineContext, storage: PurpleText, secondText: SecondText?, installInteractor: InstallInteractor, private val waitSeconds: Long?): BankViewModel(coroutineContext, storage, secondText, installInteractor, waitSeconds) {
    internal var state = MutableLiveData<CardListState>()
    val viewState: LiveData<CardListState> = state

    private var _onClickState = MutableLiveData<View>()
    val onClickState: LiveData<View> = _onClickState

    fun getStatus(context: Context, idClient: String, origin: Int) {
        state.postValue(CardListState.Loading(true))

        uiScope.launch {
            try {
                CardListRepository.fetchCards(context, idClient, origin, object : CardListCallback {
                    override fun onError(errorType: CardListError, message: String) {
                        // LiveData may merge two posts in a row before the main thread runs, so an
                        // observer can see only the final Error.
                        state.postValue(CardListState.Loading(false))
                        state.postValue(CardListState.Error)
                    }

                    override fun <T> onSuccess(data: T) {
                        state.postValue(CardListState.Loading(false))
                        // A payload that is not a CardListResult posts only Loading(false).
                        if (data is CardListResult) {
                            if (data.hasCards()) {
                                state.postValue(CardListState.Success)
                            }
                            else state.postValue(CardListState.Empty)
                        }
                    }
                })
            } catch (e: Exception) {
                state.postValue(CardListState.Loading(false))
                state.postValue(CardListState.Error)
            }
        }

    }

    fun bioFlowContinueOnClickListener(onClickListener: View) {
        // This value is set directly rather than posted, so the call must run on the main thread.
        _onClickState.value = onClickListener
    }
}
