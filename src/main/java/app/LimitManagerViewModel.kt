/*
 * Holds the limit screen's state: a limit amount, a card, a simulation and a text as LiveData,
 * plus two lazily built event streams for limit updates and a boolean toggle. Setters post new
 * values, and getters expose read-only LiveData views of the same objects, so writers and
 * observers share one instance per stream. Each event stream is created on first use by either its
 * setter or its getter, whichever comes first.
 */
package app

import androidx.lifecycle.LiveData
import java.math.BigDecimal
import java.text.DecimalFormat
import javax.inject.Inject
import o.ClearableLiveEvent
import androidx.lifecycle.MutableLiveData

class LimitManagerViewModel @Inject constructor(
    decimalFormat: DecimalFormat,
    analyticsBusiness: AnalyticsBusiness
) : LimitBaseViewModel(decimalFormat, analyticsBusiness) {

    // The event streams are only created on first access.
    private val eventLazy = lazy { ClearableLiveEvent<LimitUpdate>() }
    /**
     * Resolves to the same instance held by eventLazy, so observers of limitLazyData receive what
     * setEvento posts.
     */
    private val limitLazy = lazy { eventValueLazy() }
    /**
     * Written through postValue, so setters can run on any thread; observers get the value on the
     * main thread, and only the last of several quick posts.
     */
    private val limitLiveData = MutableLiveData<BigDecimal>()
    private val limitLiveDataView: LiveData<BigDecimal>
        get() = limitLiveData

    private val cardLiveData = MutableLiveData<LimitCard>()
    private val cardLiveDataView: LiveData<LimitCard>
        get() = cardLiveData

    private val simulationLiveData = MutableLiveData<LimitSimulation>()
    private val simulationLiveDataView: LiveData<LimitSimulation>
        get() = simulationLiveData

    private val stringLiveData = MutableLiveData<String>()
    private val stringLiveDataView: LiveData<String>
        get() = stringLiveData

    private val booleanLazy = lazy { ClearableLiveEvent<Boolean>() }
    /**
     * Shares the instance built by booleanLazy, linking setBoolean to booleanLazyData.
     */
    private val booleanLazy2 = lazy { booleanValueLazy() }

    fun limitData(): LiveData<BigDecimal> {
        return limitLiveDataView as LiveData<BigDecimal>
    }

    fun cardData(): LiveData<LimitCard> {
        return cardLiveDataView as LiveData<LimitCard>
    }

    fun simulationData(): LiveData<LimitSimulation> {
        return simulationLiveDataView as LiveData<LimitSimulation>
    }

    fun stringData(): LiveData<String> {
        return stringLiveDataView as LiveData<String>
    }

    fun setCard(card: LimitCard) {
        cardLiveData?.postValue(card)
    }

    fun setLimit(limit: BigDecimal) {
        limitLiveData?.postValue(limit)
    }

    fun setSimulation(simulation: LimitSimulation) {
        simulationLiveData?.postValue(simulation)
    }

    fun setString(string: String) {
        stringLiveData?.postValue(string)
    }
    fun setEvento(limit: LimitUpdate) {
        eventValueLazy().postValue(limit)
    }
    fun setBoolean(toggle: Boolean){
        booleanValueLazy().postValue(toggle)
    }
    fun limitLazyData(): LiveData<LimitUpdate>{
        return limitLazy.value
    }

    fun booleanLazyData(): LiveData<Boolean>{
        return booleanLazy2.value
    }

    private fun eventValueLazy(): ClearableLiveEvent<LimitUpdate>{
        return eventLazy.value
    }

    private fun booleanValueLazy(): ClearableLiveEvent<Boolean>{
        return booleanLazy.value
    }
}
