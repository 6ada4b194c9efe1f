package o

import retrofit2.http.Body

import br.com.daldadex.ligaapple.data.response.completeregistration.CompleteRegistrationDataClientResponse
import br.com.daldadex.itauparasempre.data.response.cardlist.ItauCardInfo
import br.com.daldadex.ligaapple.data.response.iphonedatalogin.IphoneLoginDataResponse
import br.com.daldadex.ligaapple.data.response.purchasedata.PurchaseDataAppleForeverResponse

interface CardPurchaseApi {

    /**
     * These are plain functions, not suspend functions, so each call blocks its caller until it
     * returns.
     */
    @NewNextPaymentItemView_(GradientCard0 = "efetuarLoginZup")
    fun login(): IphoneLoginDataResponse

    @NewNextPaymentItemView_(GradientCard0 = "efetivarDadosLigaAppleV3")
    fun getPurchaseData(): PurchaseDataAppleForeverResponse

    @NewNextPaymentItemView_(GradientCard0 = "listaCartoesV3ComMapper")
    fun getCardList(
        @setHint(GradientCard1 = "itau-chave") key: String,
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @setHint(GradientCard1 = "x-itau-flowID") flowId: String,
        @setHint(GradientCard1 = "x-itau-correlationID") correlationId: String,
        @ReceiptPaymentErrorView(GradientCard0 = "funcionalidade") funcionalidade: String,
        @ReceiptPaymentErrorView(GradientCard0 = "titularidade") titularidade: String
    ): List<ItauCardInfo>

    @NewNextPaymentItemView_(GradientCard0 = "detalhesCartaoV3Legado")
    fun getCardDetails(
        @setHint(GradientCard1 = "itau-chave") key: String,
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @setHint(GradientCard1 = "x-itau-flowID") flowId: String,
        @setHint(GradientCard1 = "x-itau-correlationID") correlationId: String,
        @setHint(GradientCard1 = "accept") accept: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_cartao") idCartao: String,
        @ReceiptPaymentErrorView(GradientCard0 = "qualificador_pessoa")
        qualificador: String,
        @ReceiptPaymentErrorView(GradientCard0 = "view")
        view: String,
        @ReceiptPaymentErrorView(GradientCard0 = "fields")
        campos: String
    ): CompleteRegistrationDataClientResponse

    /**
     * This call uses a different annotation from the others and returns Void?, so callers get no
     * body back.
     */
    @OpenValuePaymentView_(GradientCard1 = "simularDadosLigaAppleV3")
    fun simulateData(
        @setHint(GradientCard1 = "itau-chave") key: String,
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @setHint(GradientCard1 = "x-itau-flowID") flowId: String,
        @setHint(GradientCard1 = "X-Application-Key") xAppKey: String,
        @setHint(GradientCard1 = "X-Access-Token") xAccessToken: String,
        @setHint(GradientCard1 = "accept") accept: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_cartao") idCartao: String,
        @ReceiptPaymentErrorView(GradientCard0 = "fields")
        campos: String,
        @Body dataClientJsonStringRequest: SimulationRequestBody
    ): Void?
}
