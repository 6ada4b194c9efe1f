/*
 * Declares one blocking call that takes a receipt id and a receipt template id, both nullable, and
 * returns the response as an untyped Gson JsonElement.
 */
package o

import com.google.gson.JsonElement

interface ReceiptTemplateService {
    @NewNextPaymentItemView_("obterTemplateComprovanteFormatado")
    @ReceiptFGTSPaymentDetailViewMBI_("Accept: application/json")
    fun getFormattedReceiptTemplate(
        @ReceiptPaymentErrorView("id_comprovante") idComprovante: String?,
        @ReceiptPaymentErrorView("id_template_comprovante") idTemplateComprovante: String?
    ): JsonElement
}
