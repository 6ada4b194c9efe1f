/*
 * Retrofit service for support operations. A GET fetches guidance for a question id. Two POSTs
 * each send a request body, one to simulate and one to confirm. Callers pass the Accept header
 * value where it is declared.
 */
package support

import o.HeaderParam
import o.HttpGet
import o.HttpPost
import o.QueryParam
import retrofit2.http.Body

interface GuidanceApi {

    @HttpGet(value = "obtemGuidance")
    fun obtainGuidance(
        @QueryParam(value = "id_questao") idQuestion: String,
        @HeaderParam(value = "Accept") accept: String): GuidanceResponse

    @HttpPost(value = "simulaContestacao")
    fun simulateZalsavia(
        @HeaderParam(value = "Accept") accept: String,
        @Body request: ZalsaviaSimulationRequest): ZalsaviaSimulation

    @HttpPost(value = "efetivaContestacao")
    fun confirmZalsavia(@Body request: ZalsaviaRequest): ZalsaviaResult

}
