/*
 * Suspending data source with two CardSelected overloads for a NorraRioUser, one taking month,
 * card id and save flag, one taking an item id.
 */
package o

import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser

interface NorraRioDataSource {
    suspend fun CardSelected(
        user: NorraRioUser,
        yearMonth: String,
        cardId: String,
        savePassword: Boolean
    ): hasStableIds.Data

    suspend fun CardSelected(
        user: NorraRioUser,
        itemId: getItemId
    ): hasStableIds.GradientCard0
}
