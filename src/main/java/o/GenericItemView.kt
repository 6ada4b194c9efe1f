/*
 * Holds one observable payment state that every method overwrites in turn. updateFromFlags picks
 * the expected length (4 or 6) and sets Approved, Pending or Rejected. setFromLength later checks
 * input against that stored length, so updateFromFlags must run first.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class GenericItemView : ViewModel() {

    // Input length expected by setFromLength, chosen in updateFromFlags
    private var expectedLength: Int = 0
    private val state: MutableResult<PaymentState> = MutableResult()

    fun updateFromFlags(flag: Boolean, secondFlag: Boolean, length: Int) {
        // Four-length mode wins whatever secondFlag is: flag=true and length=4 give Approved with
        // expected length 4.
        if (isLengthFour(flag, length)) {
            this.expectedLength = 4
            this.state.setValue(PaymentState.Approved)
            return
        }
        // The six-length state needs both the six-length mode and the second flag
        if (!isLengthSix(flag, length) || !secondFlag) {
            // Every case that is not four-length mode lands on expected length 6, even when flag
            // is false; for example, flag=true, length=6 and secondFlag=false give Rejected.
            this.expectedLength = 6
            this.state.setValue(PaymentState.Rejected)
        } else {
            this.expectedLength = 6
            this.state.setValue(PaymentState.Pending)
        }
    }

    fun setFromText(s: String) {
        this.state.setValue(if (CharReader.charOf(s) == '4') PaymentState.DigitFour else PaymentState.OtherDigit)
    }

    fun setFromLength(s: String) {
        // If updateFromFlags has not run, expectedLength is still 0, so only an empty string gives
        // LengthMatched.
        this.state.setValue(if (s.length == this.expectedLength) PaymentState.LengthMatched else PaymentState.LengthMismatched)
    }

    fun setCardSelected(s: String) {
        this.state.setValue(PaymentState.CardSelected(s))
    }

    fun getStateLiveData(): LiveData<PaymentState> {
        // Callers get only the read-only LiveData type, so no setter is exposed to them.
        val stateLiveData: LiveData<PaymentState> = this.state
        return stateLiveData
    }

    private fun isLengthFour(flag: Boolean, length: Int): Boolean {
        return flag && length == 4
    }

    private fun isLengthSix(flag: Boolean, length: Int): Boolean {
        return flag && length == 6
    }

    companion object
}
