package o

import retrofit2.http.Header

import retrofit2.http.Body

import br.com.daldadex.feature.hub.features.checkresubmission.model.GetInstitutionResponse

interface HubApi {

    @NewNextPaymentItemView_("consultaListaUnicaInstituicoesFinanceiras")
    @ReceiptFGTSPaymentDetailViewMBI_(
        GradientCard0 = "Accept: application/vnd.itau.v1+json"
    )
    fun getInstitutions(@ReceiptPaymentErrorView("if_ativa") ifAtiva: Boolean = true): GetInstitutionResponse

    @OpenValuePaymentView_("postTokenAtendimentosEmails")
    @ReceiptFGTSPaymentDetailViewMBI_(
        GradientCard0 = "Accept: application/vnd.itau.v1+json"
    )
    fun postTokenAtendimentosEmails(
        @Header("itau-chave") itauChave: String,
        @Header("x-itau-apikey") apiKey: String,
        @Header("Accept") accept: String,
        @Body body: BarcodeConfirmActivity?
    ): Any

    @OpenValuePaymentView_("postOPAtendimentosEmails")
    @ReceiptFGTSPaymentDetailViewMBI_(
        GradientCard0 = "Accept: application/vnd.itau.v1+json"
    )
    fun postOPAtendimentosEmails(
        @Header("itau-chave") itauChave: String,
        @Header("x-itau-apikey") apiKey: String,
        @Header("Accept") accept: String
    ): Any

    @OpenValuePaymentView_("postAtendimentosEmails")
    @ReceiptFGTSPaymentDetailViewMBI_(
        GradientCard0 = "Accept: application/vnd.itau.v1+json"
    )
    fun postAtendimentosEmails(
        @Body body: BarcodeConfirmActivity?
    ): Any

    @OpenValuePaymentView_("post_atendimentos_emails_sinistro")
    @ReceiptFGTSPaymentDetailViewMBI_(
        GradientCard0 = "Accept: application/vnd.itau.v1+json"
    )
    fun postAtendimentosEmailsSinistro(
        @Body eventoSelecionado: OfflineHelpException?
    ): Any

}
