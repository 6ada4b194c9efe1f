package o

import retrofit2.http.Body
import br.com.daldadex.android.bloqueiotemporario.data.model.TemporaryBlockRequest
import br.com.daldadex.android.bloqueiotemporario.data.model.lock.TemporaryLockCardList

interface TemporaryBlockApi {

    @HttpPost("simularDesbloqueioTemporario")
    @HttpHeaders("Accept: application/vnd.example.v1+json")
    fun efetuaDesbloqueioTemporario(
        @HttpHeader("itau-chave") key: String,
        @UrlParam("id_cartao") cardId: String,
        @UrlParam("flag") flag: String,
        @UrlParam("tipo_emissor") issuerType: String,
        @UrlParam("id_device") deviceId: String): UnblockSimulation

    @HttpPost("efetuaBloqueioTemporario")
    @HttpHeaders("Accept: application/vnd.example.v1+json")
    fun efetuaBloqueioTemporario(
        @HttpHeader("itau-chave") key: String,
        @UrlParam("id_cartao") cardId: String,
        @Body request: TemporaryBlockRequest): Any

    @HttpHeaders("Accept: application/vnd.example.v1+json")
    @HttpGet("listaDesbloqueioTemporario")
    fun listaDesbloqueioTemporario(@HttpHeader("itau-chave") key: String): TemporaryLockCardList
}
