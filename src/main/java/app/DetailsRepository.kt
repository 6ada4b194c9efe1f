/*
 * Contract for a suspending fetch of a DetailsModel for a user and a code string.
 */
package app

import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser

interface DetailsRepository {

    suspend fun fetchDetails(user: NorraRioUser, code: String) : DetailsModel
}
