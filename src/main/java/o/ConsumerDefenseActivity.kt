/*
 * Validates a check number typed by the user against a list of numbers already added, and
 * publishes the outcome through result as a FormState.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ConsumerDefenseActivity(
    private var checkNumberList: ArrayList<String>
) : CoroutineScopeViewModel() {
    private val mutableResult = MutableLiveData<FormState>()
    val result: LiveData<FormState> = mutableResult

    fun checkNumber(checkNumber: String) {
        // Checks run in order and the first failure wins: empty, then duplicate, then length. For
        // example, "12345" not in the list gives the invalid error.
        when {
            checkNumber.isEmpty() -> mutableResult.value =
                FormState.Error(R.string.check_suspension_add_number_empty_error)
            checkNumberList.contains(checkNumber) -> mutableResult.value =
                FormState.Error(R.string.check_suspension_add_number_exists_error)
            isSixDigits(checkNumber).not() -> mutableResult.value =
                FormState.Error(R.string.check_suspension_add_number_invalid_error)
            else -> mutableResult.value = FormState.Valid
        }
    }

    private fun isSixDigits(number: String) = number.length == 6

    companion object
}
