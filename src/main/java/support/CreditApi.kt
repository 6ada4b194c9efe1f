/*
 * Declares the Retrofit endpoints used by the credit repository. Every call sends the same three
 * identity headers: the API key, the correlation ID and the flow ID. Every call except the
 * permission check also sends a JSON body built from the customer's credentials. The methods do
 * not suspend, so the repository switches coroutine context before calling them.
 */
package support

import br.com.daldadex.iupp_orchestrator.data.model.ExternalStatusRequest
import br.com.daldadex.iupp_orchestrator.data.model.InternalStatusRequest
import br.com.daldadex.iupp_orchestrator.data.model.ScoreRequestBody
import o.InternalStatusResponse
import o.ScoreResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CreditApi {
    @GET("iuppCheckPermission")
    fun checkPermission(
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-correlationID") correlationId: String,
        @Header("x-itau-flowID") flowId: String,
    ): Void

    /**
     * Posts to the same path as fetchScore; the two differ only in their request body and the type
     * the response is parsed into.
     */
    @POST("iuppScore")
    fun fetchExternalStatus(
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-correlationID") correlationId: String,
        @Header("x-itau-flowID") flowId: String,
        @Body body: ExternalStatusRequest,
    ): ExternalStatusResponse

    @POST("iuppGetInternalStatus")
    fun fetchInternalStatus(
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-correlationID") correlationId: String,
        @Header("x-itau-flowID") flowId: String,
        @Body body: InternalStatusRequest,
    ): InternalStatusResponse

    @POST("iuppScore")
    fun fetchScore(
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-correlationID") correlationId: String,
        @Header("x-itau-flowID") flowId: String,
        @Body body: ScoreRequestBody,
    ): ScoreResponse
}
