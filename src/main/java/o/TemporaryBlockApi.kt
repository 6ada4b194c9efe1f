/*
 * Retrofit-style declarations of three HTTP calls. The first is a POST to
 * simularDesbloqueioTemporario that returns UnblockSimulation. The second is a POST to
 * efetuaBloqueioTemporario with a TemporaryBlockRequest body. The third is a GET that returns
 * TemporaryLockCardList. Each call sends the same versioned Accept header and a caller-supplied
 * key header.
 */
package o

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import br.com.daldadex.android.bloqueiotemporario.data.model.TemporaryBlockRequest
import br.com.daldadex.android.bloqueiotemporario.data.model.lock.TemporaryLockCardList

interface TemporaryBlockApi {

    /**
     * Each of the four path values is bound to its named URL parameter through UrlParam.
     */
    @HttpPost("simularDesbloqueioTemporario")
    @Headers("Accept: application/vnd.example.v1+json")
    fun efetuaDesbloqueioTemporario(
        @Header("itau-chave") key: String,
        @UrlParam("id_cartao") cardId: String,
        @UrlParam("flag") flag: String,
        @UrlParam("tipo_emissor") issuerType: String,
        @UrlParam("id_device") deviceId: String): UnblockSimulation

    /**
     * The return type is Any, so no response shape is fixed here.
     */
    @HttpPost("efetuaBloqueioTemporario")
    @Headers("Accept: application/vnd.example.v1+json")
    fun efetuaBloqueioTemporario(
        @Header("itau-chave") key: String,
        @UrlParam("id_cartao") cardId: String,
        @Body request: TemporaryBlockRequest): Any

    @Headers("Accept: application/vnd.example.v1+json")
    @HttpGet("listaDesbloqueioTemporario")
    fun listaDesbloqueioTemporario(@Header("itau-chave") key: String): TemporaryLockCardList
}
