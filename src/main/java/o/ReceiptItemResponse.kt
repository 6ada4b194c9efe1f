/*
 * Two singleton states that BasePhoneRechargeViewModel publishes through items.
 */
package o

sealed class ReceiptItemResponse {
    object CardSelected : ReceiptItemResponse()
    object Data : ReceiptItemResponse()
}
