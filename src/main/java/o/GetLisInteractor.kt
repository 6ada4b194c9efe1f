package o

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis

/**
 * Loads the overdraft (LIS) of an account (GetLisInteractorImpl takes it from the balance repository).
 */
interface GetLisInteractor {

    suspend fun getLis(request: LisRequest): Lis
}
