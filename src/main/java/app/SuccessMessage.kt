package app

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SuccessMessage(private val api: PfmApi) {

    // Runs the request on the dispatcher supplied by the coroutines library
    suspend fun requestCreditCardLimit(tokenId: String, selectedDate: CreditCardLimitResponse) = withContext(Dispatchers.IO) {
        api.requestCreditCardLimit(tokenId, selectedDate)
    }

}
