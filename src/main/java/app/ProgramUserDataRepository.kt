package app

import br.com.daldadex.pf.feature.card.iupp.model.ProgramUserData
import kotlinx.coroutines.withContext
import o.setDividerDrawableVertical

class ProgramUserDataRepository(private val card: ProgramApi) {

    suspend fun fetchUserData(authorizationHeader: String): ResponseWrapper<ProgramUserData> {
        val result = withContext(setDividerDrawableVertical.GradientCard0()) {
            card.fetchUserData(authorizationHeader)
        }
        return result
    }
}
