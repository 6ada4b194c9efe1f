/*
 * Declares the remote card calls for card list, login, card detail, purchase simulation and
 * purchase confirmation. Retrofit's @Header parameters become request headers and @Body is
 * serialized as the request body, while @Name and @Path carry the remaining values under the names
 * given. Every function is non-suspend and returns its response type directly.
 */
package support

import retrofit2.http.Header
import br.com.daldadex.itauparasempre.data.response.cardlist.ItauCardInfo
import br.com.daldadex.ligaapple.data.response.completeregistration.CompleteRegistrationDataClientResponse
import br.com.daldadex.itauparasempre.data.response.datalogin.LoginDataResponse
import br.com.daldadex.itauparasempre.data.response.purchasedata.PurchaseDataResponse
import retrofit2.http.Body

/**
 *
 * Abstraction of the remote card service for card list, login, card detail and purchase operations.
 *
 */
interface CardListService {

    @InitParams("listaCartao.samsung")
    fun getCardList(
        @Header("itau-chave")
            itauKey: String,
        @Header("x-itau-apikey")
        authorizationHeaderImpl: String,
        @Header("x-itau-flowID")
        flowIdKey: String,
        @Header("x-itau-correlationID")
        correlationIdKey: String,
        @Name("funcionalidade")
        functionalityKey: String,
        @Name("titularidade")
        headlinesKey: String,
    ): List<ItauCardInfo>

    /**
     * Takes no arguments, as does only confirmPurchase among the other calls.
     */
    @InitParams("gerarLoginZup.samsung")
    fun getLogin(): LoginDataResponse

    @PostParams("simularCompra.samsung")
    fun simulatePurchase(
        @Header("itau-chave")
        itauKey: String,
        @Header("x-itau-apikey")
        authorizationHeaderImpl: String,
        @Header("x-itau-flowID")
        flowIdKey: String,
        @Header("X-Application-Key")
        appKey: String,
        @Header("X-Access-Token")
        transactionKey: String,
        @Header("accept")
        acceptKey: String,
        @Path("id_cartao")
        cardIdKey: String,
        @Name("fields")
        fieldsKey: String,
        @Body
        body: getTaxaContratoAnual,
    ): Void

    @InitParams("detalheCartao.samsung")
    fun getCardDetail(
        @Header("itau-chave")
        itauKey: String,
        @Header("x-itau-apikey")
        authorizationHeaderImpl: String,
        @Header("x-itau-flowID")
        flowIdKey: String,
        @Header("x-itau-correlationID")
        correlationIdKey: String,
        @Header("accept")
        acceptKey: String,
        @Path("id_cartao")
        cardId: String,
        @Name("qualificador_pessoa")
        qualifierKey: String,
        @Name("view")
        viewKey: String,
        @Name("fields")
        fieldsKey: String,
    ): CompleteRegistrationDataClientResponse

    @InitParams("efetivarCompra.samsung")
    fun confirmPurchase(): PurchaseDataResponse

}
