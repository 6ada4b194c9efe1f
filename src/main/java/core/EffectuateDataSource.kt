/*
 * Declares how callers obtain effectuate screen content for a user: a full model with title and
 * subtitle, or only a title and subtitle pair.
 */
package core

import br.com.daldadex.feature.barcode.payment.app.effectuate.model.DisplayEffectuateModel
import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser
import kotlin.Pair
import o.ElementEventObserver

interface EffectuateDataSource {
    suspend fun fetchEffectuate(
        user: NorraRioUser,
        paymentSession: PaymentSession
    ): ElementEventObserver<DisplayEffectuateModel, String, String>

    suspend fun fetchDisplayData(user: NorraRioUser): Pair<String, String>
}
