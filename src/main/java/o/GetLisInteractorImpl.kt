/*
 * Loads one page of Lis data by handing the request straight to the balance repository.
 */
package o

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis

open class GetLisInteractorImpl(
    private val repository: BalanceRepository
) : GetLisInteractor {

    override suspend fun getLis(page: LisRequest): Lis {
        return this.repository.loadLis(page)
    }

}
