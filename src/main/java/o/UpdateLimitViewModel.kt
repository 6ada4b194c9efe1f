/*
 * Tracks a selected card and exposes its formatted total limit and request errors as LiveData.
 * Subclasses feed cards through selectCard and wrap requests in handleErrorOnRequest.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

abstract class UpdateLimitViewModel(
    decimalFormat: DecimalFormat,
    analyticsBusiness: AnalyticsBusiness
) : BaseLimitViewModel(decimalFormat, analyticsBusiness) {

    protected val cardLiveData = MutableLiveData<Card>()

    val totalLimitFormattedLiveData: LiveData<String> =
        Transformations.map(cardLiveData) { card: Card ->
            var limit = card.limit?.totalLimit
            // A card with no limit or no total limit shows the formatted zero instead of null.
            if (limit == null) {
                limit = BigDecimal.ZERO
            }
            this.formatAmount(limit)
        }

    private val errorMutableLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val errorLiveData: LiveData<String> by lazy { errorMutableLiveData }

    fun selectCard(card: Card) {
        // postValue allows calls off the main thread, and observers receive the card later.
        cardLiveData.postValue(card)
    }

    // Runs the request block and posts the message of a failed request to errorLiveData
    protected suspend fun handleErrorOnRequest(block: suspend () -> Unit) {
        // Only Statements20Response is caught, and any other exception reaches the caller.
        withContext(Dispatchers.IO) {
            try {
                block()
            } catch (error: Statements20Response) {
                errorMutableLiveData.postValue(error.message)
            }
        }
    }
}
