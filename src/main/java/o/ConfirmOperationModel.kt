package o

import br.com.daldadex.feature.segundavia.comprovantes.app.list.model.ReceiptModel

sealed class ConfirmOperationModel {
    data class GetReceiptSuccess(val receiptModel: ReceiptModel) : ConfirmOperationModel()
    object GetReceiptError : ConfirmOperationModel()
    object GetReceiptLoading : ConfirmOperationModel()
}
