package o

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis

/**
 * Loads the overdraft (LIS) of an account from the balance repository.
 */
class GetLisInteractor(private val repository: BalanceRepository) {

    suspend fun getLis(request: LisRequest): Lis = repository.loadLis(request)
}
