/*
 * Fetches insight opt-out entries for a service and module from the repository and wraps them in a
 * Response.
 */
package app

import br.com.daldadex.basepfm.entity.InsightOptOutData
import o.UseCase

class GetInsightOptOutUseCase(private val insightOptOutRepository: InsightOptOutRepository) :
    UseCase<GetInsightOptOutUseCase.Request, GetInsightOptOutUseCase.Response>() {

    /**
     * Runs fetch directly inside the suspend call, so any blocking in the repository happens on
     * the caller's coroutine context.
     */
    override suspend fun execute(request: Request): Response {
        val optOutList = fetch(request)
        return Response(optOutList)
    }


    private fun fetch(request: Request): List<InsightOptOutData> {
        return insightOptOutRepository.getInsightOptOuts(request.service, request.module)
    }

    data class Request(val service: String, val module: String)
    data class Response(val optOutData: List<InsightOptOutData>)
}
