/*
 * Contract for validating a barcode string and fetching its result for a user; fetch is declared
 * to return only a success, so failures must surface as thrown exceptions.
 */
package app

import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser

interface BarcodeRepository {
    fun isValid(code: String): Boolean
    suspend fun fetch(user: NorraRioUser, code: String): BarcodeResult.Success
}
