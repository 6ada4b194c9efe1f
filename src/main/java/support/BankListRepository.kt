/*
 * Declares the suspend source of bank lists, optionally requested with a header.
 */
package support

import br.com.daldadex.features.banksopenfinance.app.list.model.BankModelOpf

interface BankListRepository {
    suspend fun getBankList(withHeader: Boolean = false): BankModelOpf
}
