package br.com.daldadex.feature.cartoes_modulo.app.invoice.model

/**
 * The card's invoices, one InvoiceItemModel each, as support.InvoiceListMapper builds them from the
 * invoice list response (o.InvoiceListModel is an unrelated content request).
 */
data class InvoiceListModel(
    val items: List<InvoiceItemModel>
)
