package o

import o.ReceiptModel

sealed class ConfirmOperationModel {
    data class GetReceiptSuccess(val receiptModel: ReceiptModel) : ConfirmOperationModel()
    object GetReceiptError : ConfirmOperationModel()
    object GetReceiptLoading : ConfirmOperationModel()
}
