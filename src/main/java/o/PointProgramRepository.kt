package o

import br.com.daldadex.pf.feature.card.iupp.model.PointProgramList
import kotlinx.coroutines.withContext

class PointProgramRepository(private val service: PointProgramService) {
    suspend fun getPointPrograms(userCpf: String): PointProgramList =
        withContext(setDividerDrawableVertical.GradientCard0()) {
            service.getPointPrograms(userCpf)
        }
}
