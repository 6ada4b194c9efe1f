package o

import br.com.daldadex.feature.segundavia.comprovantes.app.list.model.ReceiptModel
import br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.request.ReceiptDetailRequest

interface ReceiptRepository {
    /**
     * Obtem a lista de comprovantes do Cliente
     *
     */
    suspend fun getReceipt(
        agency: String,
        account: String,
        receiptId: String,
        pageNumber: Int
    ): ReceiptModel?

    /**
     * Obtem os detalhes dos comprovantes
     *
     */
    suspend fun getReceiptDetail(request: ReceiptDetailRequest): ReceiptDetail
}
