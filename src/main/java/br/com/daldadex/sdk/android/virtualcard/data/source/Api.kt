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
import o.setHint

internal interface Api {

    @OpenValuePaymentView_(GradientCard1 = "gerarCartaoVirtualItauCardEfetivacao")
    fun createVirtualCard(@setHint(GradientCard1 = "itau-chave") itauKey: String): VirtualCardGenerated

    @OpenValuePaymentView_(GradientCard1 = "gerarCartaoVirtualPFEfetivar")
    @ReceiptFGTSPaymentDetailViewMBI_(GradientCard0 = "Accept: application/vnd.itau.v1+json")
    fun createVirtualCard(
        @setHint(GradientCard1 = "itau-chave") key: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_cartao") cardID: String
    ): VirtualCardGenerated

    @OpenValuePaymentView_(GradientCard1 = "efetivaCartaoVirtual")
    fun createVirtualCardSDK(): VirtualCardGenerated

    @OpenValuePaymentView_(GradientCard1 = "efetivaBloqueioRecorrente")
    fun effectiveLockVirtualCardRecurrent(
        @setHint(GradientCard1 = "itau-chave") itauKey: String,
        @setHint(GradientCard1 = "x-itau-apikey") xApiKey: String
    ): LockOrUnlockCardResponse

    @OpenValuePaymentView_(GradientCard1 = "efetivaDesbloqueioRecorrente")
    fun effectiveUnlockVirtualCardRecurrent(
        @setHint(GradientCard1 = "itau-chave") itauKey: String,
        @setHint(GradientCard1 = "x-itau-apikey") xApiKey: String
    ): LockOrUnlockCardResponse

    @NewNextPaymentItemView_(GradientCard0 = "listaCartaoVirtualRecorrenteGerados")
    fun getGeneratedRecurringVirtualCard(
        @setHint(GradientCard1 = "x-itau-apikey") xApiKey: String
    ): List<CardSdk>

    @OpenValuePaymentView_(GradientCard1 = "efetivaCancelamentoRecorrente")
    fun effectiveCancelCardRecurrent(
        @setHint(GradientCard1 = "itau-chave") itauKey: String,
        @setHint(GradientCard1 = "x-itau-apikey") xApiKey: String
    ): CancelCardResponse

    @OpenValuePaymentView_(GradientCard1 = "efetivaConsultaCartaoVirtualRecorrente")
    fun effectiveConsultRecurrent(): VirtualCardGenerated

    @OpenValuePaymentView_(GradientCard1 = "efetivaGeracaoCartaoVirtualRecorrente")
    fun effectiveCreateRecurrent(): VirtualCardGenerated

    @OpenValuePaymentView_(GradientCard1 = "listaCartaoVirtualItauCard")
    fun getVirtualCards(
        @setHint(GradientCard1 = "itau-chave") itauKey: String,
        @ReceiptPaymentErrorView(GradientCard0 = "finalidade") finalidade: String,
        @ReceiptPaymentErrorView(GradientCard0 = "titularidade") titularidade: String
    ): List<CardSdk>

    @OpenValuePaymentView_(GradientCard1 = "listaCartaoVirtual")
    fun getVirtualCardsSDK(
        @setHint(GradientCard1 = "x-itau-apikey") xApiKey: String
    ): List<CardSdk>

    @OpenValuePaymentView_(GradientCard1 = "simulaBloqueioRecorrente")
    fun simulateLockVirtualCardRecurrent(): Void?


    @OpenValuePaymentView_(GradientCard1 = "simulaDesbloqueioRecorrente")
    fun simulateUnlockVirtualCardRecurrent(): Void?

    @OpenValuePaymentView_(GradientCard1 = "simulaCancelamentoRecorrente")
    fun simulateCancelCardRecurrent(): Void?

    @NewNextPaymentItemView_(GradientCard0 = "listaCartaoVirtualRecorrenteElegiveis")
    fun getEligibleRecurringVirtualCard(@setHint(GradientCard1 = "x-itau-apikey") xApiKey: String): List<CardSdk>

    @NewNextPaymentItemView_(GradientCard0 = "ConsultaDeCartoesVirtuaisPorCPFComTitularidade")
    @ReceiptFGTSPaymentDetailViewMBI_(GradientCard0 = "Accept: application/vnd.itau.v1+json")
    fun getVirtualCards(
        @setHint(GradientCard1 = "itau-chave") itauKey: String,
        @ReceiptPaymentErrorView(GradientCard0 = "finalidade") finalidade: String,
        @ReceiptPaymentErrorView(GradientCard0 = "titularidade") titularidade: String,
        @ReceiptPaymentErrorView(GradientCard0 = "cpf") cpf: String
    ): RouterResponse<VirtualCardSdkResponse>

    @NewNextPaymentItemView_(GradientCard0 = "simulaConsultaCartaoVirtualRecorrente")
    fun simulateConsultRecurrent(@OpenValuePickerPaymentView_(GradientDnsDTO = "id_cartao") cardId: String): Void?

    @NewNextPaymentItemView_(GradientCard0 = "simulaGeracaoCartaoVirtualRecorrente")
    fun simulateCreateRecurrent(@OpenValuePickerPaymentView_(GradientDnsDTO = "id_cartao") cardId: String): Void?

    @NewNextPaymentItemView_(GradientCard0 = "gerarCartaoVirtualItauCardSimulacao")
    fun simulateVirtualCard(
        @setHint(GradientCard1 = "itau-chave") itauKey: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_cartao") cardId: String
    ): Void?

    @OpenValuePaymentView_(GradientCard1 = "gerarCartaoVirtualPFSimular")
    @ReceiptFGTSPaymentDetailViewMBI_(GradientCard0 = "Accept: application/vnd.itau.v1+json")
    fun simulateVirtualCardPF(
        @setHint(GradientCard1 = "itau-chave") key: String,
        @OpenValuePickerPaymentView_(GradientDnsDTO = "id_cartao") cardID: String,
        @Body simulationParam: VirtualCardGenerateSimulationParam
    ): VirtualCardSimulationResponse

    @OpenValuePaymentView_(GradientCard1 = "simulaCartaoVirtual")
    fun simulateVirtualCardSDK(@OpenValuePickerPaymentView_(GradientDnsDTO = "id_cartao") cardId: String): Void?
}
