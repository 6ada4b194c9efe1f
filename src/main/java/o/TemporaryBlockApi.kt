package o

import br.com.daldadex.android.bloqueiotemporario.data.model.TemporaryBlockRequest
import br.com.daldadex.android.bloqueiotemporario.data.model.lock.TemporaryLockCardList

interface TemporaryBlockApi {

    @HttpPost("simularDesbloqueioTemporario")
    @HttpHeaders("Accept: application/vnd.example.v1+json")
    fun efetuaDesbloqueioTemporario(
        @HttpHeader("itau-chave") key: String,
        @QueryParam("id_cartao") cardId: String,
        @QueryParam("flag") flag: String,
        @QueryParam("tipo_emissor") issuerType: String,
        @QueryParam("id_device") deviceId: String): UnblockSimulation

    @HttpPost("efetuaBloqueioTemporario")
    @HttpHeaders("Accept: application/vnd.example.v1+json")
    fun efetuaBloqueioTemporario(
        @HttpHeader("itau-chave") key: String,
        @QueryParam("id_cartao") cardId: String,
        @RequestBody request: TemporaryBlockRequest): Any

    @HttpHeaders("Accept: application/vnd.example.v1+json")
    @HttpGet("listaDesbloqueioTemporario")
    fun listaDesbloqueioTemporario(@HttpHeader("itau-chave") key: String): TemporaryLockCardList
}
