/*
 * Bundles a barcode, document amounts, dates, password and account details into one immutable
 * value with generated equality, hashCode and copy.
 */
package o

/**
 * Only the last four fields default to null; every other field must be passed, and documentValue
 * is the only non-nullable amount.
 */
data class RequestConfirmModel(
    val barcode: String,
    val discountValue: Double?,
    val documentValue: Double,
    val feesValue: Double?,
    val paymentDate: String?,
    val dueDate: String?,
    val totalValue: Double?,
    val receiptIdentification: String,
    val password: String?,
    val paymentOption: String?,
    val advanceSchedulingIndicator: Boolean,
    val account: String,
    val agency: String,
    val document: String,
    val dac: String,
    val sealGfip: String? = null,
    val identifiedGfip: String? = null,
    val correctValue: Double? = null,
    val dueDateTypedIndicator: Boolean? = null
)
