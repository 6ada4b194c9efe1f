/*
 * Fetches the user's program data by passing the authorization header to the API on the IO
 * dispatcher and returning its wrapped response unchanged.
 */
package app

import br.com.daldadex.pf.feature.card.iupp.model.ProgramUserData
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ProgramUserDataRepository(private val card: ProgramApi) {

    suspend fun fetchUserData(authorizationHeader: String): ResponseWrapper<ProgramUserData> {
        val result = withContext(Dispatchers.IO) {
            card.fetchUserData(authorizationHeader)
        }
        return result
    }
}
