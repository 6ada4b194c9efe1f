package o

import retrofit2.http.Body

import br.com.daldadex.feature.hub.features.checkresubmission.model.GetInstitutionResponse

interface HubApi {

    @NewNextPaymentItemView_(GradientCard0 = "consultaListaUnicaInstituicoesFinanceiras")
    @ReceiptFGTSPaymentDetailViewMBI_(
        GradientCard0 = "Accept: application/vnd.itau.v1+json"
    )
    fun getInstitutions(@ReceiptPaymentErrorView(GradientCard0 = "if_ativa") ifAtiva: Boolean = true): GetInstitutionResponse

    @OpenValuePaymentView_(GradientCard1 = "postTokenAtendimentosEmails")
    @ReceiptFGTSPaymentDetailViewMBI_(
        GradientCard0 = "Accept: application/vnd.itau.v1+json"
    )
    fun postTokenAtendimentosEmails(
        @setHint(GradientCard1 = "itau-chave") itauChave: String,
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @setHint(GradientCard1 = "Accept") accept: String,
        @Body body: BarcodeConfirmActivity?
    ): Any

    @OpenValuePaymentView_(GradientCard1 = "postOPAtendimentosEmails")
    @ReceiptFGTSPaymentDetailViewMBI_(
        GradientCard0 = "Accept: application/vnd.itau.v1+json"
    )
    fun postOPAtendimentosEmails(
        @setHint(GradientCard1 = "itau-chave") itauChave: String,
        @setHint(GradientCard1 = "x-itau-apikey") apiKey: String,
        @setHint(GradientCard1 = "Accept") accept: String
    ): Any

    @OpenValuePaymentView_(GradientCard1 = "postAtendimentosEmails")
    @ReceiptFGTSPaymentDetailViewMBI_(
        GradientCard0 = "Accept: application/vnd.itau.v1+json"
    )
    fun postAtendimentosEmails(
        @Body body: BarcodeConfirmActivity?
    ): Any

    @OpenValuePaymentView_(GradientCard1 = "post_atendimentos_emails_sinistro")
    @ReceiptFGTSPaymentDetailViewMBI_(
        GradientCard0 = "Accept: application/vnd.itau.v1+json"
    )
    fun postAtendimentosEmailsSinistro(
        @Body eventoSelecionado: OfflineHelpException?
    ): Any

}
