/*
 * Closed set of events about timed transactions: opening a list of PaymentTimerModel, closing, and
 * showing a count held as a String. Both payload classes hand-write equals, hashCode and toString
 * on their single field.
 */
package o

import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel
import java.util.ArrayList

sealed class TimedTransactionEvent {
    class OpenTimedTransactionsList(val timerModelList: ArrayList<PaymentTimerModel>) :
        TimedTransactionEvent() {
        override fun equals(
            other: Any?
        ): Boolean {
            if (this === other) return true
            if (other !is OpenTimedTransactionsList) return false

            // ArrayList equality checks elements in order, so two distinct lists holding equal
            // models in the same order match.
            if (timerModelList != other.timerModelList) return false

            return true
        }

        override fun hashCode(): Int {
            return timerModelList.hashCode()
        }

        override fun toString(): String =
            "OpenTimedTransactionsList(timerModelList=$timerModelList)"
    }

    /**
     * A singleton, because the close event carries no data.
     */
    object CloseTimedTransactions : TimedTransactionEvent()

    class ShowTimedTransactions(
        val numberOfTimedTransactions: String
    ) : TimedTransactionEvent() {
        override fun equals(
            other: Any?
        ): Boolean {
            if (this === other) return true
            if (other !is ShowTimedTransactions) return false

            // Compared as text, so "3" and "03" are different events.
            if (numberOfTimedTransactions != other.numberOfTimedTransactions) return false

            return true
        }

        override fun hashCode(): Int {
            return numberOfTimedTransactions.hashCode()
        }

        override fun toString(): String =
            "ShowTimedTransactions(numberOfTimedTransactions=$numberOfTimedTransactions)"
    }
}
