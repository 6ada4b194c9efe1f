package support

import android.app.Activity

class CardCodeSubmitter(private val repository: CreditCardInformation) {
    suspend fun submit(cardCode: String, context: Activity) {
        repository.submitCardCode(cardCode, context)
    }
}
