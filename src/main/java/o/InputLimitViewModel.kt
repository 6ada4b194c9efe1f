/*
 * Holds the state of a limit-input screen. Setting a limit enables confirmation, and confirming
 * republishes the current limit as the confirmed value. A simulation call runs through the base
 * class's execute, posts its result and then classifies it into an error, warning or success
 * event. Events go out through ActionLiveData fields, while the simulation result is kept in a
 * MutableLiveData.
 */
package o

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

import androidx.lifecycle.LiveData
import java.math.BigDecimal
import java.text.DecimalFormat

class InputLimitViewModel @Inject constructor(
    private val pelveTiaBusiness: LimitRepository,
    decimalFormat: DecimalFormat,
    analyticsBusiness: AnalyticsBusiness,
) : BaseViewModel(decimalFormat, analyticsBusiness) {

    private var expectedAmount = 0.0

    private val _limit = ActionLiveData<BigDecimal>()
    private val _confirmedLimit = ActionLiveData<BigDecimal>()
    val confirmedLimit: LiveData<BigDecimal> = _confirmedLimit

    private val _simulation = MutableLiveData<SimulationResult>()
    val simulation: LiveData<SimulationResult> = _simulation

    private val _warning = ActionLiveData<Unit>()
    val warning: LiveData<Unit> = _warning
    private val _error = ActionLiveData<Unit>()
    val error: LiveData<Unit> = _error
    private val _canConfirm = ActionLiveData<Boolean>()
    val canConfirm: LiveData<Boolean> = _canConfirm
    private val _success = ActionLiveData<Unit>()
    val success: LiveData<Unit> = _success

    // Service calls
    suspend fun simulate(id: EventId?, data: String?, extra: String?) {
        execute {
            // A null id skips the call entirely, so no simulation result and no event is posted.
            id?.run {
                pelveTiaBusiness.simulate(this, data, extra).run {
                    _simulation.postValue(this)
                    handleSimulation(this)
                }
            }
        }
    }

    // Aux methods
    fun codeFor(
        debit: Boolean,
        needCvv: Boolean
    ): String = when {
        // A non-debit case maps to 355 whatever needCvv is; debit gives 357 when a CVV is needed
        // and 356 otherwise.
        !debit -> "355"
        needCvv -> "357"
        else -> "356"
    }

    fun setLimit(value: BigDecimal?) {
        _limit.postValue(value)
        // Confirmation is enabled only for a non-null value, and a null clears it.
        _canConfirm.postValue(value != null)
    }

    fun confirm() {
        // With no limit set, nothing is posted to the confirmed limit.
        _limit.value?.also { _confirmedLimit.postValue(it) }

    }

    private fun handleSimulation(it: SimulationResult) {
        val amount = it.amount
        // An error takes priority over the amount checks, and a missing amount counts as success.
        // The comparison uses BigDecimal equals, which also compares scale, so an amount of 0.00
        // against an expected 0.0 triggers a warning.
        when {
            it.error != null -> _error.trigger()
            amount == null -> _success.trigger()
            amount != expectedAmount.toBigDecimal() -> _warning.trigger()
            else -> _success.trigger()
        }
    }

    companion object
}
