package app

import kotlinx.coroutines.withContext

class SuccessMessage(private val api: PfmApi) {

    // Runs the request on the dispatcher supplied by the coroutines library
    suspend fun requestCreditCardLimit(tokenId: String, selectedDate: CreditCardLimitResponse) = withContext(o.setDividerDrawableVertical.GradientCard0()) {
        api.requestCreditCardLimit(tokenId, selectedDate)
    }

}
