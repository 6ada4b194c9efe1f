/*
 * Declares three suspending, string-keyed lookups that return a PixModel, a nullable
 * WorkManagerInitializer, or a ConstraintProxyUpdateReceiver list.
 */
package o

import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.select.PixModel

interface WorkDatabase {
    suspend fun fetchPix(lookup: String, queryParams: BankDestinyModel): PixModel
    suspend fun fetchManager(lookup: String): WorkManagerInitializer?
    suspend fun fetchList(lookup: String): List<ConstraintProxyUpdateReceiver>
}
