/*
 * Flattens a PaymentSession into a ScreenData made of a header, details and a footer. The header
 * holds amounts, charges, dates, description and currency. The details hold payer, beneficiary and
 * guarantor data plus barcode and transaction identifiers, and the footer holds notice text and a
 * flag. Values are passed positionally, so each argument list must keep the same order as the
 * matching constructor.
 */
package core

class ScreenDataBuilder {
    fun build(
        paymentSession: PaymentSession
    ): ScreenData {
        // Each part reads the same session independently, so the three builders can be reordered
        // without changing the values.
        return ScreenData(
            buildHeader(paymentSession),
            buildDetails(paymentSession),
            buildFooter(paymentSession)
        )
    }

    private fun buildHeader(paymentSession: PaymentSession): PaymentHeader {
        // The reference is the only value passed through ValueFormatter; every other value is
        // copied as its accessor returns it.
        return PaymentHeader(
            paymentSession.amount(),
            ValueFormatter.format(paymentSession.reference()),
            paymentSession.discount(),
            paymentSession.interest(),
            paymentSession.fine(),
            paymentSession.deduction(),
            paymentSession.dueDate(),
            paymentSession.paymentDate(),
            paymentSession.description(),
            paymentSession.totalAmount(),
            paymentSession.currency()
        )
    }

    private fun buildDetails(paymentSession: PaymentSession): PaymentDetails {
        return PaymentDetails(
            paymentSession.payerName(),
            paymentSession.payerDocument(),
            paymentSession.payerAgency(),
            paymentSession.payerAccount(),
            paymentSession.beneficiaryName(),
            paymentSession.beneficiaryDocument(),
            paymentSession.beneficiaryBank(),
            paymentSession.guarantorName(),
            paymentSession.guarantorDocument(),
            paymentSession.digitableLine(),
            paymentSession.barcodeNumber(),
            paymentSession.authenticationCode(),
            paymentSession.transactionId(),
            paymentSession.channel(),
            paymentSession.paymentType()
        )
    }

    private fun buildFooter(paymentSession: PaymentSession): PaymentFooter {
        // The footer carries the notice, its detail and the isFlagged result.
        return PaymentFooter(
            paymentSession.notice(),
            paymentSession.noticeDetail(),
            paymentSession.isFlagged()
        )
    }
}
