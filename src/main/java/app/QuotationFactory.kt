/*
 * Builds the fixed list of Quotation entries, each pairing a check from InvoiceChecks with an
 * integer code. Every check receives three arguments but uses only the first, the invoice
 * response. Callers get the entries from quotations() in its list order.
 */
package app

class QuotationFactory {
    /**
     * Todas as cotações, cada uma com sua verificação de fatura e seu código.
     */
     fun quotations(): List<Quotation> {
        // The order is not numeric: 2 comes before 1, 5 comes after 7, and no entry has code 4.
        // Anything that walks the list in sequence meets the codes in this order.
        return listOf(
            quotation0(),
            quotation2(),
            quotation1(),
            quotation3(),
            quotation6(),
            quotation7(),
            quotation5(),
            quotation8()
        )
    }

     /**
      * The second and third lambda parameters are ignored, so the match depends only on the
      * invoice response; the trailing number is the code paired with this check.
      */
     fun quotation0(): Quotation = Quotation(
        { invoiceResponse,_,_ ->
            InvoiceChecks.isQuotation0(invoiceResponse)
        }, 0)

     fun quotation2(): Quotation = Quotation(
        { invoiceResponse,_,_ ->
            InvoiceChecks.isQuotation2(invoiceResponse)
        }, 2)

     fun quotation1(): Quotation = Quotation(
        { invoiceResponse,_,_ ->
            InvoiceChecks.isQuotation1(invoiceResponse)
        }, 1)

     fun quotation3(): Quotation = Quotation(
        { invoiceResponse,_,_ ->
            InvoiceChecks.isQuotation3(invoiceResponse)
        }, 3)


     /**
      * Declared before quotation6 here, but placed after quotation7 in quotations().
      */
     fun quotation5(): Quotation = Quotation(
        { invoiceResponse,_,_ ->
            InvoiceChecks.isQuotation5(invoiceResponse)
        }, 5)

     fun quotation6(): Quotation = Quotation(
        { invoiceResponse,_,_ ->
            InvoiceChecks.isQuotation6(invoiceResponse)
        }, 6)

     fun quotation7(): Quotation = Quotation(
        { invoiceResponse,_,_ ->
            InvoiceChecks.isQuotation7(invoiceResponse)
        }, 7)

     fun quotation8(): Quotation = Quotation(
        { invoiceResponse,_,_ ->
            InvoiceChecks.isQuotation8(invoiceResponse)
        }, 8)
}
