/*
 * Describes the virtual card backend calls as a Retrofit-style interface, whose proxy ApiManager
 * builds through BackendClient. Each method carries one of two annotations from package o, with a
 * string value that no other method uses. Credentials are passed as the Retrofit @Header values
 * itau-chave and x-itau-apikey. No method is suspend, and each declares its result type directly.
 * Every simulate call except simulateVirtualCardPF returns Void?, and simulateVirtualCardPF
 * returns a VirtualCardSimulationResponse.
 */
package br.com.daldadex.sdk.android.virtualcard.data.source

import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse
import br.com.daldadex.sdk.android.virtualcard.data.model.CancelCardResponse
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk
import br.com.daldadex.sdk.android.virtualcard.data.model.LockOrUnlockCardResponse
import br.com.daldadex.sdk.android.virtualcard.data.model.VirtualCardGenerateSimulationParam
import br.com.daldadex.sdk.android.virtualcard.data.model.VirtualCardSdkResponse
import br.com.daldadex.sdk.android.virtualcard.data.model.VirtualCardSimulationResponse
import br.com.daldadex.sdk.android.virtualcard.data.model.virtualcardgenerated.VirtualCardGenerated
import retrofit2.http.Body
import o.NewNextPaymentItemView_
import o.OpenValuePaymentView_
import o.OpenValuePickerPaymentView_
import o.ReceiptFGTSPaymentDetailViewMBI_
import o.ReceiptPaymentErrorView
import retrofit2.http.Header

internal interface Api {

    @OpenValuePaymentView_(value = "gerarCartaoVirtualItauCardEfetivacao")
    fun createVirtualCard(@Header("itau-chave") itauKey: String): VirtualCardGenerated

    @OpenValuePaymentView_(value = "gerarCartaoVirtualPFEfetivar")
    @ReceiptFGTSPaymentDetailViewMBI_("Accept: application/vnd.itau.v1+json")
    fun createVirtualCard(
        @Header("itau-chave") key: String,
        @OpenValuePickerPaymentView_("id_cartao") cardID: String
    ): VirtualCardGenerated

    @OpenValuePaymentView_(value = "efetivaCartaoVirtual")
    fun createVirtualCardSDK(): VirtualCardGenerated

    /**
     * The lock, unlock and cancel effective calls each take itau-chave first and x-itau-apikey
     * second. Swapping the two String arguments still compiles but sends each value under the
     * other header.
     */
    @OpenValuePaymentView_(value = "efetivaBloqueioRecorrente")
    fun effectiveLockVirtualCardRecurrent(
        @Header("itau-chave") itauKey: String,
        @Header("x-itau-apikey") xApiKey: String
    ): LockOrUnlockCardResponse

    @OpenValuePaymentView_(value = "efetivaDesbloqueioRecorrente")
    fun effectiveUnlockVirtualCardRecurrent(
        @Header("itau-chave") itauKey: String,
        @Header("x-itau-apikey") xApiKey: String
    ): LockOrUnlockCardResponse

    /**
     * The recurring card lists use NewNextPaymentItemView_ rather than OpenValuePaymentView_ and
     * need only the x-itau-apikey header.
     */
    @NewNextPaymentItemView_(value = "listaCartaoVirtualRecorrenteGerados")
    fun getGeneratedRecurringVirtualCard(
        @Header("x-itau-apikey") xApiKey: String
    ): List<CardSdk>

    @OpenValuePaymentView_(value = "efetivaCancelamentoRecorrente")
    fun effectiveCancelCardRecurrent(
        @Header("itau-chave") itauKey: String,
        @Header("x-itau-apikey") xApiKey: String
    ): CancelCardResponse

    /**
     * The consult and create recurrent effective calls take no header or id arguments here.
     */
    @OpenValuePaymentView_(value = "efetivaConsultaCartaoVirtualRecorrente")
    fun effectiveConsultRecurrent(): VirtualCardGenerated

    @OpenValuePaymentView_(value = "efetivaGeracaoCartaoVirtualRecorrente")
    fun effectiveCreateRecurrent(): VirtualCardGenerated

    @OpenValuePaymentView_(value = "listaCartaoVirtualItauCard")
    fun getVirtualCards(
        @Header("itau-chave") itauKey: String,
        @ReceiptPaymentErrorView("finalidade") finalidade: String,
        @ReceiptPaymentErrorView("titularidade") titularidade: String
    ): List<CardSdk>

    @OpenValuePaymentView_(value = "listaCartaoVirtual")
    fun getVirtualCardsSDK(
        @Header("x-itau-apikey") xApiKey: String
    ): List<CardSdk>

    /**
     * Void? can only hold null, so these simulate calls return no data to the caller.
     */
    @OpenValuePaymentView_(value = "simulaBloqueioRecorrente")
    fun simulateLockVirtualCardRecurrent(): Void?


    @OpenValuePaymentView_(value = "simulaDesbloqueioRecorrente")
    fun simulateUnlockVirtualCardRecurrent(): Void?

    @OpenValuePaymentView_(value = "simulaCancelamentoRecorrente")
    fun simulateCancelCardRecurrent(): Void?

    @NewNextPaymentItemView_(value = "listaCartaoVirtualRecorrenteElegiveis")
    fun getEligibleRecurringVirtualCard(@Header("x-itau-apikey") xApiKey: String): List<CardSdk>

    /**
     * This overload also sets an Accept string and returns a RouterResponse that wraps a
     * VirtualCardSdkResponse, not a bare List<CardSdk>, so callers must unwrap it.
     */
    @NewNextPaymentItemView_(value = "ConsultaDeCartoesVirtuaisPorCPFComTitularidade")
    @ReceiptFGTSPaymentDetailViewMBI_("Accept: application/vnd.itau.v1+json")
    fun getVirtualCards(
        @Header("itau-chave") itauKey: String,
        @ReceiptPaymentErrorView("finalidade") finalidade: String,
        @ReceiptPaymentErrorView("titularidade") titularidade: String,
        @ReceiptPaymentErrorView("cpf") cpf: String
    ): RouterResponse<VirtualCardSdkResponse>

    /**
     * The simulate consult and create calls pass the card id under id_cartao, while the matching
     * effective calls above take none.
     */
    @NewNextPaymentItemView_(value = "simulaConsultaCartaoVirtualRecorrente")
    fun simulateConsultRecurrent(@OpenValuePickerPaymentView_("id_cartao") cardId: String): Void?

    @NewNextPaymentItemView_(value = "simulaGeracaoCartaoVirtualRecorrente")
    fun simulateCreateRecurrent(@OpenValuePickerPaymentView_("id_cartao") cardId: String): Void?

    @NewNextPaymentItemView_(value = "gerarCartaoVirtualItauCardSimulacao")
    fun simulateVirtualCard(
        @Header("itau-chave") itauKey: String,
        @OpenValuePickerPaymentView_("id_cartao") cardId: String
    ): Void?

    @OpenValuePaymentView_(value = "gerarCartaoVirtualPFSimular")
    @ReceiptFGTSPaymentDetailViewMBI_("Accept: application/vnd.itau.v1+json")
    fun simulateVirtualCardPF(
        @Header("itau-chave") key: String,
        @OpenValuePickerPaymentView_("id_cartao") cardID: String,
        @Body simulationParam: VirtualCardGenerateSimulationParam
    ): VirtualCardSimulationResponse

    @OpenValuePaymentView_(value = "simulaCartaoVirtual")
    fun simulateVirtualCardSDK(@OpenValuePickerPaymentView_("id_cartao") cardId: String): Void?
}
