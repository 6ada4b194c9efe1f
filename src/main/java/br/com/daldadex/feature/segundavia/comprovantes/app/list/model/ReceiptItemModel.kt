package br.com.daldadex.feature.segundavia.comprovantes.app.list.model

/**
 * One row of the receipt list: a date header or a receipt of that date. The key tells rows apart
 * when pages are joined.
 */
data class ReceiptItemModel(
    val key: String,
    val viewType: Int,
    private val date: String
) {
    fun date(): String = date

    fun header(): Boolean = viewType == TYPE_HEADER

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_RECEIPT = 1
    }
}
