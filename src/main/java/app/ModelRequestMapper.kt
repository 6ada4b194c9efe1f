/*
 * Splits one BarcodeModelRequest into the five parts of a BarcodeConfirmPayload. Each part is
 * built by a private helper that passes selected fields through as they are. The helpers share no
 * state and do not depend on each other.
 */
package app

class ModelRequestMapper {

    /**
     * The helper results are passed by position, so their order must match the
     * BarcodeConfirmPayload constructor's parameter order.
     */
    fun map(from: BarcodeModelRequest): BarcodeConfirmPayload {
        return BarcodeConfirmPayload(
            toVertically(from),
            toPosition(from),
            toPositions(from),
            toOffset(from),
            toRange(from)
        )
    }

    /**
     * Copies the amounts, the dates and the voucher identification into the request that is
     * serialized with its JSON keys.
     */
    private fun toVertically(from: BarcodeModelRequest): BarcodeConfirmRequest {
        return BarcodeConfirmRequest(
            discountValue = from.discountValue,
            documentValue = from.documentValue,
            feesValue = from.feesValue,
            paymentDate = from.paymentDate,
            dueDate = from.dueDate,
            totalValue = from.totalValue,
            voucherIdentification = from.voucherIdentification
        )
    }

    /**
     * Carries only the reference code.
     */
    private fun toPosition(from: BarcodeModelRequest): BarcodeConfirmReference {
        return BarcodeConfirmReference(
            from.referenceCode
        )
    }

    /**
     * Pairs the operation type code with the traceable flag.
     */
    private fun toPositions(from: BarcodeModelRequest): BarcodeConfirmOperation {
        return BarcodeConfirmOperation(
            from.operationTypeCode,
            from.isTraceable
        )
    }

    /**
     * Passes the validation, contact, finish reason and contact id by position. Reordering them
     * would silently swap the values.
     */
    private fun toOffset(from: BarcodeModelRequest): BarcodeConfirmContact {
        return BarcodeConfirmContact(
            from.validation,
            from.contact,
            from.finishReason,
            from.contactId
        )
    }

    /**
     * Passes the stone, message, amount and action flag by position into the result part.
     */
    private fun toRange(from: BarcodeModelRequest): BarcodeConfirmResult {
        return BarcodeConfirmResult(
            from.stone,
            from.message,
            from.amount,
            from.hasAction
        )
    }

}
