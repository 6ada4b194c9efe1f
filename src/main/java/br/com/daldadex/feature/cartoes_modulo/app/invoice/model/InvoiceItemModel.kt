package br.com.daldadex.feature.cartoes_modulo.app.invoice.model

/**
 * One invoice of the card as the invoice cards show it: its due and closing dates, its total, the
 * minimum payment, the balance carried from the previous invoice, what was paid, the invoice's
 * installments and the description of its balance.
 */
data class InvoiceItemModel(
    val dueDate: String?,
    val date: String?,
    val invoiceAmount: Double?,
    val minimumPayment: Double?,
    val balance: Double?,
    val paidAmount: Double?,
    val installmentCount: Int? = null,
    val installmentAmount: Double? = null,
    val warningMessage: String? = null
)
