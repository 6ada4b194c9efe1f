/*
 * Declares a suspending bank load by FilterModel that may return null.
 */
package app

import br.com.daldadex.feature.banks.app.list.model.BankModel
import br.com.daldadex.feature.banks.commons.model.FilterModel

interface BanksRepository {

    suspend fun loadBanks(filterModel: FilterModel): BankModel?

}
