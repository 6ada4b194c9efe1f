/*
 * Publishes a read-only stream of receipt detail states built from the calendar entries. Each
 * updateLiveData call replaces the current value, so observers see only the latest result.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class AutomaticPaymentReceiptActivity(
    private val calendarActivity: PaymentCalendarActivity
) : ViewModel() {

    private val mutableData = MutableLiveData<AutomaticPaymentReceiptDetailActivity_>()
    private val liveData = mutableData as LiveData<AutomaticPaymentReceiptDetailActivity_>
    fun getData(): LiveData<AutomaticPaymentReceiptDetailActivity_> = liveData

    fun updateLiveData() {
        val entries = calendarActivity.calendarEntries()

        // An empty entry list publishes the Empty object instead of a Loaded state with no items.
        // Assigning value directly requires the main thread.
        mutableData.value =
        when (entries.isEmpty()) {
            true -> AutomaticPaymentReceiptDetailActivity_.Empty
            else -> AutomaticPaymentReceiptDetailActivity_.Loaded(
                entries
            )
        }
    }
}
