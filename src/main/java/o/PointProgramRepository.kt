/*
 * Fetches the point-program list for a user's CPF from PointProgramService. The call runs on the
 * IO dispatcher, so callers can await it from the main thread.
 */
package o

import br.com.daldadex.pf.feature.card.iupp.model.PointProgramList
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PointProgramRepository(private val service: PointProgramService) {
    suspend fun getPointPrograms(userCpf: String): PointProgramList =
        withContext(Dispatchers.IO) {
            service.getPointPrograms(userCpf)
        }
}
