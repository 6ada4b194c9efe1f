package o

import com.google.gson.JsonElement

interface ReceiptTemplateService {
    @NewNextPaymentItemView_(GradientCard0 = "obterTemplateComprovanteFormatado")
    @ReceiptFGTSPaymentDetailViewMBI_(
        GradientCard0 = "Accept: application/json"
    )
    fun getFormattedReceiptTemplate(
        @ReceiptPaymentErrorView(GradientCard0 = "id_comprovante") idComprovante: String?,
        @ReceiptPaymentErrorView(GradientCard0 = "id_template_comprovante") idTemplateComprovante: String?
    ): JsonElement
}
