/*
 * The three states of a receipt fetch: loaded with its ReceiptModel, failed, or still loading.
 */
package o

import br.com.daldadex.feature.recarga.celular.app.receipt.model.ReceiptModel

sealed class ConfirmOperationModel {
    data class GetReceiptSuccess(val receiptModel: ReceiptModel) : ConfirmOperationModel()
    object GetReceiptError : ConfirmOperationModel()
    object GetReceiptLoading : ConfirmOperationModel()
}
