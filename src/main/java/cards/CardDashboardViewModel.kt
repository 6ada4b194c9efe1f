/*
 * Loads a user's cards on a background coroutine and publishes the outcome as a card-list state,
 * and forwards page views and card-expand clicks to card analytics. Observers of state receive a
 * value only after load runs.
 */
package cards

import androidx.lifecycle.MutableLiveData
import android.app.Activity
import androidx.lifecycle.LiveData
import o.BaseViewModel
import br.com.daldadex.sdk.android.core.exception.BackendException

class CardDashboardViewModel(private val interactor: UserCardsInteractor) :
    BaseViewModel() {

    private val mutableState =  MutableLiveData<CardListState>()
    val state: LiveData<CardListState> = mutableState

    fun load(userCpf: String) {
        // The work runs off the main thread, so every outcome is published with postValue rather
        // than by setting value.
        scopeOf(coroutineContext).launch(backgroundDispatcher()) {
            try {
                val result = interactor.getCards(userCpf)
                if (result.isEmpty()) {
                    mutableState.postValue(CardListState.Empty)
                } else {
                    mutableState.postValue(CardListState.Success(result))
                }
            } catch (e: BackendException) {
                mutableState.postValue(CardListState.Error)
            }
        }
    }

    fun openPage(activity: Activity, pageName: AnalyticsEvent.PageName) {
        CardAnalytics.trackPage(activity, pageName)
    }

    fun onExpandCardClick(dashboardExpandCardClick: AnalyticsEvent) {
        CardAnalytics.trackEvent(dashboardExpandCardClick)
    }
}
