/*
 * Forwards a card code and calling activity to the repository's openScreen call.
 */
package support

import android.app.Activity
import o.CreditCardInformation

class CardCodeSubmitter(private val repository: CreditCardInformation) {
    suspend fun submit(cardCode: String, context: Activity) {
        repository.openScreen(cardCode, context)
    }
}
