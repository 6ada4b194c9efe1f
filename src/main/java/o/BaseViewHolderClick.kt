/*
 * Keeps a balance for observers, taken from a simulation object. updateSimulation must run before
 * loadBalance, because the simulation field is lateinit; loadBalance posts the simulation's limit.
 */
package o

import javax.inject.Inject
import androidx.lifecycle.LiveData
import java.math.BigDecimal
import java.text.DecimalFormat
import androidx.lifecycle.MutableLiveData

class BaseViewHolderClick @Inject constructor(decimalFormat: DecimalFormat, analyticsBusiness: debitCreditIndicator) :
    updateVisibilityTo(decimalFormat, analyticsBusiness) {


    private val _balance = MutableLiveData<BigDecimal>()

    private lateinit var simulation: Statements20CreditCardInner



    val balance: LiveData<BigDecimal> = _balance

    fun updateSimulation(simulation: Statements20CreditCardInner) {
       this.simulation = simulation

    }

    fun loadBalance() {
        val decimal: BigDecimal? = simulation.getLimit()
        // A null limit posts nothing, so observers keep the last balance.
        decimal?.let {
            _balance.postValue(decimal)
        }
    }
}
