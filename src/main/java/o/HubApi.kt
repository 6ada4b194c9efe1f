/*
 * Declares Retrofit endpoints for a hub feature: one GET that lists financial institutions and
 * four POSTs that send customer-service or insurance-claim email requests. Each method adds a
 * fixed versioned Accept header. The methods are plain, non-suspending functions whose declared
 * return type is the result.
 */
package o

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import br.com.daldadex.feature.hub.features.checkresubmission.model.GetInstitutionResponse

interface HubApi {

    @GET("consultaListaUnicaInstituicoesFinanceiras")
    @Headers(
        "Accept: application/vnd.itau.v1+json"
    )
    /**
     * ifAtiva is sent as the if_ativa query parameter and defaults to true when called from
     * Kotlin.
     */
    fun getInstitutions(@Query("if_ativa") ifAtiva: Boolean = true): GetInstitutionResponse

    @POST("postTokenAtendimentosEmails")
    @Headers(
        "Accept: application/vnd.itau.v1+json"
    )
    /**
     * Takes a caller-supplied Accept header on top of the fixed one, plus two key headers.
     */
    fun postTokenAtendimentosEmails(
        @Header("itau-chave") itauChave: String,
        @Header("x-itau-apikey") apiKey: String,
        @Header("Accept") accept: String,
        @Body body: CustomerServiceEmailRequest?
    ): Any

    @POST("postOPAtendimentosEmails")
    @Headers(
        "Accept: application/vnd.itau.v1+json"
    )
    /**
     * Sends no body, only the headers.
     */
    fun postOPAtendimentosEmails(
        @Header("itau-chave") itauChave: String,
        @Header("x-itau-apikey") apiKey: String,
        @Header("Accept") accept: String
    ): Any

    @POST("postAtendimentosEmails")
    @Headers(
        "Accept: application/vnd.itau.v1+json"
    )
    /**
     * The body is nullable.
     */
    fun postAtendimentosEmails(
        @Body body: CustomerServiceEmailRequest?
    ): Any

    @POST("post_atendimentos_emails_sinistro")
    @Headers(
        "Accept: application/vnd.itau.v1+json"
    )
    fun postAtendimentosEmailsSinistro(
        @Body eventoSelecionado: InsuranceClaimEmailRequest?
    ): Any

}
