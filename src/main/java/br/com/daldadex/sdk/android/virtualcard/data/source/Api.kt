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

    @OpenValuePaymentView_("gerarCartaoVirtualItauCardEfetivacao")
    fun createVirtualCard(@Header("itau-chave") itauKey: String): VirtualCardGenerated

    @OpenValuePaymentView_("gerarCartaoVirtualPFEfetivar")
    @ReceiptFGTSPaymentDetailViewMBI_(GradientCard0 = "Accept: application/vnd.itau.v1+json")
    fun createVirtualCard(
        @Header("itau-chave") key: String,
        @OpenValuePickerPaymentView_("id_cartao") cardID: String
    ): VirtualCardGenerated

    @OpenValuePaymentView_("efetivaCartaoVirtual")
    fun createVirtualCardSDK(): VirtualCardGenerated

    @OpenValuePaymentView_("efetivaBloqueioRecorrente")
    fun effectiveLockVirtualCardRecurrent(
        @Header("itau-chave") itauKey: String,
        @Header("x-itau-apikey") xApiKey: String
    ): LockOrUnlockCardResponse

    @OpenValuePaymentView_("efetivaDesbloqueioRecorrente")
    fun effectiveUnlockVirtualCardRecurrent(
        @Header("itau-chave") itauKey: String,
        @Header("x-itau-apikey") xApiKey: String
    ): LockOrUnlockCardResponse

    @NewNextPaymentItemView_("listaCartaoVirtualRecorrenteGerados")
    fun getGeneratedRecurringVirtualCard(
        @Header("x-itau-apikey") xApiKey: String
    ): List<CardSdk>

    @OpenValuePaymentView_("efetivaCancelamentoRecorrente")
    fun effectiveCancelCardRecurrent(
        @Header("itau-chave") itauKey: String,
        @Header("x-itau-apikey") xApiKey: String
    ): CancelCardResponse

    @OpenValuePaymentView_("efetivaConsultaCartaoVirtualRecorrente")
    fun effectiveConsultRecurrent(): VirtualCardGenerated

    @OpenValuePaymentView_("efetivaGeracaoCartaoVirtualRecorrente")
    fun effectiveCreateRecurrent(): VirtualCardGenerated

    @OpenValuePaymentView_("listaCartaoVirtualItauCard")
    fun getVirtualCards(
        @Header("itau-chave") itauKey: String,
        @ReceiptPaymentErrorView("finalidade") finalidade: String,
        @ReceiptPaymentErrorView("titularidade") titularidade: String
    ): List<CardSdk>

    @OpenValuePaymentView_("listaCartaoVirtual")
    fun getVirtualCardsSDK(
        @Header("x-itau-apikey") xApiKey: String
    ): List<CardSdk>

    @OpenValuePaymentView_("simulaBloqueioRecorrente")
    fun simulateLockVirtualCardRecurrent(): Void?


    @OpenValuePaymentView_("simulaDesbloqueioRecorrente")
    fun simulateUnlockVirtualCardRecurrent(): Void?

    @OpenValuePaymentView_("simulaCancelamentoRecorrente")
    fun simulateCancelCardRecurrent(): Void?

    @NewNextPaymentItemView_("listaCartaoVirtualRecorrenteElegiveis")
    fun getEligibleRecurringVirtualCard(@Header("x-itau-apikey") xApiKey: String): List<CardSdk>

    @NewNextPaymentItemView_("ConsultaDeCartoesVirtuaisPorCPFComTitularidade")
    @ReceiptFGTSPaymentDetailViewMBI_(GradientCard0 = "Accept: application/vnd.itau.v1+json")
    fun getVirtualCards(
        @Header("itau-chave") itauKey: String,
        @ReceiptPaymentErrorView("finalidade") finalidade: String,
        @ReceiptPaymentErrorView("titularidade") titularidade: String,
        @ReceiptPaymentErrorView("cpf") cpf: String
    ): RouterResponse<VirtualCardSdkResponse>

    @NewNextPaymentItemView_("simulaConsultaCartaoVirtualRecorrente")
    fun simulateConsultRecurrent(@OpenValuePickerPaymentView_("id_cartao") cardId: String): Void?

    @NewNextPaymentItemView_("simulaGeracaoCartaoVirtualRecorrente")
    fun simulateCreateRecurrent(@OpenValuePickerPaymentView_("id_cartao") cardId: String): Void?

    @NewNextPaymentItemView_("gerarCartaoVirtualItauCardSimulacao")
    fun simulateVirtualCard(
        @Header("itau-chave") itauKey: String,
        @OpenValuePickerPaymentView_("id_cartao") cardId: String
    ): Void?

    @OpenValuePaymentView_("gerarCartaoVirtualPFSimular")
    @ReceiptFGTSPaymentDetailViewMBI_(GradientCard0 = "Accept: application/vnd.itau.v1+json")
    fun simulateVirtualCardPF(
        @Header("itau-chave") key: String,
        @OpenValuePickerPaymentView_("id_cartao") cardID: String,
        @Body simulationParam: VirtualCardGenerateSimulationParam
    ): VirtualCardSimulationResponse

    @OpenValuePaymentView_("simulaCartaoVirtual")
    fun simulateVirtualCardSDK(@OpenValuePickerPaymentView_("id_cartao") cardId: String): Void?
}
