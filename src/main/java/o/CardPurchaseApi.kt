/*
 * Declares Retrofit endpoints for login, purchase data, card listing, card details and a
 * simulation call. Each method names its endpoint through an annotation's string value. The three
 * card calls share the itau-chave, x-itau-apikey and x-itau-flowID headers.
 */
package o

import retrofit2.http.Body
import retrofit2.http.Header

import br.com.daldadex.ligaapple.data.response.completeregistration.CompleteRegistrationDataClientResponse
import br.com.daldadex.itauparasempre.data.response.cardlist.ItauCardInfo
import br.com.daldadex.ligaapple.data.response.iphonedatalogin.IphoneLoginDataResponse
import br.com.daldadex.ligaapple.data.response.purchasedata.PurchaseDataAppleForeverResponse

interface CardPurchaseApi {

    @NewNextPaymentItemView_(value = "efetuarLoginZup")
    fun login(): IphoneLoginDataResponse

    @NewNextPaymentItemView_(value = "efetivarDadosLigaAppleV3")
    fun getPurchaseData(): PurchaseDataAppleForeverResponse

    /**
     * Listing also needs a correlation ID header, plus funcionalidade and titularidade, which are
     * bound through ReceiptPaymentErrorView.
     */
    @NewNextPaymentItemView_(value = "listaCartoesV3ComMapper")
    fun getCardList(
        @Header("itau-chave") key: String,
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-flowID") flowId: String,
        @Header("x-itau-correlationID") correlationId: String,
        @ReceiptPaymentErrorView("funcionalidade") funcionalidade: String,
        @ReceiptPaymentErrorView("titularidade") titularidade: String
    ): List<ItauCardInfo>

    /**
     * idCartao is bound with OpenValuePickerPaymentView_, while qualificador, view and campos use
     * ReceiptPaymentErrorView, as in the listing call.
     */
    @NewNextPaymentItemView_(value = "detalhesCartaoV3Legado")
    fun getCardDetails(
        @Header("itau-chave") key: String,
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-flowID") flowId: String,
        @Header("x-itau-correlationID") correlationId: String,
        @Header("accept") accept: String,
        @OpenValuePickerPaymentView_("id_cartao") idCartao: String,
        @ReceiptPaymentErrorView("qualificador_pessoa")
        qualificador: String,
        @ReceiptPaymentErrorView("view")
        view: String,
        @ReceiptPaymentErrorView("fields")
        campos: String
    ): CompleteRegistrationDataClientResponse

    /**
     * Only this call uses OpenValuePaymentView_ and sends a body. It adds the application-key and
     * access-token headers and returns Void?, so callers get no response content.
     */
    @OpenValuePaymentView_(value = "simularDadosLigaAppleV3")
    fun simulateData(
        @Header("itau-chave") key: String,
        @Header("x-itau-apikey") apiKey: String,
        @Header("x-itau-flowID") flowId: String,
        @Header("X-Application-Key") xAppKey: String,
        @Header("X-Access-Token") xAccessToken: String,
        @Header("accept") accept: String,
        @OpenValuePickerPaymentView_("id_cartao") idCartao: String,
        @ReceiptPaymentErrorView("fields")
        campos: String,
        @Body dataClientJsonStringRequest: SimulationRequestBody
    ): Void?
}
