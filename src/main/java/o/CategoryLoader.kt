package o

import br.com.daldadex.opbtimeline.features.balance.repository.request.OpBLisRequest
import br.com.daldadex.opbtimeline.features.balance.repository.response.OpBLisResponse
import br.com.daldadex.opbtimeline.infraestructure.user.OpBUserData

class CategoryLoader(
    private val lisRepository: LisRepository
) {

    companion object {
        private var cachedResponse: OpBLisResponse? = null
        private var userData: OpBUserData? = null
    }

    suspend fun loadCategories(): OpBLisResponse? {
        // Reuse the cached response while the current user data still matches
        if (
            cachedResponse != null &&
            UserSession.getUserData()?.password == userData?.password
        ) {
            return normalize(cachedResponse)
        }

        userData = UserSession.getUserData()

        val request = buildRequest()
        val response = lisRepository.fetchLis(request)
        cachedResponse = response

        return normalize(response)
    }

    private fun normalize(response: OpBLisResponse?): OpBLisResponse? {
        if (response?.innerResponse == null) return response

        response.value = response.innerResponse?.limit?.value
        response.used = response.innerResponse?.limit?.used
        response.available = response.innerResponse?.limit?.available
        response.blocked = response.innerResponse?.limit?.blocked
        response.use = response.innerResponse?.use
        response.totalLimit = response.innerResponse?.limit?.totalLimit
        response.currency = response.innerResponse?.limit?.currency

        return response
    }

    private fun buildRequest(): OpBLisRequest {
        val user = userData

        return OpBLisRequest(
            account = user?.account.toString(),
            agency = user?.agency.toString(),
            digit = user?.digit.toString(),
            accountType = user?.accountType.toString()
        )
    }

}
